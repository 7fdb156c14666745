/*
 * Binds the item_histor_checkin_face layout, a LinearLayout root, to typed fields for an inner
 * ConstraintLayout and two TextViews. Either inflate overload inflates the layout unattached, adds
 * it to a parent only when asked, and passes the root to bind. bind resolves the three children by
 * id in order and builds the binding only once all are found, so a returned instance holds no null
 * view and getRoot yields the row to display.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvevan.appcloud.R;

/**
 * Binding for item_histor_checkin_face, one check-in history row.
 */
public final class ItemHistorCheckinFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind looks this up by id under the root, so it is a container inside the row rather than the
   * row's own parent.
   */
  @NonNull
  public final ConstraintLayout ViewParent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleDevice;

  private ItemHistorCheckinFaceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ViewParent, @NonNull TextView tvTime,
      @NonNull TextView tvTitleDevice) {
    this.rootView = rootView;
    this.ViewParent = ViewParent;
    this.tvTime = tvTime;
    this.tvTitleDevice = tvTitleDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorCheckinFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorCheckinFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_histor_checkin_face, parent, false);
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
  public static ItemHistorCheckinFaceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // When the block is left early, id holds ViewParent, tvTime or tvTitleDevice; for example a
    // layout lacking tvTime stops there and tvTitleDevice is not searched.
    missingId: {
      id = R.id.ViewParent;
      ConstraintLayout ViewParent = ViewBindings.findChildViewById(rootView, id);
      if (ViewParent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleDevice;
      TextView tvTitleDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDevice == null) {
        break missingId;
      }

      return new ItemHistorCheckinFaceBinding((LinearLayout) rootView, ViewParent, tvTime,
          tvTitleDevice);
    }
    // Reached only by a break; getResourceName yields the id's full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
