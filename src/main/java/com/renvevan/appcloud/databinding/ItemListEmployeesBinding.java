/*
 * Exposes the views of the item_list_employees layout as typed fields: a ConstraintLayout root, an
 * ImageView, a Fresco SimpleDraweeView and two TextViews. inflate creates the layout unattached,
 * adds it to a parent only when asked, and passes the root to bind. bind resolves the four
 * children by id in a fixed order and constructs the binding only when all are present, so callers
 * get either a fully populated instance or a NullPointerException naming the first id that was not
 * found.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;

/**
 * Binding for item_list_employees, one member row with avatar, name, phone and check mark.
 */
public final class ItemListEmployeesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView14;

  /**
   * A Fresco SimpleDraweeView rather than a plain ImageView; the view under ivAvata must be of
   * that class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final SimpleDraweeView ivAvata;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  private ItemListEmployeesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView14, @NonNull SimpleDraweeView ivAvata, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView14 = imageView14;
    this.ivAvata = ivAvata;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListEmployeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListEmployeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_list_employees, parent, false);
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
  public static ItemListEmployeesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Four lookups run in the order imageView14, ivAvata, tvPhone, tvTitle; each failure breaks
    // out with id still naming that view, so the message names the earliest missing one.
    missingId: {
      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.ivAvata;
      SimpleDraweeView ivAvata = ViewBindings.findChildViewById(rootView, id);
      if (ivAvata == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is deferred until all four children exist, so a wrong root
      // type surfaces only after every lookup has passed.
      return new ItemListEmployeesBinding((ConstraintLayout) rootView, imageView14, ivAvata,
          tvPhone, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
