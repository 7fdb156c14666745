/*
 * Connects SellPOSActivity's five annotated fields and its click handler to views in its layout,
 * and undoes both in unbind. The constructor finds each view by id and casts it to the field's
 * type. Debouncing listeners on btnBack and btnPay forward to onViewClicked, and those two views
 * are kept so unbind can remove the listeners.
 */
package com.renvevan.appcloud.ui.sell_pos;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renvevan.appcloud.R;

public class SellPOSActivity_ViewBinding implements Unbinder {
  private SellPOSActivity target;

  /**
   * view7f0a00c0 keeps btnBack and view7f0a00f8 keeps btnPay, only so unbind can remove their
   * listeners.
   */
  private View view7f0a00c0;

  private View view7f0a00f8;

  @UiThread
  public SellPOSActivity_ViewBinding(SellPOSActivity target) {
    // Uses the window's decor view as the search root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellPOSActivity_ViewBinding(final SellPOSActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView throw with the quoted description if the id is missing or the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    view7f0a00c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab strip and pager are only looked up here; the activity connects them itself in
    // initView.
    target.tlSellSession = Utils.findRequiredViewAsType(source, R.id.tlSellSession, "field 'tlSellSession'", TabLayout.class);
    target.vpSellSession = Utils.findRequiredViewAsType(source, R.id.vpSellSession, "field 'vpSellSession'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", ConstraintLayout.class);
    view7f0a00f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // main_view is the root that the activity passes to ContextUtils.setUI, so it must be bound
    // before onCreate continues.
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellPOSActivity target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and any later use of them throws.
    target.btnBack = null;
    target.tlSellSession = null;
    target.vpSellSession = null;
    target.btnPay = null;
    target.mainView = null;

    // Removing the listeners stops Back and Pay from calling into the activity after unbind.
    view7f0a00c0.setOnClickListener(null);
    view7f0a00c0 = null;
    view7f0a00f8.setOnClickListener(null);
    view7f0a00f8 = null;
  }
}
