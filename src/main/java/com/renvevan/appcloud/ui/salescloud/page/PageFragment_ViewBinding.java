/*
 * Binds PageFragment's back button, title, tab layout and view pager by id with ButterKnife,
 * routing debounced back-button clicks to onClick. unbind nulls the fields, detaches the listener
 * and throws if called a second time.
 */
package com.renvevan.appcloud.ui.salescloud.page;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renvevan.appcloud.R;

public class PageFragment_ViewBinding implements Unbinder {
  private PageFragment target;

  private View view7f0a00c0;

  /**
   * Each required lookup throws IllegalStateException if the id is absent from source or the view
   * is not of the field's type.
   */
  public PageFragment_ViewBinding(final PageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    view7f0a00c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tlManager = Utils.findRequiredViewAsType(source, R.id.tlManager, "field 'tlManager'", TabLayout.class);
    target.vpManager = Utils.findRequiredViewAsType(source, R.id.vpManager, "field 'vpManager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvCategory = null;
    target.tlManager = null;
    target.vpManager = null;

    // The stored view reference exists only so this listener can be removed after the fields are
    // cleared.
    view7f0a00c0.setOnClickListener(null);
    view7f0a00c0 = null;
  }
}
