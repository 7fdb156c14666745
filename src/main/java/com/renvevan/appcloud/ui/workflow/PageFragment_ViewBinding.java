/*
 * Binds a PageFragment to its inflated layout. The constructor looks up four views plus the
 * add-flows container, stores them in the fragment's fields, and routes clicks on that container
 * to onAddFlows. unbind reverses all of it. The clicked view is kept in its own field so unbind
 * can still detach the listener after the fragment's fields are cleared.
 */
package com.renvevan.appcloud.ui.workflow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;

/**
 * {@link Unbinder} for {@link PageFragment}.
 */
public class PageFragment_ViewBinding implements Unbinder {
  private PageFragment target;

  /**
   * Holds the add-flows view separately from target.addFlows, so its listener can be removed even
   * after the fragment field is nulled.
   */
  private View view7f0a0056;

  /**
   * Creates an unbinder from the specific {@link PageFragment} with a
   * {@link View} as the source for views.
   *
   * @param target the fragment to bind
   * @param source the view hierarchy to find views in
   */
  public PageFragment_ViewBinding(final PageFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has another type, so a layout
    // mismatch fails here at bind time, not later at first use.
    target.rvWork = Utils.findRequiredViewAsType(source, R.id.rvWork, "field 'rvWork'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tvNotification, "field 'tvNotification'", TextView.class);
    target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.addFlows, "field 'addFlows' and method 'onAddFlows'");
    target.addFlows = Utils.castView(view, R.id.addFlows, "field 'addFlows'", LinearLayout.class);
    view7f0a0056 = view;
    // The listener is debounced, so rapid repeat taps do not run onAddFlows several times for one
    // gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFlows();
      }
    });
  }

  @Override
  public void unbind() {
    PageFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWork = null;
    target.swRefresh = null;
    target.tvNotification = null;
    target.slLoading = null;
    target.addFlows = null;

    view7f0a0056.setOnClickListener(null);
    view7f0a0056 = null;
  }
}
