/*
 * Connects the check-in layout to CheckInActivity. The constructor looks up each required view by
 * id, casts it to the field's type and stores it on the activity. Clicks on the check and
 * my-location buttons go to onViewClicked, and clicks on the history button go to onbtnHistory.
 * The three clickable views are kept here so that unbind can detach their listeners after clearing
 * every field.
 */
package com.renvevan.appcloud.ui.checkin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import carbon.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.MapView;
import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

public class CheckInActivity_ViewBinding implements Unbinder {
  private CheckInActivity target;

  private View btnCheckNowView;

  private View btnHistoryView;

  private View btnMyLocationView;

  @UiThread
  public CheckInActivity_ViewBinding(CheckInActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInActivity_ViewBinding(final CheckInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing, so a layout lacking
    // one of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.btnCheckNow, "field 'btnCheckNow' and method 'onViewClicked'");
    target.btnCheckNow = Utils.castView(view, R.id.btnCheckNow, "field 'btnCheckNow'", TextView.class);
    btnCheckNowView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; a view of the wrong class
    // throws at bind time.
    target.viewNotifyCheckInSuccess = Utils.findRequiredViewAsType(source, R.id.viewNotifyCheckInSuccess, "field 'viewNotifyCheckInSuccess'", LinearLayout.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", LottieAnimationView.class);
    target.btnVacation = Utils.findRequiredViewAsType(source, R.id.btnVacation, "field 'btnVacation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnHistory, "field 'btnHistory' and method 'onbtnHistory'");
    target.btnHistory = Utils.castView(view, R.id.btnHistory, "field 'btnHistory'", TextView.class);
    btnHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onbtnHistory();
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.imageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'imageView7'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnMyLocation, "field 'btnMyLocation' and method 'onViewClicked'");
    target.btnMyLocation = Utils.castView(view, R.id.btnMyLocation, "field 'btnMyLocation'", ImageView.class);
    btnMyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHours = Utils.findRequiredViewAsType(source, R.id.tvHours, "field 'tvHours'", TextView.class);
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a second unbind throws IllegalStateException.
    CheckInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCheckNow = null;
    target.viewNotifyCheckInSuccess = null;
    target.animationView = null;
    target.btnVacation = null;
    target.btnHistory = null;
    target.tvDate = null;
    target.imageView6 = null;
    target.imageView7 = null;
    target.btnMyLocation = null;
    target.tvHours = null;
    target.rotateloading = null;
    target.mapView = null;

    // Removing the listeners stops the views from holding references back to the activity.
    btnCheckNowView.setOnClickListener(null);
    btnCheckNowView = null;
    btnHistoryView.setOnClickListener(null);
    btnHistoryView = null;
    btnMyLocationView.setOnClickListener(null);
    btnMyLocationView = null;
  }
}
