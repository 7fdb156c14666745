/*
 * Binds and clears the single tvAmount field of a delivered-work row holder. The holder's
 * ButterKnife.bind call reaches this class through its constructor. unbind nulls the field once
 * and throws IllegalStateException on a second call.
 */
package com.renvevan.appcloud.ui.worknote.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;

public class ListWorkDeliveredAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListWorkDeliveredAdapter.ViewHolder target;

  public ListWorkDeliveredAdapter$ViewHolder_ViewBinding(ListWorkDeliveredAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    ListWorkDeliveredAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
  }
}
