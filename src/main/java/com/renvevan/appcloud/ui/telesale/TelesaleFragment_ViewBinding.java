/*
 * Binds TelesaleFragment's seven view fields to its layout and routes clicks on tvCampaign and
 * btnBack to ontvCampaign and onbtnBack. The constructor finds each id in source, casts it, and
 * throws if a required view is missing or has another type. The two clickable views are also kept
 * in fields of their own, so unbind can remove their listeners after it clears the fragment's
 * references.
 */
package com.renvevan.appcloud.ui.telesale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;

public class TelesaleFragment_ViewBinding implements Unbinder {
  private TelesaleFragment target;

  /**
   * Kept so unbind can detach the click listener from this view once the fragment's field is
   * cleared.
   */
  private View tvCampaignView;

  private View btnBackView;

  public TelesaleFragment_ViewBinding(final TelesaleFragment target, View source) {
    this.target = target;

    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.rvListMonth = Utils.findRequiredViewAsType(source, R.id.rvListMonth, "field 'rvListMonth'", RecyclerView.class);
    View view;
    // The lookup message names both the field and the click method, so a missing view reports both
    // of its uses.
    view = Utils.findRequiredView(source, R.id.tvCampaign, "field 'tvCampaign' and method 'ontvCampaign'");
    target.tvCampaign = Utils.castView(view, R.id.tvCampaign, "field 'tvCampaign'", TextView.class);
    tvCampaignView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontvCampaign();
      }
    });
    target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.imageView19 = Utils.findRequiredViewAsType(source, R.id.imageView19, "field 'imageView19'", ImageView.class);
    // Same pattern as tvCampaign: one lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onbtnBack'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnBack();
      }
    });
  }

  @Override
  public void unbind() {
    TelesaleFragment target = this.target;
    // unbind works once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.rvListMonth = null;
    target.tvCampaign = null;
    target.slLoading = null;
    target.swRefresh = null;
    target.imageView19 = null;
    target.btnBack = null;

    // Removing the listeners stops the views from calling back into a fragment whose fields are
    // already null.
    tvCampaignView.setOnClickListener(null);
    tvCampaignView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
