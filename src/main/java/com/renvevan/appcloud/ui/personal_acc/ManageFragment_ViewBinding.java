/*
 * Wires ManageFragment to its layout: the title, tab layout and pager become fields, while btnBack
 * and btnAddMember get only click listeners that call onViewClicked, which switches on the view
 * id. unbind nulls the fields and removes both listeners.
 */
package com.renvevan.appcloud.ui.personal_acc;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renvevan.appcloud.R;

/**
 * Binds ManageFragment's views and sends btnBack and btnAddMember clicks to onViewClicked.
 */
public class ManageFragment_ViewBinding implements Unbinder {
  private ManageFragment target;

  private View view_btnBack;
  private View view_btnAddMember;

  @UiThread
  public ManageFragment_ViewBinding(final ManageFragment target, View source) {
    this.target = target;

    View view;
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tlManager = Utils.findRequiredViewAsType(source, R.id.tlManager, "field 'tlManager'", TabLayout.class);
    target.vpManager = Utils.findRequiredViewAsType(source, R.id.vpManager, "field 'vpManager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    view_btnBack = view;
    // The debounced listener passes the clicked view, so onViewClicked can tell the two buttons
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddMember, "method 'onViewClicked'");
    // The button is kept only so unbind can remove its listener.
    view_btnAddMember = view;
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
    ManageFragment target = this.target;
    // Nulling target first makes a repeated unbind throw before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.tlManager = null;
    target.vpManager = null;

    // Removing the listeners drops their reference to the fragment.
    view_btnBack.setOnClickListener(null);
    view_btnBack = null;
    view_btnAddMember.setOnClickListener(null);
    view_btnAddMember = null;
  }
}
