/*
 * Connects PersonalFragment's eight view fields to its layout and sends btnAdd clicks to
 * onViewClicked. Each required lookup fails if its id is missing or has the wrong type. unbind
 * reverses everything and may run only once.
 */
package com.renvevan.appcloud.ui.crm;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which marks this binding as spent.
   */
  private PersonalFragment target;

  /**
   * Retained so the click listener can be detached later.
   */
  private View btnAddView;

  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    target.edtTitleCustomer = Utils.findRequiredViewAsType(source, R.id.edtTitleCustomer, "field 'edtTitleCustomer'", EditText.class);
    target.edtPositionContact = Utils.findRequiredViewAsType(source, R.id.edtPositionContact, "field 'edtPositionContact'", EditText.class);
    target.edtAndessCustomer = Utils.findRequiredViewAsType(source, R.id.edtAndessCustomer, "field 'edtAndessCustomer'", EditText.class);
    target.edtPhoneCustomer = Utils.findRequiredViewAsType(source, R.id.edtPhoneCustomer, "field 'edtPhoneCustomer'", EditText.class);
    target.edtCmt = Utils.findRequiredViewAsType(source, R.id.edtCmt, "field 'edtCmt'", EditText.class);
    target.edtNoteCustomer = Utils.findRequiredViewAsType(source, R.id.edtNoteCustomer, "field 'edtNoteCustomer'", EditText.class);
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    target.edtEmailContact = Utils.findRequiredViewAsType(source, R.id.edtEmailContact, "field 'edtEmailContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onViewClicked'");
    btnAddView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps sends a single
    // create request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFragment target = this.target;
    // A second unbind reaches this check with target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTitleCustomer = null;
    target.edtPositionContact = null;
    target.edtAndessCustomer = null;
    target.edtPhoneCustomer = null;
    target.edtCmt = null;
    target.edtNoteCustomer = null;
    target.rotateloading = null;
    target.edtEmailContact = null;

    // Detaching the listener releases its captured reference to the fragment.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
