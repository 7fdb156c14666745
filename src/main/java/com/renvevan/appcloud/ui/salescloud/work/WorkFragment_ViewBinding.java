/*
 * Connects a WorkFragment to the view returned by its onCreateView. Each required view is found by
 * id in source, cast, and stored in the fragment's fields, and clicks on tvCampaign and btnBack go
 * to ontvCampaign and onViewClicked. The two clicked views are kept here so unbind can remove
 * their listeners. unbind also nulls every view field on the fragment and may run only once.
 */
package com.renvevan.appcloud.ui.salescloud.work;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.renvevan.appcloud.R;

public class WorkFragment_ViewBinding implements Unbinder {
  private WorkFragment target;

  private View tvCampaignView;

  private View btnBackView;

  /**
   * Each lookup throws when its id is missing from source, so the fragment's layout must contain
   * all twelve ids used here.
   */
  public WorkFragment_ViewBinding(final WorkFragment target, View source) {
    this.target = target;

    View view;
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCampaign, "field 'tvCampaign' and method 'ontvCampaign'");
    target.tvCampaign = Utils.castView(view, R.id.tvCampaign, "field 'tvCampaign'", TextView.class);
    tvCampaignView = view;
    // Debounced, so a quick double tap opens the company dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontvCampaign();
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    // btnSearch and btnAddWork get no listener here; the fragment sets its own in onViewCreated.
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", ImageView.class);
    target.rvWork = Utils.findRequiredViewAsType(source, R.id.rvWork, "field 'rvWork'", RecyclerView.class);
    target.btnAddWork = Utils.findRequiredViewAsType(source, R.id.btnAddWork, "field 'btnAddWork'", RelativeLayout.class);
    target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ctLayout, "field 'ctLayout'", ConstraintLayout.class);
    target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tvNotification, "field 'tvNotification'", TextView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WorkFragment target = this.target;
    // Throws on a second call, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.tvCampaign = null;
    target.edtSearch = null;
    target.btnSearch = null;
    target.rvWork = null;
    target.btnAddWork = null;
    target.ctLayout = null;
    target.slLoading = null;
    target.tvNotification = null;
    target.swRefresh = null;
    target.appBarLayout = null;
    target.btnBack = null;

    // Removing the listeners drops their reference to the fragment once its view is gone.
    tvCampaignView.setOnClickListener(null);
    tvCampaignView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
