package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvevan.appcloud.R;
import com.renvevan.nscustom.view.datepicker.NsDateView;

/**
 * Binding for view_chosse_date, the start and end date choosers included by fragment_inventory.
 */
public final class ViewChosseDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NsDateView btnDateEnd;

  @NonNull
  public final NsDateView btnDateStart;

  private ViewChosseDateBinding(@NonNull LinearLayout rootView, @NonNull NsDateView btnDateEnd,
      @NonNull NsDateView btnDateStart) {
    this.rootView = rootView;
    this.btnDateEnd = btnDateEnd;
    this.btnDateStart = btnDateStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChosseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChosseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.view_chosse_date, parent, false);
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
  public static ViewChosseDateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.btnDateEnd;
      NsDateView btnDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnDateEnd == null) {
        break missingId;
      }

      id = R.id.btnDateStart;
      NsDateView btnDateStart = ViewBindings.findChildViewById(rootView, id);
      if (btnDateStart == null) {
        break missingId;
      }

      return new ViewChosseDateBinding((LinearLayout) rootView, btnDateEnd, btnDateStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
