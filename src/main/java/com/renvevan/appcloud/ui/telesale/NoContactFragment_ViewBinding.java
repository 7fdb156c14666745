/*
 * Binds the list, textView9, shimmer placeholder and swipe-refresh container of a
 * NoContactFragment layout to its fields by id, and clears those four fields in unbind.
 * NoContactFragment keeps the Unbinder from ButterKnife.bind in onCreateView and calls unbind in
 * onDestroyView. After that the fields stay null until the view is bound again.
 */
package com.renvevan.appcloud.ui.telesale;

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

public class NoContactFragment_ViewBinding implements Unbinder {
  private NoContactFragment target;

  @UiThread
  public NoContactFragment_ViewBinding(NoContactFragment target, View source) {
    this.target = target;

    target.rvListNoContact = Utils.findRequiredViewAsType(source, R.id.rvListNoContact, "field 'rvListNoContact'", RecyclerView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so calling unbind a second time reaches the check above and throws.
    this.target = null;

    target.rvListNoContact = null;
    target.textView9 = null;
    target.slLoading = null;
    target.swRefresh = null;
  }
}
