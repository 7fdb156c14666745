/*
 * Binds MemberActivity's views to its fields and sends back-button clicks to onViewClicked; unbind
 * clears the fields and removes the listener. Each lookup requires its view in the given root and
 * checks the view's type. A layout lacking one of these ids, or using another widget type for one,
 * fails at construction.
 */
package com.renvevan.appcloud.ui.worknote;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;

public class MemberActivity_ViewBinding implements Unbinder {
  private MemberActivity target;

  /**
   * Holds the back button so unbind can detach its listener.
   */
  private View view7f0a00c0;

  public MemberActivity_ViewBinding(MemberActivity target) {
    // Searches the decor view, which contains the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MemberActivity_ViewBinding(final MemberActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    view7f0a00c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Only the field is bound here; the clear-search click on this icon is set in
    // MemberActivity.onCreate.
    target.imageView12 = Utils.findRequiredViewAsType(source, R.id.imageView12, "field 'imageView12'", ImageView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rvMember, "field 'rvMember'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    // The notification area is a LinearLayout in this layout, and the cast check enforces that
    // type.
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tvNotification, "field 'tvNotification'", LinearLayout.class);
    target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    MemberActivity target = this.target;
    // Guards against a second call, since the fields and listener are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.imageView12 = null;
    target.tvCategory = null;
    target.edtSearch = null;
    target.rvMember = null;
    target.swRefresh = null;
    target.tvNotification = null;
    target.slLoading = null;

    view7f0a00c0.setOnClickListener(null);
    view7f0a00c0 = null;
  }
}
