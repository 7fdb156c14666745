/*
 * Binds the views of DetailWorkDeliveredActivity to its fields and wires the back button to
 * onViewClicked, then undoes all of it in unbind. The constructor must run after the layout is
 * set, because each lookup requires its view to exist in the given root.
 */
package com.renvevan.appcloud.ui.worknote;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;

public class DetailWorkDeliveredActivity_ViewBinding implements Unbinder {
  private DetailWorkDeliveredActivity target;

  /**
   * Kept so unbind can remove the click listener from the back button.
   */
  private View view7f0a00c0;

  public DetailWorkDeliveredActivity_ViewBinding(DetailWorkDeliveredActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public DetailWorkDeliveredActivity_ViewBinding(final DetailWorkDeliveredActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    view7f0a00c0 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.rvWork = Utils.findRequiredViewAsType(source, R.id.rvWork, "field 'rvWork'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tvNotification, "field 'tvNotification'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailWorkDeliveredActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvCategory = null;
    target.rvWork = null;
    target.swRefresh = null;
    target.slLoading = null;
    target.tvNotification = null;

    view7f0a00c0.setOnClickListener(null);
    view7f0a00c0 = null;
  }
}
