/*
 * Binds the fragment_get_qr_code layout, whose ConstraintLayout root holds an ImageView and an
 * included layout. bind requires both children, wraps the included one with
 * ViewBackgroundTopBinding.bind, and throws an exception naming the first ID it cannot find.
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

import com.renvevan.appcloud.R;

public final class FragmentGetQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvQrcode;

  @NonNull
  public final ViewBackgroundTopBinding include;

  private FragmentGetQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvQrcode,
      @NonNull ViewBackgroundTopBinding include) {
    this.rootView = rootView;
    this.imvQrcode = imvQrcode;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added with addView, so bind always receives the layout root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_get_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetQrCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.imvQrcode;
      ImageView imvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imvQrcode == null) {
        break missingId;
      }

      // The same R.id.include value is looked up by FragmentHistoryCheckInFaceBinding, but each
      // search covers only the descendants of this rootView, so the two layouts do not interfere.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewBackgroundTopBinding binding_include = ViewBackgroundTopBinding.bind(include);

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentGetQrCodeBinding((ConstraintLayout) rootView, imvQrcode, binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
