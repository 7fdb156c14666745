/*
 * Finds the views of SigningPhoneActivity by id and stores them in the activity's fields, and
 * sends clicks on btnSend and btnBack to onViewClicked through DebouncingOnClickListener. unbind
 * clears those fields and listeners once, and a second call throws IllegalStateException.
 */
package com.renvevan.appcloud.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

public class SigningPhoneActivity_ViewBinding implements Unbinder {
  private SigningPhoneActivity target;

  private View btnSendClick;

  private View btnBackClick;

  public SigningPhoneActivity_ViewBinding(SigningPhoneActivity target) {
    // With no root given, the window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public SigningPhoneActivity_ViewBinding(final SigningPhoneActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has a different type.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.imageView17 = Utils.findRequiredViewAsType(source, R.id.imageView17, "field 'imageView17'", ImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", TextView.class);
    btnSendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    // btnBack is bound only for its click listener and has no field in the activity.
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
    SigningPhoneActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.edtPhone = null;
    target.imageView17 = null;
    target.parent = null;
    target.btnSend = null;
    target.rotateloading = null;

    // The listeners are removed after the fields are nulled, so later clicks cannot reach the
    // activity.
    btnSendClick.setOnClickListener(null);
    btnSendClick = null;
    btnBackClick.setOnClickListener(null);
    btnBackClick = null;
  }
}
