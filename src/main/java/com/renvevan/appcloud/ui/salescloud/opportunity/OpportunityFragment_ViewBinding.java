/*
 * Links OpportunityFragment's six view fields to its layout and sends clicks on btnBack and
 * tvCampaign to the fragment's onViewClicked and tvCampaign methods. The two clickable views are
 * also kept in their own fields so unbind can remove their listeners. unbind nulls all fields and
 * may run only once.
 */
package com.renvevan.appcloud.ui.salescloud.opportunity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renvevan.appcloud.R;

public class OpportunityFragment_ViewBinding implements Unbinder {
  private OpportunityFragment target;

  /**
   * Kept only so unbind can detach the btnBack click listener.
   */
  private View view7f0a00c0;

  /**
   * Kept only so unbind can detach the tvCampaign click listener.
   */
  private View view7f0a050a;

  @UiThread
  public OpportunityFragment_ViewBinding(final OpportunityFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used instead of a typed lookup because the raw view
    // is also needed to attach the listener.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    view7f0a00c0 = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double tap
    // leads to a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tlManager = Utils.findRequiredViewAsType(source, R.id.tlManager, "field 'tlManager'", TabLayout.class);
    target.vpManager = Utils.findRequiredViewAsType(source, R.id.vpManager, "field 'vpManager'", ViewPager.class);
    target.imageView19 = Utils.findRequiredViewAsType(source, R.id.imageView19, "field 'imageView19'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvCampaign, "field 'tvCampaign' and method 'tvCampaign'");
    target.tvCampaign = Utils.castView(view, R.id.tvCampaign, "field 'tvCampaign'", TextView.class);
    view7f0a050a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCampaign();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpportunityFragment target = this.target;
    // A second call throws; the target reference is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvCategory = null;
    target.tlManager = null;
    target.vpManager = null;
    target.imageView19 = null;
    target.tvCampaign = null;

    // The listeners are removed so the views stop holding a reference to the fragment after
    // unbinding.
    view7f0a00c0.setOnClickListener(null);
    view7f0a00c0 = null;
    view7f0a050a.setOnClickListener(null);
    view7f0a050a = null;
  }
}
