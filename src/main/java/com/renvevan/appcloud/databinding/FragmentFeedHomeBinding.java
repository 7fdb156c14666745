/*
 * Binds the children of the fragment_feed_home layout to typed fields: the app bar, bottom
 * navigation, collapsing toolbar, content frame and others, under a CoordinatorLayout root.
 * inflate builds the layout and passes its root to bind. bind looks up the seven children in a
 * fixed order and throws on the first absent one, so a returned instance has no null field. The
 * child with ID include3 is not stored as a raw view; it is wrapped by
 * ViewBackgroundTopBinding.bind, giving callers the included layout's own binding.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvevan.appcloud.R;

public final class FragmentFeedHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AHBottomNavigation bottomNavigation;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout ctnContentFeed;

  @NonNull
  public final ImageView imageView33;

  /**
   * Holds the binding made from the included view rather than the view itself, so callers reach
   * the included layout's children through this nested object.
   */
  @NonNull
  public final ViewBackgroundTopBinding include3;

  @NonNull
  public final TextView tvCampaign;

  private FragmentFeedHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AHBottomNavigation bottomNavigation,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout ctnContentFeed,
      @NonNull ImageView imageView33, @NonNull ViewBackgroundTopBinding include3,
      @NonNull TextView tvCampaign) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.collapsingToolbar = collapsingToolbar;
    this.ctnContentFeed = ctnContentFeed;
    this.imageView33 = imageView33;
    this.include3 = include3;
    this.tvCampaign = tvCampaign;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; passing true would return
    // parent, and bind would then cast the wrong view. If attachToParent is true, parent must not
    // be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_feed_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      AHBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The layout ID is spelled collapsing_toolbar while the field is collapsingToolbar, so
      // renaming either side means updating this R.id reference by hand.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ctnContentFeed;
      FrameLayout ctnContentFeed = ViewBindings.findChildViewById(rootView, id);
      if (ctnContentFeed == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      // The nested binding is built before tvCampaign is checked, so it is made even when
      // tvCampaign then turns out to be missing.
      ViewBackgroundTopBinding binding_include3 = ViewBackgroundTopBinding.bind(include3);

      id = R.id.tvCampaign;
      TextView tvCampaign = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaign == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CoordinatorLayout.
      return new FragmentFeedHomeBinding((CoordinatorLayout) rootView, appBarLayout,
          bottomNavigation, collapsingToolbar, ctnContentFeed, imageView33, binding_include3,
          tvCampaign);
    }
    // id still holds the ID of the lookup that failed, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
