/*
 * Connects DialogContactFragment to its dialog layout: the constructor looks up each required
 * view, stores it in the fragment's fields and attaches the click listeners, and unbind undoes all
 * of it. ButterKnife.bind in onCreateDialog builds this object, and the Unbinder it returns is
 * what onDestroyView releases. The five click views are kept in fields only so unbind can detach
 * their listeners.
 */
package com.renvevan.appcloud.ui.telesale.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

/**
 * Binds view_contact (with view_sale included as include7) and sends the four status buttons and
 * tvCane to onViewClicked.
 */
public class DialogContactFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks the binding as already released.
   */
  private DialogContactFragment target;

  private View view_btnNotContact;
  private View view_btnRetry;
  private View view_btnDoneContact;
  private View view_btnNoContact;
  private View view_tvCane;

  @UiThread
  public DialogContactFragment_ViewBinding(final DialogContactFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing from the
    // layout, so a renamed id fails at bind time.
    target.viewBtn = Utils.findRequiredView(source, R.id.viewBtn, "field 'viewBtn'");
    target.viewSale = Utils.findRequiredView(source, R.id.include7, "field 'viewSale'");
    // The typed lookup also checks the class and fails when the id belongs to a view of another
    // type.
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.rvListCustom = Utils.findRequiredViewAsType(source, R.id.rvListCustom, "field 'rvListCustom'", RecyclerView.class);
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    view = Utils.findRequiredView(source, R.id.btnNotContact, "method 'onViewClicked'");
    view_btnNotContact = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous tap's re-enable has
    // run on the main thread, so a quick double tap sends one status update.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onViewClicked picks the status by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRetry, "method 'onViewClicked'");
    view_btnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDoneContact, "method 'onViewClicked'");
    view_btnDoneContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNoContact, "method 'onViewClicked'");
    view_btnNoContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCane shares the same handler, whose matching case only dismisses the dialog.
    view = Utils.findRequiredView(source, R.id.tvCane, "method 'onViewClicked'");
    view_tvCane = view;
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
    DialogContactFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBtn = null;
    target.viewSale = null;
    target.edtContent = null;
    target.rvListCustom = null;
    target.rotateloading = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    view_btnNotContact.setOnClickListener(null);
    view_btnNotContact = null;
    view_btnRetry.setOnClickListener(null);
    view_btnRetry = null;
    view_btnDoneContact.setOnClickListener(null);
    view_btnDoneContact = null;
    view_btnNoContact.setOnClickListener(null);
    view_btnNoContact = null;
    view_tvCane.setOnClickListener(null);
    view_tvCane = null;
  }
}
