/*
 * Connects UpdateProfileActivity's annotated fields to views in its layout and routes btnUpdate
 * clicks to onbtnUpdate; unbind reverses both. The one-argument constructor uses the activity
 * window's decor view as the lookup root. Each required lookup fails when its view is missing or
 * of another type, and names the field in the failure message.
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

public class UpdateProfileActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private UpdateProfileActivity target;

  /**
   * Holds the clicked view so that unbind can remove the listener set on it.
   */
  private View view7f0a0115;

  public UpdateProfileActivity_ViewBinding(UpdateProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateProfileActivity_ViewBinding(final UpdateProfileActivity target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", TextView.class);
    target.edtPass = Utils.findRequiredViewAsType(source, R.id.edtPass, "field 'edtPass'", EditText.class);
    target.edtRePass = Utils.findRequiredViewAsType(source, R.id.edtRePass, "field 'edtRePass'", EditText.class);
    // Looked up once as a plain View, so the same reference can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'onbtnUpdate'");
    target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", TextView.class);
    view7f0a0115 = view;
    // Butter Knife's debouncing listener drops a click that arrives right after another, so a
    // quick double tap triggers onbtnUpdate only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnUpdate();
      }
    });
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.imageView16 = Utils.findRequiredViewAsType(source, R.id.imageView16, "field 'imageView16'", ImageView.class);
    target.imageView17 = Utils.findRequiredViewAsType(source, R.id.imageView17, "field 'imageView17'", ImageView.class);
    target.imageView18 = Utils.findRequiredViewAsType(source, R.id.imageView18, "field 'imageView18'", ImageView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.ctPass = Utils.findRequiredViewAsType(source, R.id.ctPass, "field 'ctPass'", ConstraintLayout.class);
    target.ctTitle = Utils.findRequiredViewAsType(source, R.id.ctTitle, "field 'ctTitle'", ConstraintLayout.class);
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
  }

  @Override
  public void unbind() {
    UpdateProfileActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.edtPass = null;
    target.edtRePass = null;
    target.btnUpdate = null;
    target.edtTitle = null;
    target.tvCategory = null;
    target.imageView16 = null;
    target.imageView17 = null;
    target.imageView18 = null;
    target.constraintLayout = null;
    target.ctPass = null;
    target.ctTitle = null;
    target.textView15 = null;
    target.rotateloading = null;

    // Removing the listener drops its reference to target, so the view no longer keeps the
    // activity reachable.
    view7f0a0115.setOnClickListener(null);
    view7f0a0115 = null;
  }
}
