/*
 * Connects DelayFragment's list, shimmer, empty-message and refresh views to its fields by id from
 * the inflated layout. It nulls them again when the fragment's view is destroyed. Each lookup
 * throws an exception naming the field if the id is missing or the view has another type, so the
 * layout must contain all four ids.
 */
package com.renvevan.appcloud.ui.salescloud.opportunity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;

public class DelayFragment_ViewBinding implements Unbinder {
  private DelayFragment target;

  public DelayFragment_ViewBinding(DelayFragment target, View source) {
    this.target = target;

    target.rvDontContact = Utils.findRequiredViewAsType(source, R.id.rvDontContact, "field 'rvDontContact'", RecyclerView.class);
    target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tvNotification, "field 'tvNotification'", TextView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DelayFragment target = this.target;
    // The target reference is cleared on the first unbind, so a second call throws instead of
    // touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDontContact = null;
    target.slLoading = null;
    target.tvNotification = null;
    target.swRefresh = null;
  }
}
