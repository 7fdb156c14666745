/*
 * Binds the check-in ask layout. The inflate methods expand it and hand the root to bind, which
 * looks up eight ids in field order. One of those ids is an included layout, which bind wraps in
 * its own binding. The first missing id aborts the lookups with a NullPointerException naming that
 * resource. Here the root ConstraintLayout is reachable only through getRoot.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

public final class ActivityCheckInAskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by R.id.btnCampaign, distinct from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout btnCampaign;

  @NonNull
  public final TextView btnSigin;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView54;

  @NonNull
  public final ImageView imageView58;

  /**
   * Nested binding built from the view with R.id.include, not that view itself.
   */
  @NonNull
  public final ViewBackgroundTopBinding include;

  @NonNull
  public final RotateLoading rotateloading;

  @NonNull
  public final TextView textView54;

  private ActivityCheckInAskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCampaign, @NonNull TextView btnSigin,
      @NonNull ImageView imageView, @NonNull ImageView imageView54, @NonNull ImageView imageView58,
      @NonNull ViewBackgroundTopBinding include, @NonNull RotateLoading rotateloading,
      @NonNull TextView textView54) {
    this.rootView = rootView;
    this.btnCampaign = btnCampaign;
    this.btnSigin = btnSigin;
    this.imageView = imageView;
    this.imageView54 = imageView54;
    this.imageView58 = imageView58;
    this.include = include;
    this.rotateloading = rotateloading;
    this.textView54 = textView54;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching happens through the explicit addView. A
    // true attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_check_in_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInAskBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed, so the throw reports the first missing view
    // in lookup order. For example, if btnCampaign is present and btnSigin is absent, the message
    // names btnSigin.
    missingId: {
      id = R.id.btnCampaign;
      ConstraintLayout btnCampaign = ViewBindings.findChildViewById(rootView, id);
      if (btnCampaign == null) {
        break missingId;
      }

      id = R.id.btnSigin;
      TextView btnSigin = ViewBindings.findChildViewById(rootView, id);
      if (btnSigin == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView54;
      ImageView imageView54 = ViewBindings.findChildViewById(rootView, id);
      if (imageView54 == null) {
        break missingId;
      }

      id = R.id.imageView58;
      ImageView imageView58 = ViewBindings.findChildViewById(rootView, id);
      if (imageView58 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs only once the included root has been found.
      ViewBackgroundTopBinding binding_include = ViewBackgroundTopBinding.bind(include);

      id = R.id.rotateloading;
      RotateLoading rotateloading = ViewBindings.findChildViewById(rootView, id);
      if (rotateloading == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      // This is the only cast of rootView here. A root that is not a ConstraintLayout throws
      // ClassCastException, but only after every lookup has passed.
      return new ActivityCheckInAskBinding((ConstraintLayout) rootView, btnCampaign, btnSigin,
          imageView, imageView54, imageView58, binding_include, rotateloading, textView54);
    }
    // Converts the failing int id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
