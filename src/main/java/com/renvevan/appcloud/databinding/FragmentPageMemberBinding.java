/*
 * Gives typed access to the fragment_page_member layout: a search field, two images, a member
 * list, a loading shimmer, a swipe-to-refresh container and a notification block. Each inflate
 * overload builds the view tree and hands it to bind. bind resolves every required child and then
 * constructs the instance. A caller that already holds the inflated root can call bind directly,
 * but that root has to be a ConstraintLayout, because it is returned by getRoot() and also stored
 * as parent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;

public final class FragmentPageMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView57;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final ShimmerFrameLayout slLoading;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final LinearLayout tvNotification;

  /**
   * Private, so an instance can only come from bind, which passes the constructor arguments only
   * after each lookup has passed its null check.
   */
  private FragmentPageMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView imageView12, @NonNull ImageView imageView57,
      @NonNull ConstraintLayout parent, @NonNull RecyclerView rvMember,
      @NonNull ShimmerFrameLayout slLoading, @NonNull SwipeRefreshLayout swRefresh,
      @NonNull LinearLayout tvNotification) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imageView12 = imageView12;
    this.imageView57 = imageView57;
    this.parent = parent;
    this.rvMember = rvMember;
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
  public static FragmentPageMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so parent only supplies layout params and the method
    // returns the layout root rather than the container.
    View root = inflater.inflate(R.layout.fragment_page_member, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageMemberBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id of the child
    // that was not found.
    int id;
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView57;
      ImageView imageView57 = ViewBindings.findChildViewById(rootView, id);
      if (imageView57 == null) {
        break missingId;
      }

      // The root itself serves as parent, so no lookup is done. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the first three children were
      // already found.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.rvMember;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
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
      LinearLayout tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      return new FragmentPageMemberBinding((ConstraintLayout) rootView, edtSearch, imageView12,
          imageView57, parent, rvMember, slLoading, swRefresh, tvNotification);
    }
    // Example: if imageView57 is absent, the message ends with its full resource name, such as
    // com.renvevan.appcloud:id/imageView57. Lookups run in a fixed order, so only the first
    // missing child is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
