/*
 * Connects a ListPotentialAdapter.ViewHolder to its row layout. The constructor looks up six views
 * by id inside source and stores each in the holder's matching field, and unbind reverses this by
 * setting those fields to null.
 */
package com.renvevan.appcloud.ui.salescloud.potential.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;

public class ListPotentialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListPotentialAdapter.ViewHolder target;

  @UiThread
  public ListPotentialAdapter$ViewHolder_ViewBinding(ListPotentialAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, makes Utils throw with the
    // quoted field name in the message, so the layout must contain all six views.
    target.tvContac = Utils.findRequiredViewAsType(source, R.id.tvContac, "field 'tvContac'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.textView25 = Utils.findRequiredViewAsType(source, R.id.textView25, "field 'textView25'", TextView.class);
    target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ctLayout, "field 'ctLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListPotentialAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContac = null;
    target.tvMoney = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.textView25 = null;
    target.ctLayout = null;
  }
}
