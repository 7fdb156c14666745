/*
 * Wires AddFragment to its inflated layout: the constructor fills the four view fields and puts
 * one click listener on each of the two buttons, keeping those buttons so unbind can detach the
 * listeners; unbind then nulls everything.
 */
package com.renvevan.appcloud.ui.personal_acc;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

/**
 * Binds AddFragment's views and sends btnBack and btnAdd clicks to onViewClicked.
 */
public class AddFragment_ViewBinding implements Unbinder {
  private AddFragment target;

  private View view_btnBack;
  private View view_btnAdd;

  @UiThread
  public AddFragment_ViewBinding(final AddFragment target, View source) {
    this.target = target;

    View view;
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    // btnAdd is both a field and a click target, so it is found as a plain View for the listener
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", TextView.class);
    view_btnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    // btnBack has only a click listener, so the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    view_btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.edtName = null;
    target.btnAdd = null;
    target.rotateloading = null;

    // The listeners are removed so the buttons no longer reach the fragment through the captured
    // target.
    view_btnAdd.setOnClickListener(null);
    view_btnAdd = null;
    view_btnBack.setOnClickListener(null);
    view_btnBack = null;
  }
}
