/*
 * Connects OutWorkFragment to fragment_wn_out_work: the constructor, reached through
 * ButterKnife.bind in onCreateView, fills the five view fields and routes btnBack to
 * onViewClicked, and unbind, called from onDestroyView, clears them again.
 */
package com.renvevan.appcloud.ui.worknote.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;

/**
 * Binds OutWorkFragment's views and sends btnBack clicks to onViewClicked.
 */
public class OutWorkFragment_ViewBinding implements Unbinder {
  private OutWorkFragment target;

  private View view_btnBack;

  @UiThread
  public OutWorkFragment_ViewBinding(final OutWorkFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent from the inflated layout or names a view of another
    // type, so a layout mismatch fails at bind time.
    target.rvWork = Utils.findRequiredViewAsType(source, R.id.rvWork, "field 'rvWork'", RecyclerView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tvNotification, "field 'tvNotification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    view_btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, since onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OutWorkFragment target = this.target;
    // Throws on a second call, so onDestroyView may unbind only once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWork = null;
    target.tvCategory = null;
    target.swRefresh = null;
    target.slLoading = null;
    target.tvNotification = null;

    // Detaching the listener releases its hold on the fragment.
    view_btnBack.setOnClickListener(null);
    view_btnBack = null;
  }
}
