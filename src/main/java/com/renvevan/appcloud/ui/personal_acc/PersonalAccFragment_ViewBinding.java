/*
 * Connects each bound field of PersonalAccFragment to its view in a given layout and routes clicks
 * on btnBack and btnAddBusiness to onViewClicked. The constructor does every lookup at once;
 * unbind reverses them, after which this object cannot be used again.
 */
package com.renvevan.appcloud.ui.personal_acc;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

public class PersonalAccFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks that the bindings are already gone.
   */
  private PersonalAccFragment target;

  /**
   * Kept only so unbind can remove the click listeners the constructor set.
   */
  private View btnBackView;
  private View btnAddBusinessView;

  @UiThread
  public PersonalAccFragment_ViewBinding(final PersonalAccFragment target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout, or of the wrong type, makes the lookup throw, with the
    // description string naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    btnBackView = view;
    // The debouncing listener ignores a click that follows too quickly on one still being handled,
    // so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.btnAddItem = Utils.findRequiredViewAsType(source, R.id.btnAddItem, "field 'btnAddItem'", RelativeLayout.class);
    target.rvBusiness = Utils.findRequiredViewAsType(source, R.id.rvBusiness, "field 'rvBusiness'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAddBusiness, "field 'btnAddBusiness' and method 'onViewClicked'");
    target.btnAddBusiness = Utils.castView(view, R.id.btnAddBusiness, "field 'btnAddBusiness'", TextView.class);
    btnAddBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvWait = Utils.findRequiredViewAsType(source, R.id.rvWait, "field 'rvWait'", RecyclerView.class);
    target.rvRun = Utils.findRequiredViewAsType(source, R.id.rvRun, "field 'rvRun'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    target.relativeLoad = Utils.findRequiredViewAsType(source, R.id.relativeLoad, "field 'relativeLoad'", RelativeLayout.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalAccFragment target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment keeps no views after its view is destroyed.
    target.btnBack = null;
    target.tvCategory = null;
    target.btnAddItem = null;
    target.rvBusiness = null;
    target.btnAddBusiness = null;
    target.rvWait = null;
    target.rvRun = null;
    target.swRefresh = null;
    target.slLoading = null;
    target.rotateloading = null;
    target.relativeLoad = null;
    target.textView4 = null;
    target.textView2 = null;
    target.textView3 = null;

    // Removes the listeners, which capture target, so the views no longer reach the fragment.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnAddBusinessView.setOnClickListener(null);
    btnAddBusinessView = null;
  }
}
