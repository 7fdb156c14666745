/*
 * Links NextTimeFragment's four view fields to views in its inflated layout and clears them again
 * on unbind. ButterKnife.bind in the fragment creates this binding, and the fragment keeps the
 * returned Unbinder for onDestroyView.
 */
package com.renvevan.appcloud.ui.salescloud.opportunity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;

public class NextTimeFragment_ViewBinding implements Unbinder {
  private NextTimeFragment target;

  @UiThread
  public NextTimeFragment_ViewBinding(NextTimeFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, throws with the field name
    // in the message.
    target.rvDontContact = Utils.findRequiredViewAsType(source, R.id.rvDontContact, "field 'rvDontContact'", RecyclerView.class);
    target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tvNotification, "field 'tvNotification'", TextView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NextTimeFragment target = this.target;
    // A second unbind throws instead of doing nothing; target is cleared first, so the fields are
    // nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDontContact = null;
    target.slLoading = null;
    target.tvNotification = null;
    target.swRefresh = null;
  }
}
