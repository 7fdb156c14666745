/*
 * Connects AddContactActivity's annotated fields to the views of its layout and sends clicks on
 * the back and add buttons to the activity's onClick. The one-argument constructor searches the
 * activity's whole window. Each view is found by id and cast to its field type, and a missing or
 * mistyped view throws at bind time. unbind clears the fields and removes both click listeners,
 * and a second call throws.
 */
package com.renvevan.appcloud.ui.salescloud.page;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;
import com.vicmikhailau.maskededittext.MaskedEditText;
import com.victor.loading.rotate.RotateLoading;

public class AddContactActivity_ViewBinding implements Unbinder {
  private AddContactActivity target;

  /**
   * Kept so unbind can remove the listeners from exactly the views it set them on.
   */
  private View btnBackView;

  private View btnAddView;

  @UiThread
  public AddContactActivity_ViewBinding(AddContactActivity target) {
    // The decor view is the root of the activity's window, so this works only after setContentView
    // has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddContactActivity_ViewBinding(final AddContactActivity target, View source) {
    this.target = target;

    View view;
    // Found and cast in two steps because the raw view is also needed to attach the click
    // listener; the text names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    btnBackView = view;
    // The debouncing listener ignores further clicks until its reset has been posted to the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons call the same onClick, which tells them apart by the clicked view's id.
        target.onClick(clicked);
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.edtTitleContact = Utils.findRequiredViewAsType(source, R.id.edtTitleContact, "field 'edtTitleContact'", EditText.class);
    target.edtEmailContact = Utils.findRequiredViewAsType(source, R.id.edtEmailContact, "field 'edtEmailContact'", EditText.class);
    target.edtPhoneContact = Utils.findRequiredViewAsType(source, R.id.edtPhoneContact, "field 'edtPhoneContact'", EditText.class);
    target.edtPositionContact = Utils.findRequiredViewAsType(source, R.id.edtPositionContact, "field 'edtPositionContact'", EditText.class);
    target.edtBirthdayContact = Utils.findRequiredViewAsType(source, R.id.edtBirthdayContact, "field 'edtBirthdayContact'", MaskedEditText.class);
    target.edtNoteContact = Utils.findRequiredViewAsType(source, R.id.edtNoteContact, "field 'edtNoteContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", TextView.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ctLayout, "field 'ctLayout'", ConstraintLayout.class);
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
  }

  @Override
  public void unbind() {
    AddContactActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvCategory = null;
    target.edtTitleContact = null;
    target.edtEmailContact = null;
    target.edtPhoneContact = null;
    target.edtPositionContact = null;
    target.edtBirthdayContact = null;
    target.edtNoteContact = null;
    target.btnAdd = null;
    target.ctLayout = null;
    target.rotateloading = null;

    // Removing the listeners drops the anonymous classes' reference to the activity held by the
    // views.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
