/*
 * Gives typed access to the six child views of an order row so callers reach them without repeated
 * lookups. Both inflate overloads create the view tree and hand its root to bind. bind is the only
 * caller of the private constructor: it looks up each child by id and either builds the instance
 * or throws at the first view not found. Instances keep no state beyond these final references,
 * and getRoot returns the same root that bind received.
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

/**
 * Binding for item_order, one order row with its check mark.
 */
public final class ItemOrderBinding implements ViewBinding {
  /**
   * The object bind received, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvChecked;

  @NonNull
  public final TextView tvCodeOrder;

  @NonNull
  public final TextView tvCodeWareHouse;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUser;

  /**
   * Looked up among the root's descendants only, so it is a separate view from rootView even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout viewOrder;

  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvChecked,
      @NonNull TextView tvCodeOrder, @NonNull TextView tvCodeWareHouse, @NonNull TextView tvDate,
      @NonNull TextView tvUser, @NonNull LinearLayout viewOrder) {
    this.rootView = rootView;
    this.imvChecked = imvChecked;
    this.tvCodeOrder = tvCodeOrder;
    this.tvCodeWareHouse = tvCodeWareHouse;
    this.tvDate = tvDate;
    this.tvUser = tvUser;
    this.viewOrder = viewOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params declared on the row's root element are not applied; use the
   * three-argument form when the row goes into a container.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the row's own root rather than parent, so the lookups stay inside this row even
    // after it has been added to a larger group.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. A missing required view throws NullPointerException
   * naming its id.
   */
  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with id still set. For
    // example, if imvChecked exists but tvCodeOrder does not, the block exits with id equal to
    // R.id.tvCodeOrder and the remaining four views are never searched.
    missingId: {
      id = R.id.imvChecked;
      ImageView imvChecked = ViewBindings.findChildViewById(rootView, id);
      if (imvChecked == null) {
        break missingId;
      }

      id = R.id.tvCodeOrder;
      TextView tvCodeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeOrder == null) {
        break missingId;
      }

      id = R.id.tvCodeWareHouse;
      TextView tvCodeWareHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeWareHouse == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.viewOrder;
      LinearLayout viewOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewOrder == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root of any other view type makes this cast
      // throw ClassCastException.
      return new ItemOrderBinding((LinearLayout) rootView, imvChecked, tvCodeOrder, tvCodeWareHouse,
          tvDate, tvUser, viewOrder);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
