/*
 * Wires InWorkFragment's bound views and routes btnBack clicks to its onViewClicked, then undoes
 * both on unbind. The constructor runs from ButterKnife.bind in onCreateView. unbind runs from
 * onDestroyView and throws if called twice.
 */
package com.renvevan.appcloud.ui.worknote.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;

public class InWorkFragment_ViewBinding implements Unbinder {
  private InWorkFragment target;

  private View btnBackView;

  @UiThread
  public InWorkFragment_ViewBinding(final InWorkFragment target, View source) {
    this.target = target;

    View view;
    // btnBack is looked up once as a plain View, kept in btnBackView for unbind, and cast to
    // TextView. A missing or mistyped view throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    btnBackView = view;
    // DebouncingOnClickListener drops a click that comes before the previous one has been
    // processed on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvWork = Utils.findRequiredViewAsType(source, R.id.rvWork, "field 'rvWork'", RecyclerView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tvNotification, "field 'tvNotification'", TextView.class);
  }

  @Override
  public void unbind() {
    InWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.rvWork = null;
    target.tvCategory = null;
    target.swRefresh = null;
    target.slLoading = null;
    target.tvNotification = null;

    // The listener is removed from the kept view so the view no longer refers to the fragment.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
