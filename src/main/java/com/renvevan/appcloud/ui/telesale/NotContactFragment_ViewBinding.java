/*
 * Binds five views of a NotContactFragment layout to its fields by id: the list, textView9,
 * shimmer placeholder, swipe-refresh container and search EditText. Unbind nulls the same five
 * fields. The search field is the one NotContactFragment passes to NSRecyclerView, so the layout
 * must contain it as well. Unbind may run only once, since the target is cleared before the
 * fields.
 */
package com.renvevan.appcloud.ui.telesale;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;

public class NotContactFragment_ViewBinding implements Unbinder {
  private NotContactFragment target;

  @UiThread
  public NotContactFragment_ViewBinding(NotContactFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this constructor throw.
    target.rvListNotContact = Utils.findRequiredViewAsType(source, R.id.rvListNotContact, "field 'rvListNotContact'", RecyclerView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListNotContact = null;
    target.textView9 = null;
    target.slLoading = null;
    target.swRefresh = null;
    target.edtSearch = null;
  }
}
