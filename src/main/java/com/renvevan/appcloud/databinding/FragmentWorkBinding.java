/*
 * Binds R.layout.fragment_work, a layout with fifteen public fields: an app bar, a collapsing
 * toolbar, a search field, a list, a loading shimmer, a refresh container and others. inflate
 * builds the tree and calls bind. bind resolves each required child in a fixed order, wraps the
 * included layout in its own binding, and returns an instance only when all of them are present.
 * Fields are final and set once through the private constructor, so callers can read them without
 * null checks. A missing child makes bind throw with the resource name of the first id not found.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvevan.appcloud.R;

public final class FragmentWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout btnAddWork;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Refers to the same object as rootView and getRoot(), because bind assigns the cast root to
   * both.
   */
  @NonNull
  public final ConstraintLayout ctLayout;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imageView9;

  /**
   * A nested binding for the included layout, so its children are reached through include6 rather
   * than by id.
   */
  @NonNull
  public final ViewBackgroundTopBinding include6;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final ShimmerFrameLayout slLoading;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView tvCampaign;

  @NonNull
  public final TextView tvNotification;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view2;

  private FragmentWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout btnAddWork,
      @NonNull ImageView btnSearch, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull ConstraintLayout ctLayout,
      @NonNull EditText edtSearch, @NonNull ImageView imageView9,
      @NonNull ViewBackgroundTopBinding include6, @NonNull RecyclerView rvWork,
      @NonNull ShimmerFrameLayout slLoading, @NonNull SwipeRefreshLayout swRefresh,
      @NonNull TextView tvCampaign, @NonNull TextView tvNotification, @NonNull View view2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAddWork = btnAddWork;
    this.btnSearch = btnSearch;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.ctLayout = ctLayout;
    this.edtSearch = edtSearch;
    this.imageView9 = imageView9;
    this.include6 = include6;
    this.rvWork = rvWork;
    this.slLoading = slLoading;
    this.swRefresh = swRefresh;
    this.tvCampaign = tvCampaign;
    this.tvNotification = tvNotification;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView below does that when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the failing view. For
    // example, if edtSearch is missing, the message names edtSearch and the lookups from
    // imageView9 onward are skipped.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnAddWork;
      RelativeLayout btnAddWork = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWork == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // The field is named collapsingToolbar, but the resource id it is found by is
      // collapsing_toolbar.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // ctLayout needs no lookup and no null check because it is the root itself. This cast, like
      // the one passed to the constructor, throws ClassCastException if the root is another type.
      ConstraintLayout ctLayout = (ConstraintLayout) rootView;

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.include6;
      View include6 = ViewBindings.findChildViewById(rootView, id);
      if (include6 == null) {
        break missingId;
      }
      // Wrapped only after its null check passes, so a missing include is reported under
      // R.id.include6.
      ViewBackgroundTopBinding binding_include6 = ViewBackgroundTopBinding.bind(include6);

      id = R.id.rvWork;
      RecyclerView rvWork = ViewBindings.findChildViewById(rootView, id);
      if (rvWork == null) {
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

      id = R.id.tvCampaign;
      TextView tvCampaign = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaign == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new FragmentWorkBinding((ConstraintLayout) rootView, appBarLayout, btnAddWork,
          btnSearch, collapsingToolbar, coordinator, ctLayout, edtSearch, imageView9, binding_include6,
          rvWork, slLoading, swRefresh, tvCampaign, tvNotification, view2);
    }
    // getResourceName converts the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
