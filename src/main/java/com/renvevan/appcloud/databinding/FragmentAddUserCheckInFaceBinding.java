/*
 * Binds the face-registration layout's views to typed fields. inflate builds the layout and passes
 * its root to bind, which finds each required view by id in a fixed order, stops at the first one
 * missing, and wraps the included header in its own ViewBackgroundTopBinding. The fields are found
 * once and never change.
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

/**
 * Binding for fragment_add_user_check_in_face, the form that registers a member's face.
 */
public final class FragmentAddUserCheckInFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChooseImage;

  @NonNull
  public final TextView btnChooseUser;

  @NonNull
  public final TextView btnCreateNew;

  @NonNull
  public final TextView btnOpenCamera;

  /**
   * This is the nested binding of the included header, not a View; the header's views are reached
   * through it.
   */
  @NonNull
  public final ViewBackgroundTopBinding include13;

  @NonNull
  public final ImageView ivAvata;

  private FragmentAddUserCheckInFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChooseImage, @NonNull TextView btnChooseUser,
      @NonNull TextView btnCreateNew, @NonNull TextView btnOpenCamera,
      @NonNull ViewBackgroundTopBinding include13, @NonNull ImageView ivAvata) {
    this.rootView = rootView;
    this.btnChooseImage = btnChooseImage;
    this.btnChooseUser = btnChooseUser;
    this.btnCreateNew = btnCreateNew;
    this.btnOpenCamera = btnOpenCamera;
    this.include13 = include13;
    this.ivAvata = ivAvata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddUserCheckInFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddUserCheckInFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_add_user_check_in_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. A missing required view throws NullPointerException
   * naming its id.
   */
  @NonNull
  public static FragmentAddUserCheckInFaceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below with id still naming
    // that view; success returns from inside and never reaches it.
    missingId: {
      // Lookups follow field order, so when several views are missing the message names the
      // earliest of them here.
      id = R.id.btnChooseImage;
      TextView btnChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseImage == null) {
        break missingId;
      }

      id = R.id.btnChooseUser;
      TextView btnChooseUser = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseUser == null) {
        break missingId;
      }

      id = R.id.btnCreateNew;
      TextView btnCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNew == null) {
        break missingId;
      }

      id = R.id.btnOpenCamera;
      TextView btnOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCamera == null) {
        break missingId;
      }

      id = R.id.include13;
      // Found as a plain View, because the included layout's root is handed to
      // ViewBackgroundTopBinding.bind.
      View include13 = ViewBindings.findChildViewById(rootView, id);
      if (include13 == null) {
        break missingId;
      }
      ViewBackgroundTopBinding binding_include13 = ViewBackgroundTopBinding.bind(include13);

      id = R.id.ivAvata;
      ImageView ivAvata = ViewBindings.findChildViewById(rootView, id);
      if (ivAvata == null) {
        break missingId;
      }

      // The cast to ConstraintLayout only happens here, so a root of another type throws
      // ClassCastException after all lookups succeed.
      return new FragmentAddUserCheckInFaceBinding((ConstraintLayout) rootView, btnChooseImage,
          btnChooseUser, btnCreateNew, btnOpenCamera, binding_include13, ivAvata);
    }
    // getResourceName turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
