/*
 * Binds the views of the activity_crm layout, whose root is a ConstraintLayout, to typed final
 * fields. inflate builds the tree and bind looks up each required child in a fixed order. The
 * include6 entry is wrapped in a nested ViewBackgroundTopBinding rather than kept as a bare view.
 * Any missing id stops binding with a NullPointerException that names it. No state is kept beyond
 * the references found at bind time.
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

public final class ActivityCrmBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with any other root class fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout btnAddPotential;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imageView9;

  /**
   * Holds a binding object rather than a View. Its own fields reach the views inside the included
   * layout, and bind creates it from the view found under R.id.include6.
   */
  @NonNull
  public final ViewBackgroundTopBinding include6;

  @NonNull
  public final RecyclerView rvsaleCloud;

  @NonNull
  public final ShimmerFrameLayout slLoading;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView tvCampaign;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final View view2;

  /**
   * Private, so instances are built only by bind, after each lookup has been checked.
   */
  private ActivityCrmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout btnAddPotential,
      @NonNull ImageView btnSearch, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull EditText edtSearch,
      @NonNull ImageView imageView9, @NonNull ViewBackgroundTopBinding include6,
      @NonNull RecyclerView rvsaleCloud, @NonNull ShimmerFrameLayout slLoading,
      @NonNull SwipeRefreshLayout swRefresh, @NonNull TextView tvCampaign,
      @NonNull TextView tvNotification, @NonNull View view2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAddPotential = btnAddPotential;
    this.btnSearch = btnSearch;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.edtSearch = edtSearch;
    this.imageView9 = imageView9;
    this.include6 = include6;
    this.rvsaleCloud = rvsaleCloud;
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
  public static ActivityCrmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself. Attaching, if
    // requested, happens by hand next.
    View root = inflater.inflate(R.layout.activity_crm, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException. The view
    // is added before bind, so it stays attached even if a lookup fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that was not found.
    // For example, if appBarLayout is present but btnAddPotential is not, the message names
    // btnAddPotential.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnAddPotential;
      RelativeLayout btnAddPotential = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPotential == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // The resource id is collapsing_toolbar while the field is collapsingToolbar. Renaming the
      // id in the layout requires changing this reference.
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
      // The nested binding is created only after the null check above, so it always receives a
      // non-null view. Its creation happens before the remaining lookups, in the same order as the
      // fields.
      ViewBackgroundTopBinding binding_include6 = ViewBackgroundTopBinding.bind(include6);

      id = R.id.rvsaleCloud;
      RecyclerView rvsaleCloud = ViewBindings.findChildViewById(rootView, id);
      if (rvsaleCloud == null) {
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

      // Reached only when all 13 lookups succeeded. binding_include6 is passed in the include6
      // position, so the public field exposes the nested binding.
      return new ActivityCrmBinding((ConstraintLayout) rootView, appBarLayout, btnAddPotential,
          btnSearch, collapsingToolbar, coordinator, edtSearch, imageView9, binding_include6,
          rvsaleCloud, slLoading, swRefresh, tvCampaign, tvNotification, view2);
    }
    // getResourceName converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
