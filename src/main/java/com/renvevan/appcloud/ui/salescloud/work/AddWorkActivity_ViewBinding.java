/*
 * Connects an AddWorkActivity to its layout. The constructor finds each required view by id, casts
 * it to the declared widget type, stores it in the activity's fields, and sends clicks on three
 * views to the activity's handlers. The views that got listeners are kept here so unbind can
 * detach them later. unbind may run only once after construction; it nulls the activity's view
 * fields and removes the listeners.
 */
package com.renvevan.appcloud.ui.salescloud.work;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

public class AddWorkActivity_ViewBinding implements Unbinder {
  private AddWorkActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in
   * target.btnBack.
   */
  private View btnBackView;

  private View btnReportView;

  private View btnMyLocationView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public AddWorkActivity_ViewBinding(AddWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddWorkActivity_ViewBinding(final AddWorkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists; the text is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    btnBackView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a fast
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.edtNameWork = Utils.findRequiredViewAsType(source, R.id.edtNameWork, "field 'edtNameWork'", EditText.class);
    target.edtResult = Utils.findRequiredViewAsType(source, R.id.edtResult, "field 'edtResult'", EditText.class);
    target.edtSituation = Utils.findRequiredViewAsType(source, R.id.edtSituation, "field 'edtSituation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnReport, "field 'btnReport' and method 'onClick'");
    target.btnReport = Utils.castView(view, R.id.btnReport, "field 'btnReport'", TextView.class);
    btnReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ctLayout, "field 'ctLayout'", ConstraintLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.snPercent = Utils.findRequiredViewAsType(source, R.id.snPercent, "field 'snPercent'", Spinner.class);
    target.rotateloadingCus = Utils.findRequiredViewAsType(source, R.id.rotateloadingCus, "field 'rotateloadingCus'", RotateLoading.class);
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    // This view has no field in the activity, only a click handler, so it is looked up but never
    // cast or assigned.
    view = Utils.findRequiredView(source, R.id.btnMyLocation, "method 'onbtnMyLocation'");
    btnMyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnMyLocation();
      }
    });
  }

  @Override
  public void unbind() {
    AddWorkActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvCategory = null;
    target.edtNameWork = null;
    target.edtResult = null;
    target.edtSituation = null;
    target.btnReport = null;
    target.ctLayout = null;
    target.mapView = null;
    target.snPercent = null;
    target.rotateloadingCus = null;
    target.rotateloading = null;
    target.parent = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnReportView.setOnClickListener(null);
    btnReportView = null;
    btnMyLocationView.setOnClickListener(null);
    btnMyLocationView = null;
  }
}
