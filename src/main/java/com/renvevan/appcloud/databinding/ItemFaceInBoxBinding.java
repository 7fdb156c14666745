/*
 * Binds the item_face_in_box layout, a LinearLayout root, to typed fields for an inner
 * ConstraintLayout, an ImageView and two TextViews. The short inflate passes a null parent and
 * false to the long one, which inflates, optionally attaches, and hands the root to bind. bind
 * fetches each child by id in declaration order and calls the private constructor only after all
 * four are non-null, so every field of a returned binding is set.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvevan.appcloud.R;

/**
 * Binding for item_face_in_box, one device row with its online status.
 */
public final class ItemFaceInBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly like its id R.id.ViewParent, capital letter included; bind finds it under the
   * root, so it is a container inside the row, not the row's parent.
   */
  @NonNull
  public final ConstraintLayout ViewParent;

  @NonNull
  public final ImageView imageView64;

  @NonNull
  public final TextView tvFaceTitle;

  @NonNull
  public final TextView tvStatus;

  private ItemFaceInBoxBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout ViewParent,
      @NonNull ImageView imageView64, @NonNull TextView tvFaceTitle, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ViewParent = ViewParent;
    this.imageView64 = imageView64;
    this.tvFaceTitle = tvFaceTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceInBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceInBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_face_in_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. A missing required view throws NullPointerException
   * naming its id.
   */
  @NonNull
  public static ItemFaceInBoxBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Because the lookups run in order, a layout missing both imageView64 and tvStatus reports
    // imageView64.
    missingId: {
      id = R.id.ViewParent;
      ConstraintLayout ViewParent = ViewBindings.findChildViewById(rootView, id);
      if (ViewParent == null) {
        break missingId;
      }

      id = R.id.imageView64;
      ImageView imageView64 = ViewBindings.findChildViewById(rootView, id);
      if (imageView64 == null) {
        break missingId;
      }

      id = R.id.tvFaceTitle;
      TextView tvFaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child is found; a root of another
      // type then throws ClassCastException.
      return new ItemFaceInBoxBinding((LinearLayout) rootView, ViewParent, imageView64, tvFaceTitle,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
