/*
 * Gives typed access to the five child views of a member row, which are three images, a nested
 * ConstraintLayout and a title, under a LinearLayout root. Both inflate overloads end in bind,
 * which is the only path to the private constructor. bind looks up each id in turn and throws at
 * the first one not found, so every reference in a built instance is set. The binding keeps no
 * state beyond these final references.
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
 * Binding for item_user_checkin_face, one member row of the FaceID lists.
 */
public final class ItemUserCheckinFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView ivAvata;

  /**
   * Found among the root's descendants, so it is never the root itself despite its name.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvTitle;

  private ItemUserCheckinFaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCheck,
      @NonNull ImageView imageIcon, @NonNull ImageView ivAvata,
      @NonNull ConstraintLayout parentView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.imageIcon = imageIcon;
    this.ivAvata = ivAvata;
    this.parentView = parentView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCheckinFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // The row comes back detached. With no parent to build them from, layout params declared on
    // its root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCheckinFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_user_checkin_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was added to parent, so its lookups search
    // this row only.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. A missing required view throws NullPointerException
   * naming its id.
   */
  @NonNull
  public static ItemUserCheckinFaceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view. For
    // example, if imageCheck and imageIcon exist but ivAvata does not, the block exits with id
    // equal to R.id.ivAvata, and parentView and tvTitle are never searched.
    missingId: {
      id = R.id.imageCheck;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.ivAvata;
      ImageView ivAvata = ViewBindings.findChildViewById(rootView, id);
      if (ivAvata == null) {
        break missingId;
      }

      id = R.id.parentView;
      ConstraintLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all five children were found.
      return new ItemUserCheckinFaceBinding((LinearLayout) rootView, imageCheck, imageIcon, ivAvata,
          parentView, tvTitle);
    }
    // Every missing view ends here, and the message closes with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
