/*
 * Finds each view of PhoneOtpActivity by id under a root view and stores it in the activity's
 * matching field. It also sends clicks on viewPhone, btnSigin and btnBack to onViewClicked through
 * DebouncingOnClickListener. The three clicked views are kept in their own fields so unbind can
 * remove their listeners later. unbind clears the activity's fields and those listeners, and it
 * works only once, because a second call finds target null and throws.
 */
package com.renvevan.appcloud.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

public class PhoneOtpActivity_ViewBinding implements Unbinder {
  private PhoneOtpActivity target;

  private View viewPhoneClick;

  private View btnSiginClick;

  private View btnBackClick;

  /**
   * With no root given, the window's decor view is used, so the whole activity layout is searched.
   */
  public PhoneOtpActivity_ViewBinding(PhoneOtpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneOtpActivity_ViewBinding(final PhoneOtpActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has a
    // different type. The quoted text names the field in that failure message.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    target.edtPass = Utils.findRequiredViewAsType(source, R.id.edtPass, "field 'edtPass'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.edtOtp = Utils.findRequiredViewAsType(source, R.id.edtOtp, "field 'edtOtp'", EditText.class);
    target.textView53 = Utils.findRequiredViewAsType(source, R.id.textView53, "field 'textView53'", TextView.class);
    target.imageView18 = Utils.findRequiredViewAsType(source, R.id.imageView18, "field 'imageView18'", ImageView.class);
    target.textView54 = Utils.findRequiredViewAsType(source, R.id.textView54, "field 'textView54'", TextView.class);
    target.textView55 = Utils.findRequiredViewAsType(source, R.id.textView55, "field 'textView55'", TextView.class);
    target.imageView20 = Utils.findRequiredViewAsType(source, R.id.imageView20, "field 'imageView20'", ImageView.class);
    target.imageView17 = Utils.findRequiredViewAsType(source, R.id.imageView17, "field 'imageView17'", ImageView.class);
    View view;
    // viewPhone is first found as a plain View so the same object can hold the click listener, and
    // it is then cast to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.viewPhone, "field 'viewPhone' and method 'onViewClicked'");
    target.viewPhone = Utils.castView(view, R.id.viewPhone, "field 'viewPhone'", LinearLayout.class);
    viewPhoneClick = view;
    // All three listeners call the same onViewClicked, which uses the view id to decide what to
    // do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    view = Utils.findRequiredView(source, R.id.btnSigin, "field 'btnSigin' and method 'onViewClicked'");
    target.btnSigin = Utils.castView(view, R.id.btnSigin, "field 'btnSigin'", TextView.class);
    btnSiginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    // btnBack has no field in the activity, so only its listener is set and the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneOtpActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.edtTitle = null;
    target.edtPass = null;
    target.edtPhone = null;
    target.edtOtp = null;
    target.textView53 = null;
    target.imageView18 = null;
    target.textView54 = null;
    target.textView55 = null;
    target.imageView20 = null;
    target.imageView17 = null;
    target.viewPhone = null;
    target.parent = null;
    target.rotateloading = null;
    target.btnSigin = null;
    target.constraintLayout = null;

    // Removing the listeners stops clicks from reaching the activity after its fields have been
    // nulled.
    viewPhoneClick.setOnClickListener(null);
    viewPhoneClick = null;
    btnSiginClick.setOnClickListener(null);
    btnSiginClick = null;
    btnBackClick.setOnClickListener(null);
    btnBackClick = null;
  }
}
