/*
 * Wires CrmActivity's @BindView fields and its three @OnClick handlers to the layout. Views are
 * found under a given root, which is the window's decor view by default. tvCampaign and
 * btnAddPotential each fill a field and get a click listener, while btnBack only gets a listener
 * because the activity keeps no field for it. Views with listeners are held in private fields so
 * unbind() can remove those listeners; unbind() also nulls every activity field and is valid only
 * once.
 */
package com.renvevan.appcloud.ui.crm;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;

public class CrmActivity_ViewBinding implements Unbinder {
  private CrmActivity target;

  /**
   * Kept only so that unbind() can clear the click listener set on this view.
   */
  private View tvCampaignView;

  private View btnAddPotentialView;

  private View btnBackView;

  public CrmActivity_ViewBinding(CrmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CrmActivity_ViewBinding(final CrmActivity target, View source) {
    this.target = target;

    target.imageView19 = Utils.findRequiredViewAsType(source, R.id.imageView19, "field 'imageView19'", ImageView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.constraintLayout2 = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'constraintLayout2'", ConstraintLayout.class);
    // This one local is reused for every view that needs a listener, with or without a field.
    View view;
    // The message names both the field and the method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.tvCampaign, "field 'tvCampaign' and method 'ontvCampaign'");
    target.tvCampaign = Utils.castView(view, R.id.tvCampaign, "field 'tvCampaign'", TextView.class);
    tvCampaignView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // on the company header calls ontvCampaign once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontvCampaign();
      }
    });
    target.imageView9 = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'imageView9'", ImageView.class);
    // view2 is bound as a plain View, so no type check is made for it.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", ImageView.class);
    target.rvsaleCloud = Utils.findRequiredViewAsType(source, R.id.rvsaleCloud, "field 'rvsaleCloud'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tvNotification, "field 'tvNotification'", TextView.class);
    target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAddPotential, "field 'btnAddPotential' and method 'btnAddPotential'");
    target.btnAddPotential = Utils.castView(view, R.id.btnAddPotential, "field 'btnAddPotential'", RelativeLayout.class);
    btnAddPotentialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAddPotential();
      }
    });
    // Only a listener is set here: the view is looked up but stored in no activity field.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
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
    CrmActivity target = this.target;
    // Calling unbind() twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView19 = null;
    target.tvCategory = null;
    target.constraintLayout2 = null;
    target.tvCampaign = null;
    target.imageView9 = null;
    target.view2 = null;
    target.edtSearch = null;
    target.btnSearch = null;
    target.rvsaleCloud = null;
    target.swRefresh = null;
    target.tvNotification = null;
    target.slLoading = null;
    target.coordinator = null;
    target.btnAddPotential = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    tvCampaignView.setOnClickListener(null);
    tvCampaignView = null;
    btnAddPotentialView.setOnClickListener(null);
    btnAddPotentialView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
