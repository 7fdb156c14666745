/*
 * Binds the item_device_box layout: a LinearLayout root holding a nested LinearLayout, two image
 * views and two text views. Callers create it through inflate, or through bind on an already
 * inflated root, and then use its final fields. bind resolves the five children in field order and
 * creates the binding only once every child is found. Otherwise it throws with the first missing
 * id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvevan.appcloud.R;

public final class ItemDeviceBoxBinding implements ViewBinding {
  /**
   * Root returned by getRoot; ViewParent below is a separate nested layout, not this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ViewParent;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView tvKeyDevice;

  @NonNull
  public final TextView tvTitleDevice;

  private ItemDeviceBoxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ViewParent,
      @NonNull ImageView btnDelete, @NonNull ImageView imageIcon, @NonNull TextView tvKeyDevice,
      @NonNull TextView tvTitleDevice) {
    this.rootView = rootView;
    this.ViewParent = ViewParent;
    this.btnDelete = btnDelete;
    this.imageIcon = imageIcon;
    this.tvKeyDevice = tvKeyDevice;
    this.tvTitleDevice = tvTitleDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below if asked, so it happens
    // at most once.
    View root = inflater.inflate(R.layout.item_device_box, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBoxBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ViewParent;
      // Descendants only are searched, so a root carrying this id would not satisfy the lookup.
      LinearLayout ViewParent = ViewBindings.findChildViewById(rootView, id);
      if (ViewParent == null) {
        break missingId;
      }

      // Order matters for the message: if ViewParent is present but btnDelete and imageIcon are
      // both missing, the error names btnDelete.
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.tvKeyDevice;
      TextView tvKeyDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyDevice == null) {
        break missingId;
      }

      id = R.id.tvTitleDevice;
      TextView tvTitleDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDevice == null) {
        break missingId;
      }

      // All five lookups succeeded; the root cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new ItemDeviceBoxBinding((LinearLayout) rootView, ViewParent, btnDelete, imageIcon,
          tvKeyDevice, tvTitleDevice);
    }
    // Reached only by a break, so id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
