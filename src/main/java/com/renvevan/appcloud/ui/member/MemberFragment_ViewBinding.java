/*
 * Connects MemberFragment's annotated fields and click methods to the views of an inflated layout,
 * following ButterKnife's binding pattern. The constructor looks up each required view by id and
 * casts it to its field type. It wires btnBack to onViewClicked and tvCampaign to onTvCampaign
 * through debouncing listeners. unbind reverses this by nulling the fields and removing those
 * listeners. It may run once; a second call throws IllegalStateException because target is already
 * cleared.
 */
package com.renvevan.appcloud.ui.member;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;

public class MemberFragment_ViewBinding implements Unbinder {
  private MemberFragment target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the fragment's fields
   * are nulled.
   */
  private View viewBtnBack;

  private View viewTvCampaign;

  @UiThread
  public MemberFragment_ViewBinding(final MemberFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming this description when the id is absent from the layout; the
    // description names both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    viewBtnBack = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on back runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Views without click bindings are found and cast in one step.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCampaign, "field 'tvCampaign' and method 'onTvCampaign'");
    target.tvCampaign = Utils.castView(view, R.id.tvCampaign, "field 'tvCampaign'", TextView.class);
    viewTvCampaign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCampaign();
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rvMember, "field 'rvMember'", RecyclerView.class);
    target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ctLayout, "field 'ctLayout'", ConstraintLayout.class);
    target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.textView24 = Utils.findRequiredViewAsType(source, R.id.textView24, "field 'textView24'", TextView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable after this.target is nulled; nulling it first
    // makes any later unbind call throw.
    MemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvCategory = null;
    target.tvCampaign = null;
    target.edtSearch = null;
    target.rvMember = null;
    target.ctLayout = null;
    target.slLoading = null;
    target.textView9 = null;
    target.textView24 = null;
    target.swRefresh = null;
    target.btnSearch = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewTvCampaign.setOnClickListener(null);
    viewTvCampaign = null;
  }
}
