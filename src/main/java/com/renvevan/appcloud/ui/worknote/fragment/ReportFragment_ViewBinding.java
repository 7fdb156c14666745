/*
 * Connects ReportFragment to fragment_wn_report: the constructor, run through ButterKnife.bind in
 * onCreateView, sets tvCategory and rvWork and routes btnBack clicks to onViewClicked; unbind, run
 * from onDestroyView, reverses it.
 */
package com.renvevan.appcloud.ui.worknote.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;

/**
 * Binds ReportFragment's views and sends btnBack clicks to onViewClicked.
 */
public class ReportFragment_ViewBinding implements Unbinder {
  private ReportFragment target;

  private View view_btnBack;

  @UiThread
  public ReportFragment_ViewBinding(final ReportFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, during onCreateView.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.rvWork = Utils.findRequiredViewAsType(source, R.id.rvWork, "field 'rvWork'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    view_btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportFragment target = this.target;
    // A second unbind on the same binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.rvWork = null;

    // Detaching this listener is why btnBack is kept in a field.
    view_btnBack.setOnClickListener(null);
    view_btnBack = null;
  }
}
