/*
 * Binds the item_department layout: a LinearLayout root with an image button, a RecyclerView, a
 * title text view and a nested LinearLayout. Both inflate overloads end in bind, which finds each
 * child by id in field order and builds the binding only after every lookup succeeds. A missing
 * child stops the lookup at once and raises an exception with that child's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvevan.appcloud.R;

public final class ItemDepartmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnShow;

  /**
   * The RecyclerView is just located here; its adapter and layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitleDepartment;

  @NonNull
  public final LinearLayout viewPaint;

  private ItemDepartmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnShow,
      @NonNull RecyclerView rvList, @NonNull TextView tvTitleDepartment,
      @NonNull LinearLayout viewPaint) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.rvList = rvList;
    this.tvTitleDepartment = tvTitleDepartment;
    this.viewPaint = viewPaint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.item_department, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnShow;
      // btnShow is checked first, so if it and later views are all absent the message names
      // btnShow.
      ImageView btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTitleDepartment;
      TextView tvTitleDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDepartment == null) {
        break missingId;
      }

      id = R.id.viewPaint;
      // viewPaint is searched among the descendants, so a nested LinearLayout with this id is
      // required; the root itself does not count.
      LinearLayout viewPaint = ViewBindings.findChildViewById(rootView, id);
      if (viewPaint == null) {
        break missingId;
      }

      // All four children were found; the root cast throws ClassCastException if the layout root
      // is not a LinearLayout.
      return new ItemDepartmentBinding((LinearLayout) rootView, btnShow, rvList, tvTitleDepartment,
          viewPaint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
