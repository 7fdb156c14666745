/*
 * Connects ProjectActivity's annotated fields and click handlers to the views in its layout. The
 * constructor looks up each id under the source view, throwing if a view is missing or has the
 * wrong type. It then assigns the fields and sets debouncing click listeners on btnBack and
 * btnAddProject that call onViewClicked and addProject. unbind nulls every field and listener so
 * the views are released.
 */
package com.renvevan.appcloud.ui.workflow.project;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;

public class ProjectActivity_ViewBinding implements Unbinder {
  private ProjectActivity target;

  /**
   * The views holding click listeners are kept so unbind can remove those listeners.
   */
  private View btnBackView;

  private View btnAddProjectView;

  public ProjectActivity_ViewBinding(ProjectActivity target) {
    // With no source given, the window's decor view is searched, so setContentView must have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectActivity_ViewBinding(final ProjectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.rvPoject = Utils.findRequiredViewAsType(source, R.id.rvPoject, "field 'rvPoject'", RecyclerView.class);
    target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tvNotification, "field 'tvNotification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAddProject, "field 'btnAddProject' and method 'addProject'");
    target.btnAddProject = Utils.castView(view, R.id.btnAddProject, "field 'btnAddProject'", ConstraintLayout.class);
    btnAddProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProject();
      }
    });
  }

  @Override
  public void unbind() {
    ProjectActivity target = this.target;
    // A null target marks bindings already released, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvCategory = null;
    target.rvPoject = null;
    target.slLoading = null;
    target.swRefresh = null;
    target.tvNotification = null;
    target.btnAddProject = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnAddProjectView.setOnClickListener(null);
    btnAddProjectView = null;
  }
}
