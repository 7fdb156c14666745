/*
 * Gives typed access to the views of the device-box fragment layout, whose root is a LinearLayout.
 * It holds two image buttons, a search field, a nested linear layout, a list and an empty-state
 * container. Both inflate overloads create the layout and pass it to bind. bind looks up six
 * required children in a fixed order and throws at the first one it cannot find. This binding has
 * no included layouts, so every field is a plain view taken straight from the hierarchy.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvevan.appcloud.R;

public final class FragmentDeviceBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAddDevice;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText edtSearch;

  /**
   * A child found by id, separate from the root LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout viewEmpty;

  private FragmentDeviceBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAddDevice, @NonNull ImageView btnBack, @NonNull EditText edtSearch,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView rvList,
      @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.btnAddDevice = btnAddDevice;
    this.btnBack = btnBack;
    this.edtSearch = edtSearch;
    this.linearLayout = linearLayout;
    this.rvList = rvList;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes get no parent to build layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done by addView below.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_device_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each lookup sets id first, so a failure leaves id pointing at the missing view. A found
      // view of the wrong type throws ClassCastException from the generic cast instead.
      id = R.id.btnAddDevice;
      ImageView btnAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentDeviceBoxBinding((LinearLayout) rootView, btnAddDevice, btnBack, edtSearch,
          linearLayout, rvList, viewEmpty);
    }
    // Runs only after a break, with id holding the first missing view. For example, if btnBack is
    // absent, the search stops there and edtSearch and the remaining views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
