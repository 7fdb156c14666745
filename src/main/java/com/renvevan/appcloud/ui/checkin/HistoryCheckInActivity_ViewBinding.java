/*
 * Binds HistoryCheckInActivity's view fields from a root view and routes back-button clicks to the
 * activity's onClick through a debouncing listener. unbind undoes all of this once.
 */
package com.renvevan.appcloud.ui.checkin;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;

public class HistoryCheckInActivity_ViewBinding implements Unbinder {
  private HistoryCheckInActivity target;

  private View btnBackView;

  public HistoryCheckInActivity_ViewBinding(HistoryCheckInActivity target) {
    // Uses the window's decor view as the root, so this must run after setContentView or the
    // required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryCheckInActivity_ViewBinding(final HistoryCheckInActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    // Kept so the click listener can still be removed in unbind after the target's field has been
    // nulled.
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    HistoryCheckInActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvCategory = null;
    target.rvHistory = null;
    target.slLoading = null;

    // Dropping the listener releases the click lambda's reference to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
