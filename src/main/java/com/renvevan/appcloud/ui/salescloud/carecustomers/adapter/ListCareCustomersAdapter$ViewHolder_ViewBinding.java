/*
 * Connects the three text views of one list row to a ViewHolder by id, and later disconnects them.
 * The constructor looks up each view in the row's root view and throws an exception naming the
 * field if an id is absent or the view has another type. unbind nulls those fields and refuses a
 * second call.
 */
package com.renvevan.appcloud.ui.salescloud.carecustomers.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;

public class ListCareCustomersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListCareCustomersAdapter.ViewHolder target;

  public ListCareCustomersAdapter$ViewHolder_ViewBinding(ListCareCustomersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
  }

  @Override
  public void unbind() {
    ListCareCustomersAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAddress = null;
    target.tvNote = null;
  }
}
