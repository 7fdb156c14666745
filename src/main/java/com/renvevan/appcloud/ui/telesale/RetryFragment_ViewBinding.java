/*
 * Connects RetryFragment's four view fields to the views in its layout, and clears them again. The
 * constructor looks up each id in source and casts it, and Utils.findRequiredViewAsType throws if
 * a view is missing or has another type.
 */
package com.renvevan.appcloud.ui.telesale;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;

public class RetryFragment_ViewBinding implements Unbinder {
  private RetryFragment target;

  public RetryFragment_ViewBinding(RetryFragment target, View source) {
    this.target = target;

    target.rvRetry = Utils.findRequiredViewAsType(source, R.id.rvRetry, "field 'rvRetry'", RecyclerView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RetryFragment target = this.target;
    // unbind works once: target is dropped first, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment detect a destroyed view, as RetryFragment's delayed
    // reload does with slLoading.
    target.rvRetry = null;
    target.textView9 = null;
    target.slLoading = null;
    target.swRefresh = null;
  }
}
