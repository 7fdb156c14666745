/*
 * Binds ThreadFragment's annotated fields to views in the inflated layout and wires the add
 * button's click to btnAdd. The constructor looks up each id and checks the view's type, and fails
 * at once if the layout lacks one of the required views. unbind reverses this: it sets those
 * fields to null and removes the click listener.
 */
package com.renvevan.appcloud.ui.thread;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.renvevan.appcloud.R;

public class ThreadFragment_ViewBinding implements Unbinder {
  private ThreadFragment target;

  /**
   * The add button view is kept here so that unbind can remove its click listener after the
   * fragment's own field has been set to null.
   */
  private View btnAddItemView;

  @UiThread
  public ThreadFragment_ViewBinding(final ThreadFragment target, View source) {
    this.target = target;

    View view;
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAddItem, "field 'btnAddItem' and method 'btnAdd'");
    target.btnAddItem = Utils.castView(view, R.id.btnAddItem, "field 'btnAddItem'", RelativeLayout.class);
    btnAddItemView = view;
    // The debouncing listener drops clicks that come in too fast after the first one, so a quick
    // double tap opens only one create dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAdd();
      }
    });
    target.rvThread = Utils.findRequiredViewAsType(source, R.id.rvThread, "field 'rvThread'", RecyclerView.class);
    target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", TextView.class);
    target.imageView19 = Utils.findRequiredViewAsType(source, R.id.imageView19, "field 'imageView19'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreadFragment target = this.target;
    // Clearing target first makes unbind a one-time call: a second call throws instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.btnAddItem = null;
    target.rvThread = null;
    target.slLoading = null;
    target.swRefresh = null;
    target.constraintLayout = null;
    target.appBarLayout = null;
    target.btnBack = null;
    target.imageView19 = null;

    btnAddItemView.setOnClickListener(null);
    btnAddItemView = null;
  }
}
