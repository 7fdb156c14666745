/*
 * Connects ListCustomerActivity's four annotated fields and its click handler to views in its
 * layout, and undoes both in unbind. The constructor finds each view by id and casts it to the
 * field's type. Debouncing listeners on btnSearch and btnBack forward to onViewClicked, and those
 * two views are kept so unbind can remove the listeners.
 */
package com.renvevan.appcloud.ui.sell_pos;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;

public class ListCustomerActivity_ViewBinding implements Unbinder {
  private ListCustomerActivity target;

  /**
   * view7f0a0107 keeps the btnSearch view and view7f0a00c0 the btnBack view, only so unbind can
   * remove their listeners.
   */
  private View view7f0a0107;

  private View view7f0a00c0;

  @UiThread
  public ListCustomerActivity_ViewBinding(ListCustomerActivity target) {
    // The decor view is the search root, so an id anywhere in the activity's content is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListCustomerActivity_ViewBinding(final ListCustomerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is missing or the view has
    // the wrong type.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    // btnSearch needs both a field and a listener, so it is found once and then cast, rather than
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", ImageView.class);
    view7f0a0107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvListCustomer = Utils.findRequiredViewAsType(source, R.id.rvListCustomer, "field 'rvListCustomer'", RecyclerView.class);
    // btnBack is looked up only for its listener, because the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    view7f0a00c0 = view;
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
    ListCustomerActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the activity must not touch its views again.
    target.tvCategory = null;
    target.edtSearch = null;
    target.btnSearch = null;
    target.rvListCustomer = null;

    // Removing the listeners stops the views from calling back into the activity.
    view7f0a0107.setOnClickListener(null);
    view7f0a0107 = null;
    view7f0a00c0.setOnClickListener(null);
    view7f0a00c0 = null;
  }
}
