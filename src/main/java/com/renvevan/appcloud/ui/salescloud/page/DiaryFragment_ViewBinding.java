/*
 * Connects a DiaryFragment to its inflated layout. The constructor finds the diary list, add
 * button, shimmer placeholder, notification text and swipe-refresh container by id, assigns each
 * to the fragment's field, and routes debounced add-button taps to onBtnAdd. unbind nulls those
 * fields and removes the click listener, so the fragment stops holding views after they are
 * destroyed.
 */
package com.renvevan.appcloud.ui.salescloud.page;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;

public class DiaryFragment_ViewBinding implements Unbinder {
  private DiaryFragment target;

  /**
   * Held only so unbind can detach the listener from the add button.
   */
  private View btnAddView;

  public DiaryFragment_ViewBinding(final DiaryFragment target, View source) {
    this.target = target;

    View view;
    target.rvDiary = Utils.findRequiredViewAsType(source, R.id.rvDiary, "field 'rvDiary'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onBtnAdd'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", RelativeLayout.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAdd();
      }
    });
    target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tvNotification, "field 'tvNotification'", TextView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DiaryFragment target = this.target;
    // Clearing target first makes any second unbind call fail here before fields are touched
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDiary = null;
    target.btnAdd = null;
    target.slLoading = null;
    target.tvNotification = null;
    target.swRefresh = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
