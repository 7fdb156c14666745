/*
 * Connects AddProjectActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each id in a source view, checks its type and assigns it to the matching
 * field of the target. It also routes clicks on btnBack and btnDone to onViewClicked through
 * debouncing listeners. unbind clears those fields and listeners again and may run only once.
 */
package com.renvevan.appcloud.ui.workflow.project;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

public class AddProjectActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private AddProjectActivity target;

  /**
   * Kept so unbind can detach the click listener from the back button.
   */
  private View btnBackView;

  private View btnDoneView;

  public AddProjectActivity_ViewBinding(AddProjectActivity target) {
    // Without an explicit source, views are looked up in the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AddProjectActivity_ViewBinding(final AddProjectActivity target, View source) {
    this.target = target;

    View view;
    // The text passed in names the field and method for the error thrown when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    btnBackView = view;
    // The debouncing listener hands each accepted click to the same onViewClicked, which tells the
    // two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.btnAddItem = Utils.findRequiredViewAsType(source, R.id.btnAddItem, "field 'btnAddItem'", RelativeLayout.class);
    target.constraintLayout2 = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'constraintLayout2'", ConstraintLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    target.rvMemberChat = Utils.findRequiredViewAsType(source, R.id.rvMemberChat, "field 'rvMemberChat'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    // The layout id avatar is bound to the field rvAvatar.
    target.rvAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'rvAvatar'", RecyclerView.class);
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", TextView.class);
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.imageView12 = Utils.findRequiredViewAsType(source, R.id.imageView12, "field 'imageView12'", ImageView.class);
    target.imageView17 = Utils.findRequiredViewAsType(source, R.id.imageView17, "field 'imageView17'", ImageView.class);
    target.relativeLoad = Utils.findRequiredViewAsType(source, R.id.relativeLoad, "field 'relativeLoad'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddProjectActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from keeping references to its views.
    target.btnBack = null;
    target.tvCategory = null;
    target.btnAddItem = null;
    target.constraintLayout2 = null;
    target.edtSearch = null;
    target.edtTitle = null;
    target.rvMemberChat = null;
    target.swRefresh = null;
    target.rvAvatar = null;
    target.rotateloading = null;
    target.slLoading = null;
    target.btnDone = null;
    target.parent = null;
    target.imageView12 = null;
    target.imageView17 = null;
    target.relativeLoad = null;

    // Listeners are removed so the views no longer call back into the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
