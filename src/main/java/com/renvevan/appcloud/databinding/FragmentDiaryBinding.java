/*
 * Gives typed access to the views of the diary fragment layout: an add button, a nested constraint
 * layout, a list, a shimmer loading placeholder, a swipe-to-refresh container and a notification
 * text. Both inflate overloads create the layout and pass its root to bind. bind looks up the six
 * required children in declaration order, stops at the first missing one, and throws a
 * NullPointerException naming it. The fields are references only; deciding which of the loading,
 * list and notification views is visible is left to the caller.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;

public final class FragmentDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a RelativeLayout even though it is named as a button, so any click handling is set
   * on the layout itself.
   */
  @NonNull
  public final RelativeLayout btnAdd;

  /**
   * A child found by id, separate from the root ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final RecyclerView rvDiary;

  @NonNull
  public final ShimmerFrameLayout slLoading;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView tvNotification;

  private FragmentDiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnAdd, @NonNull ConstraintLayout constraintLayout4,
      @NonNull RecyclerView rvDiary, @NonNull ShimmerFrameLayout slLoading,
      @NonNull SwipeRefreshLayout swRefresh, @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.constraintLayout4 = constraintLayout4;
    this.rvDiary = rvDiary;
    this.slLoading = slLoading;
    this.swRefresh = swRefresh;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; addView below attaches the root when asked.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The generic lookup casts to the declared type, so a view with this id but another class
      // throws ClassCastException rather than taking the missing-view path.
      id = R.id.btnAdd;
      RelativeLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.rvDiary;
      RecyclerView rvDiary = ViewBindings.findChildViewById(rootView, id);
      if (rvDiary == null) {
        break missingId;
      }

      id = R.id.slLoading;
      ShimmerFrameLayout slLoading = ViewBindings.findChildViewById(rootView, id);
      if (slLoading == null) {
        break missingId;
      }

      id = R.id.swRefresh;
      SwipeRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentDiaryBinding((ConstraintLayout) rootView, btnAdd, constraintLayout4,
          rvDiary, slLoading, swRefresh, tvNotification);
    }
    // id holds the first id whose lookup failed. If only slLoading is missing, btnAdd,
    // constraintLayout4 and rvDiary are found first, and the message names slLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
