/*
 * Binds the ListFeedBackFragment views from the inflated layout and wires btnCreateNew to
 * onSendErrorDialog. unbind clears every field and removes that click listener. The other buttons
 * get their listeners in the fragment's initView, not here.
 */
package com.renvevan.appcloud.ui.dialog.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.nsfeedback.R;

public class ListFeedBackFragment_ViewBinding implements Unbinder {
  private ListFeedBackFragment target;

  private View btnCreateNewView;

  /**
   * Each required lookup throws if its ID is absent or has the wrong type, so the layout must
   * contain all six views.
   */
  public ListFeedBackFragment_ViewBinding(final ListFeedBackFragment target, View source) {
    this.target = target;

    target.btnOpen = Utils.findRequiredViewAsType(source, R.id.btnOpen, "field 'btnOpen'", TextView.class);
    target.btnDone = Utils.findRequiredViewAsType(source, com.renvevan.appcloud.R.id.btnDone, "field 'btnDone'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing view error reports both
    // uses.
    view = Utils.findRequiredView(source, com.renvevan.appcloud.R.id.btnCreateNew, "field 'btnCreateNew' and method 'onSendErrorDialog'");
    target.btnCreateNew = Utils.castView(view, com.renvevan.appcloud.R.id.btnCreateNew, "field 'btnCreateNew'", TextView.class);
    // Kept so unbind can remove the listener, because the target field is nulled first.
    btnCreateNewView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so a quick double tap calls
    // onSendErrorDialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendErrorDialog();
      }
    });
    target.rvListError = Utils.findRequiredViewAsType(source, R.id.rvListError, "field 'rvListError'", RecyclerView.class);
    target.sfLoadMonth = Utils.findRequiredViewAsType(source, R.id.sfLoadMonth, "field 'sfLoadMonth'", ShimmerFrameLayout.class);
    target.textView36 = Utils.findRequiredViewAsType(source, com.renvevan.appcloud.R.id.textView36, "field 'textView36'", TextView.class);
  }

  @Override
  public void unbind() {
    ListFeedBackFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOpen = null;
    target.btnDone = null;
    target.btnCreateNew = null;
    target.rvListError = null;
    target.sfLoadMonth = null;
    target.textView36 = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer holds it.
    btnCreateNewView.setOnClickListener(null);
    btnCreateNewView = null;
  }
}
