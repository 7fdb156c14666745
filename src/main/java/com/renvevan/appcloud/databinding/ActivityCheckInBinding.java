/*
 * Binds the check-in screen layout. The layout mixes standard Android widgets with carbon.widget
 * TextView and LinearLayout, a Lottie animation view and a Google Maps MapView. Either inflate
 * method expands the layout, and bind looks up thirteen ids in field order before building the
 * instance. The first missing id stops the lookups with a NullPointerException that names it.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;
import carbon.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.MapView;
import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

public final class ActivityCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btnBack;

  /**
   * The simple name TextView here is carbon.widget.TextView from the imports. The fully qualified
   * android.widget.TextView fields below are a different declared type.
   */
  @NonNull
  public final TextView btnCheckNow;

  @NonNull
  public final TextView btnHistory;

  @NonNull
  public final ImageView btnMyLocation;

  /**
   * Written fully qualified because the simple name TextView in this file refers to the carbon
   * class.
   */
  @NonNull
  public final android.widget.TextView btnVacation;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  /**
   * The binding only holds the MapView and calls none of its lifecycle methods. Whatever owns this
   * binding must forward those calls for the map to work.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RotateLoading rotateloading;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvHours;

  /**
   * This is carbon.widget.LinearLayout, not android.widget.LinearLayout.
   */
  @NonNull
  public final LinearLayout viewNotifyCheckInSuccess;

  private ActivityCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView btnBack,
      @NonNull TextView btnCheckNow, @NonNull TextView btnHistory, @NonNull ImageView btnMyLocation,
      @NonNull android.widget.TextView btnVacation, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull MapView mapView,
      @NonNull RotateLoading rotateloading, @NonNull android.widget.TextView tvDate,
      @NonNull android.widget.TextView tvHours, @NonNull LinearLayout viewNotifyCheckInSuccess) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnBack = btnBack;
    this.btnCheckNow = btnCheckNow;
    this.btnHistory = btnHistory;
    this.btnMyLocation = btnMyLocation;
    this.btnVacation = btnVacation;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.mapView = mapView;
    this.rotateloading = rotateloading;
    this.tvDate = tvDate;
    this.tvHours = tvHours;
    this.viewNotifyCheckInSuccess = viewNotifyCheckInSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and reaches the throw with id still set to the failed lookup. For
    // example, if animationView and btnBack exist but btnCheckNow does not, the message names
    // btnCheckNow.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCheckNow;
      // The variable's type is carbon's TextView. If the layout declares this id as a plain
      // android.widget.TextView, the assignment throws ClassCastException rather than returning
      // null.
      TextView btnCheckNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckNow == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      TextView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnMyLocation;
      ImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btnVacation;
      android.widget.TextView btnVacation = ViewBindings.findChildViewById(rootView, id);
      if (btnVacation == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rotateloading;
      RotateLoading rotateloading = ViewBindings.findChildViewById(rootView, id);
      if (rotateloading == null) {
        break missingId;
      }

      id = R.id.tvDate;
      android.widget.TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHours;
      android.widget.TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.viewNotifyCheckInSuccess;
      LinearLayout viewNotifyCheckInSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewNotifyCheckInSuccess == null) {
        break missingId;
      }

      // rootView is cast only here, after all thirteen lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ActivityCheckInBinding((ConstraintLayout) rootView, animationView, btnBack,
          btnCheckNow, btnHistory, btnMyLocation, btnVacation, imageView6, imageView7, mapView,
          rotateloading, tvDate, tvHours, viewNotifyCheckInSuccess);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
