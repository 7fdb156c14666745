/*
 * Connects ChangePassActivity's bound fields to the views in its layout. Clicks on the back and
 * change-password buttons go to back() and setBtnChangePass(). The one-argument constructor
 * searches the window's decor view, so it needs setContentView to have run first. References to
 * the two clickable views are kept so unbind can remove their listeners.
 */
package com.renvevan.appcloud.ui.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

public class ChangePassActivity_ViewBinding implements Unbinder {
  private ChangePassActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's own field is nulled
   * separately.
   */
  private View btnBackView;

  private View btnChangePassView;

  @UiThread
  public ChangePassActivity_ViewBinding(ChangePassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePassActivity_ViewBinding(final ChangePassActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and used both as the field value and as the listener host. The
    // message names the field and the method so a missing id is easy to trace.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'back'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    btnBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap does not call
    // back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.edtPass = Utils.findRequiredViewAsType(source, R.id.edtPass, "field 'edtPass'", EditText.class);
    target.edtPassNew = Utils.findRequiredViewAsType(source, R.id.edtPassNew, "field 'edtPassNew'", EditText.class);
    target.edtRePassNew = Utils.findRequiredViewAsType(source, R.id.edtRePassNew, "field 'edtRePassNew'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnChangePass, "field 'btnChangePass' and method 'setBtnChangePass'");
    target.btnChangePass = Utils.castView(view, R.id.btnChangePass, "field 'btnChangePass'", TextView.class);
    btnChangePassView = view;
    // Same debounce for submit, which keeps a double tap from sending two password-change
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnChangePass();
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ScrollView.class);
    target.imageView16 = Utils.findRequiredViewAsType(source, R.id.imageView16, "field 'imageView16'", ImageView.class);
    target.imageView17 = Utils.findRequiredViewAsType(source, R.id.imageView17, "field 'imageView17'", ImageView.class);
    target.imageView18 = Utils.findRequiredViewAsType(source, R.id.imageView18, "field 'imageView18'", ImageView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePassActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.edtPass = null;
    target.edtPassNew = null;
    target.edtRePassNew = null;
    target.btnChangePass = null;
    target.parent = null;
    target.imageView16 = null;
    target.imageView17 = null;
    target.imageView18 = null;
    target.tvCategory = null;
    target.rotateloading = null;

    // Listeners are removed from the stored views because those views may outlive the binding and
    // would otherwise still call into the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnChangePassView.setOnClickListener(null);
    btnChangePassView = null;
  }
}
