/*
 * Connects DetailSellSessionActivity's annotated fields and its click handler to views in its
 * layout, and undoes both in unbind. The constructor finds each view by id and casts it to the
 * field's type. For the five clickable ids it installs a debouncing listener that forwards to
 * onViewClicked, and keeps that view in a private field so unbind can remove the listener.
 * Construction must happen before the activity uses its fields, and unbind can succeed only once.
 */
package com.renvevan.appcloud.ui.sell_pos;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;

public class DetailSellSessionActivity_ViewBinding implements Unbinder {
  private DetailSellSessionActivity target;

  /**
   * Keeps the btnBack view for unbind. The four view fields below do the same for btnAddItem,
   * btnSaveInfoCustomer, btnPay and constraintLayout11.
   */
  private View view7f0a00c0;

  private View view7f0a00b7;

  private View view7f0a0106;

  private View view7f0a00f8;

  private View view7f0a01a1;

  @UiThread
  public DetailSellSessionActivity_ViewBinding(DetailSellSessionActivity target) {
    // Searches from the window's decor view, so an id anywhere in the activity's content is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailSellSessionActivity_ViewBinding(final DetailSellSessionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing, so a layout without
    // a bound id fails at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    // castView throws with the field description if the found view is not a TextView.
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    view7f0a00c0 = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs the re-enable it posts, so a fast double tap leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCategory gets no listener; only ids named in the @OnClick list do.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAddItem, "field 'btnAddItem' and method 'onViewClicked'");
    target.btnAddItem = Utils.castView(view, R.id.btnAddItem, "field 'btnAddItem'", RelativeLayout.class);
    view7f0a00b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveInfoCustomer, "field 'btnSaveInfoCustomer' and method 'onViewClicked'");
    target.btnSaveInfoCustomer = Utils.castView(view, R.id.btnSaveInfoCustomer, "field 'btnSaveInfoCustomer'", ConstraintLayout.class);
    view7f0a0106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSaleOff = Utils.findRequiredViewAsType(source, R.id.tvSaleOff, "field 'tvSaleOff'", TextView.class);
    target.tvPriceSale = Utils.findRequiredViewAsType(source, R.id.tvPriceSale, "field 'tvPriceSale'", TextView.class);
    target.tvVAT = Utils.findRequiredViewAsType(source, R.id.tvVAT, "field 'tvVAT'", TextView.class);
    target.rvListSell = Utils.findRequiredViewAsType(source, R.id.rvListSell, "field 'rvListSell'", RecyclerView.class);
    target.tvTotalPay = Utils.findRequiredViewAsType(source, R.id.tvTotalPay, "field 'tvTotalPay'", TextView.class);
    target.switchSetting = Utils.findRequiredViewAsType(source, R.id.switchSetting, "field 'switchSetting'", Switch.class);
    // btnPay has no field in the activity, so only its listener is set; constraintLayout11 below
    // is handled the same way.
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'onViewClicked'");
    view7f0a00f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.constraintLayout11, "method 'onViewClicked'");
    view7f0a01a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailSellSessionActivity target = this.target;
    // The target is cleared first, so a second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them throws
    // NullPointerException.
    target.btnBack = null;
    target.tvCategory = null;
    target.btnAddItem = null;
    target.btnSaveInfoCustomer = null;
    target.tvSaleOff = null;
    target.tvPriceSale = null;
    target.tvVAT = null;
    target.rvListSell = null;
    target.tvTotalPay = null;
    target.switchSetting = null;

    // Removing each listener stops the views from calling back into the activity after unbind.
    view7f0a00c0.setOnClickListener(null);
    view7f0a00c0 = null;
    view7f0a00b7.setOnClickListener(null);
    view7f0a00b7 = null;
    view7f0a0106.setOnClickListener(null);
    view7f0a0106 = null;
    view7f0a00f8.setOnClickListener(null);
    view7f0a00f8 = null;
    view7f0a01a1.setOnClickListener(null);
    view7f0a01a1 = null;
  }
}
