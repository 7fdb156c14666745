/*
 * Connects AddDiaryActivity's annotated fields to views in its layout and its click handlers to
 * three buttons, then undoes both in unbind. The constructor looks up each id under a root view,
 * casts it to the field's type and stores it on the target. The button views are kept in fields so
 * unbind can remove their listeners. Both btnBack and btnReport go to the activity's single
 * onClick, which tells them apart by id.
 */
package com.renvevan.appcloud.ui.salescloud.page;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

public class AddDiaryActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private AddDiaryActivity target;

  /**
   * Clickable views kept only so unbind can clear their listeners.
   */
  private View btnBackView;
  private View btnReportView;
  private View btnMyLocationView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout; the
   * content view must already be set.
   */
  @UiThread
  public AddDiaryActivity_ViewBinding(AddDiaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field when the id is absent from source or the
   * view has another type, so the layout must contain all thirteen ids.
   */
  @UiThread
  public AddDiaryActivity_ViewBinding(final AddDiaryActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still pending,
    // which limits double taps on these buttons.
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
    // The location button goes to onbtnMyLocation rather than the shared onClick.
    view = Utils.findRequiredView(source, R.id.btnMyLocation, "field 'btnMyLocation' and method 'onbtnMyLocation'");
    target.btnMyLocation = Utils.castView(view, R.id.btnMyLocation, "field 'btnMyLocation'", ImageView.class);
    btnMyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnMyLocation();
      }
    });
    target.snPercent = Utils.findRequiredViewAsType(source, R.id.snPercent, "field 'snPercent'", Spinner.class);
    target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ctLayout, "field 'ctLayout'", ConstraintLayout.class);
    target.imageView35 = Utils.findRequiredViewAsType(source, R.id.imageView35, "field 'imageView35'", ImageView.class);
    target.textView36 = Utils.findRequiredViewAsType(source, R.id.textView36, "field 'textView36'", TextView.class);
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
  }

  /**
   * Throws if bindings were already cleared; otherwise nulls every bound field and removes the
   * three click listeners so the views stop calling into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddDiaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.btnBack = null;
    target.tvCategory = null;
    target.edtNameWork = null;
    target.edtResult = null;
    target.edtSituation = null;
    target.btnReport = null;
    target.btnMyLocation = null;
    target.snPercent = null;
    target.ctLayout = null;
    target.imageView35 = null;
    target.textView36 = null;
    target.rotateloading = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnReportView.setOnClickListener(null);
    btnReportView = null;
    btnMyLocationView.setOnClickListener(null);
    btnMyLocationView = null;
  }
}
