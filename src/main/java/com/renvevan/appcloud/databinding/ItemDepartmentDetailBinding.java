/*
 * Binds the item_department_detail layout, a LinearLayout root with one required text view,
 * tvTitleDepartmentDetail. inflate builds the tree and passes it to bind, which returns the
 * binding or throws naming the missing id.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvevan.appcloud.R;

public final class ItemDepartmentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up once in bind and fixed for the binding's life.
   */
  @NonNull
  public final TextView tvTitleDepartmentDetail;

  private ItemDepartmentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitleDepartmentDetail) {
    this.rootView = rootView;
    this.tvTitleDepartmentDetail = tvTitleDepartmentDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_department_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tvTitleDepartmentDetail;
      // The search covers the root's descendants only, and the result is cast to TextView, so a
      // view of another class with this id throws ClassCastException.
      TextView tvTitleDepartmentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDepartmentDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDepartmentDetailBinding((LinearLayout) rootView, tvTitleDepartmentDetail);
    }
    // id holds the value set just before the failed lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
