/*
 * Binds the item_customer_sell_pos layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, an ImageView, a Fresco SimpleDraweeView and two text views. Callers get an
 * instance from inflate or bind and then use its final fields. bind resolves every child by id
 * before constructing anything, so an instance never exists with a missing view. If any lookup
 * fails, it throws an exception naming that view.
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

public final class ItemCustomerSellPosBinding implements ViewBinding {
  /**
   * Private root kept for getRoot; the other fields are public and final, so they point at the
   * same views for the binding's whole life.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctLayout;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final SimpleDraweeView ivAvata;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  private ItemCustomerSellPosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctLayout, @NonNull ImageView imageView48,
      @NonNull SimpleDraweeView ivAvata, @NonNull TextView tvPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctLayout = ctLayout;
    this.imageView48 = imageView48;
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
  public static ItemCustomerSellPosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerSellPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_customer_sell_pos, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so a true flag with a null parent fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSellPosBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ctLayout;
      // findChildViewById searches the root's descendants, not the root itself, so ctLayout must
      // be a nested view carrying this id.
      ConstraintLayout ctLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctLayout == null) {
        break missingId;
      }

      id = R.id.imageView48;
      ImageView imageView48 = ViewBindings.findChildViewById(rootView, id);
      if (imageView48 == null) {
        break missingId;
      }

      id = R.id.ivAvata;
      // The result takes the variable's type, so a view with this id that is not a
      // SimpleDraweeView fails with ClassCastException instead of yielding null.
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

      // Reached only when all five lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemCustomerSellPosBinding((ConstraintLayout) rootView, ctLayout, imageView48,
          ivAvata, tvPhone, tvTitle);
    }
    // Only reached through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
