/*
 * Binds MyWorkFragment's eight view fields and sends clicks on btnBack, btnAll and btnAddNote to
 * its single onViewClicked method, which tells them apart by view id. ButterKnife.bind in
 * onCreateView creates it. onDestroyView calls unbind, which nulls every field and detaches the
 * three listeners, and a second unbind throws IllegalStateException.
 */
package com.renvevan.appcloud.ui.worknote.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;

public class MyWorkFragment_ViewBinding implements Unbinder {
  private MyWorkFragment target;

  /**
   * The three clickable views are kept apart from the fragment's fields so unbind can still reach
   * them after those fields are nulled.
   */
  private View btnBackView;

  private View btnAllView;

  private View btnAddNoteView;

  @UiThread
  public MyWorkFragment_ViewBinding(final MyWorkFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once as a View and then cast, so the same object gets both the
    // field and the listener. A missing view or a wrong type throws IllegalStateException naming
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    btnBackView = view;
    // Debounced, so a second tap that comes before the first has been handled on the main thread
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAll, "field 'btnAll' and method 'onViewClicked'");
    target.btnAll = Utils.castView(view, R.id.btnAll, "field 'btnAll'", TextView.class);
    btnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvWork = Utils.findRequiredViewAsType(source, R.id.rvWork, "field 'rvWork'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAddNote, "field 'btnAddNote' and method 'onViewClicked'");
    target.btnAddNote = Utils.castView(view, R.id.btnAddNote, "field 'btnAddNote'", ImageView.class);
    btnAddNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tvNotification, "field 'tvNotification'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnAll = null;
    target.rvWork = null;
    target.btnAddNote = null;
    target.tvCategory = null;
    target.swRefresh = null;
    target.slLoading = null;
    target.tvNotification = null;

    // Listeners come off after the fields are cleared, since the views are held here, not in the
    // fragment.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnAllView.setOnClickListener(null);
    btnAllView = null;
    btnAddNoteView.setOnClickListener(null);
    btnAddNoteView = null;
  }
}
