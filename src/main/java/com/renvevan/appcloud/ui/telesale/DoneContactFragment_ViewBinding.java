/*
 * Looks up seven views of a DoneContactFragment layout by id, casts each to the type its field
 * needs and stores it in that field, then sets every field back to null in unbind. The constructor
 * must run on the UI thread with the inflated root view as source. Unbind works only once, because
 * it drops the target reference before clearing the fields and a second call throws
 * IllegalStateException.
 */
package com.renvevan.appcloud.ui.telesale;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;

public class DoneContactFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  private DoneContactFragment target;

  @UiThread
  public DoneContactFragment_ViewBinding(DoneContactFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is of another class, so
    // the layout must contain all seven ids.
    target.rvDone = Utils.findRequiredViewAsType(source, R.id.rvDone, "field 'rvDone'", RecyclerView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", ImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoneContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDone = null;
    target.textView9 = null;
    target.slLoading = null;
    target.swRefresh = null;
    target.edtSearch = null;
    target.btnSearch = null;
    target.parent = null;
  }
}
