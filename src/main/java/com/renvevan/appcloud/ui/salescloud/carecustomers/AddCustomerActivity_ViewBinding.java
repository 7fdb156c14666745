/*
 * Connects AddCustomerActivity's annotated fields to views in a root view. Each id is looked up as
 * a required view and cast to the field's type. btnBack and btnAdd are routed to the activity's
 * single onClick, which tells them apart by view id. unbind reverses everything: it clears each
 * field and both click listeners, and a second call throws because the target reference is already
 * cleared.
 */
package com.renvevan.appcloud.ui.salescloud.carecustomers;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;
import com.vicmikhailau.maskededittext.MaskedEditText;
import com.victor.loading.rotate.RotateLoading;

public class AddCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; it being null marks the bindings as already cleared.
   */
  private AddCustomerActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners without looking them up
   * again.
   */
  private View view7f0a00c0;
  private View view7f0a00b2;

  public AddCustomerActivity_ViewBinding(AddCustomerActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddCustomerActivity_ViewBinding(final AddCustomerActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field and method for the failure message if the layout
    // lacks this id.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    view7f0a00c0 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // dispatched, which limits double taps; both buttons share target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler only need a lookup and a type check against the field's declared
    // class.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", TextView.class);
    view7f0a00b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ctLayout, "field 'ctLayout'", ConstraintLayout.class);
    target.edtTitleCustomer = Utils.findRequiredViewAsType(source, R.id.edtTitleCustomer, "field 'edtTitleCustomer'", EditText.class);
    target.edtAndessCustomer = Utils.findRequiredViewAsType(source, R.id.edtAndessCustomer, "field 'edtAndessCustomer'", EditText.class);
    target.edtPhoneCustomer = Utils.findRequiredViewAsType(source, R.id.edtPhoneCustomer, "field 'edtPhoneCustomer'", EditText.class);
    target.edtNoteCustomer = Utils.findRequiredViewAsType(source, R.id.edtNoteCustomer, "field 'edtNoteCustomer'", EditText.class);
    target.edtTitleContact = Utils.findRequiredViewAsType(source, R.id.edtTitleContact, "field 'edtTitleContact'", EditText.class);
    target.edtEmailContact = Utils.findRequiredViewAsType(source, R.id.edtEmailContact, "field 'edtEmailContact'", EditText.class);
    target.edtPhoneContact = Utils.findRequiredViewAsType(source, R.id.edtPhoneContact, "field 'edtPhoneContact'", EditText.class);
    target.edtPositionContact = Utils.findRequiredViewAsType(source, R.id.edtPositionContact, "field 'edtPositionContact'", EditText.class);
    // The birthday field must be a MaskedEditText in the layout, or the typed lookup fails.
    target.edtBirthdayContact = Utils.findRequiredViewAsType(source, R.id.edtBirthdayContact, "field 'edtBirthdayContact'", MaskedEditText.class);
    target.edtNoteContact = Utils.findRequiredViewAsType(source, R.id.edtNoteContact, "field 'edtNoteContact'", EditText.class);
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
  }

  @Override
  public void unbind() {
    AddCustomerActivity target = this.target;
    // Reading the target and nulling it first makes a repeated unbind fail fast instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvCategory = null;
    target.btnAdd = null;
    target.ctLayout = null;
    target.edtTitleCustomer = null;
    target.edtAndessCustomer = null;
    target.edtPhoneCustomer = null;
    target.edtNoteCustomer = null;
    target.edtTitleContact = null;
    target.edtEmailContact = null;
    target.edtPhoneContact = null;
    target.edtPositionContact = null;
    target.edtBirthdayContact = null;
    target.edtNoteContact = null;
    target.rotateloading = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    view7f0a00c0.setOnClickListener(null);
    view7f0a00c0 = null;
    view7f0a00b2.setOnClickListener(null);
    view7f0a00b2 = null;
  }
}
