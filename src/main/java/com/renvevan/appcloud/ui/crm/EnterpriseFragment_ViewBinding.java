/*
 * Connects EnterpriseFragment's view fields to an inflated layout and sends btnAdd clicks to
 * onViewClicked. unbind undoes both. The constructor finds each id with
 * Utils.findRequiredViewAsType, which fails if a view is missing or has the wrong type, so the
 * layout ids and this field list must stay in step. Only one unbind is allowed per binding: it
 * clears target, nulls every field it set, and removes the click listener.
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

public class EnterpriseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null means the bindings were already cleared.
   */
  private EnterpriseFragment target;

  /**
   * Kept only so that unbind can take the click listener off the button.
   */
  private View btnAddView;

  @UiThread
  public EnterpriseFragment_ViewBinding(final EnterpriseFragment target, View source) {
    this.target = target;

    View view;
    target.edtTitleEnterprise = Utils.findRequiredViewAsType(source, R.id.edtTitleEnterprise, "field 'edtTitleEnterprise'", EditText.class);
    target.edtCodetTax = Utils.findRequiredViewAsType(source, R.id.edtCodetTax, "field 'edtCodetTax'", EditText.class);
    target.edtAndessCustomer = Utils.findRequiredViewAsType(source, R.id.edtAndessCustomer, "field 'edtAndessCustomer'", EditText.class);
    target.edtEmailContact = Utils.findRequiredViewAsType(source, R.id.edtEmailContact, "field 'edtEmailContact'", EditText.class);
    target.edtPhoneContact = Utils.findRequiredViewAsType(source, R.id.edtPhoneContact, "field 'edtPhoneContact'", EditText.class);
    target.edtNoteContact = Utils.findRequiredViewAsType(source, R.id.edtNoteContact, "field 'edtNoteContact'", EditText.class);
    target.edtTitleContact = Utils.findRequiredViewAsType(source, R.id.edtTitleContact, "field 'edtTitleContact'", EditText.class);
    target.edtEmailContactStaff = Utils.findRequiredViewAsType(source, R.id.edtEmailContactStaff, "field 'edtEmailContactStaff'", EditText.class);
    target.edtPhoneContactStaff = Utils.findRequiredViewAsType(source, R.id.edtPhoneContactStaff, "field 'edtPhoneContactStaff'", EditText.class);
    target.edtPositionContact = Utils.findRequiredViewAsType(source, R.id.edtPositionContact, "field 'edtPositionContact'", EditText.class);
    target.edtNoteContactStaff = Utils.findRequiredViewAsType(source, R.id.edtNoteContactStaff, "field 'edtNoteContactStaff'", EditText.class);
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    target.edtCmt = Utils.findRequiredViewAsType(source, R.id.edtCmt, "field 'edtCmt'", EditText.class);
    // The description string names the bound method and is used in the failure message if btnAdd
    // is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onViewClicked'");
    btnAddView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // btnAdd calls onViewClicked once.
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
    EnterpriseFragment target = this.target;
    // Reading target into a local and nulling the field first makes any later unbind fail at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTitleEnterprise = null;
    target.edtCodetTax = null;
    target.edtAndessCustomer = null;
    target.edtEmailContact = null;
    target.edtPhoneContact = null;
    target.edtNoteContact = null;
    target.edtTitleContact = null;
    target.edtEmailContactStaff = null;
    target.edtPhoneContactStaff = null;
    target.edtPositionContact = null;
    target.edtNoteContactStaff = null;
    target.rotateloading = null;
    target.edtCmt = null;

    // Removing the listener means the button no longer holds the anonymous listener, which
    // captures the fragment.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
