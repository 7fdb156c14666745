/*
 * Wraps an inflated screen layout and holds a typed reference to each of its required views, so
 * callers reach them as fields instead of looking them up by id. Callers get an instance from
 * inflate, which inflates R.layout.fragment_wn_my_work and hands the root to bind, or from bind
 * alone on a view tree they already have. bind looks up every view in a fixed order. It either
 * returns a fully populated instance or throws naming the first id it could not find, so no field
 * of a returned instance is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;

/**
 * Instances are immutable: every field is set once in the private constructor, and only bind calls
 * that constructor.
 */
public final class FragmentWnMyWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddNote;

  @NonNull
  public final TextView btnAll;

  /**
   * Holds a nested binding for the included layout rather than a raw View, so its own child views
   * are reached through it.
   */
  @NonNull
  public final ViewBackgroundTopBinding include;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final ShimmerFrameLayout slLoading;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView tvNotification;

  private FragmentWnMyWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAddNote, @NonNull TextView btnAll,
      @NonNull ViewBackgroundTopBinding include, @NonNull RecyclerView rvWork,
      @NonNull ShimmerFrameLayout slLoading, @NonNull SwipeRefreshLayout swRefresh,
      @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.btnAddNote = btnAddNote;
    this.btnAll = btnAll;
    this.include = include;
    this.rvWork = rvWork;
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
  public static FragmentWnMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters are not derived from any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWnMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout parameters, and attaching is done
    // separately below. When attachToParent is true, a null parent fails at addView, so that flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wn_my_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWnMyWorkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Checks run top to bottom and stop at the first missing view. For example, if btnAll is
    // absent, id still equals R.id.btnAll when the break lands, and the later views are never
    // looked up.
    missingId: {
      id = R.id.btnAddNote;
      ImageView btnAddNote = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNote == null) {
        break missingId;
      }

      id = R.id.btnAll;
      TextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view is found first as a plain View and then wrapped, so a missing include is
      // reported under its own id.
      ViewBackgroundTopBinding binding_include = ViewBackgroundTopBinding.bind(include);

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

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWnMyWorkBinding((ConstraintLayout) rootView, btnAddNote, btnAll,
          binding_include, rvWork, slLoading, swRefresh, tvNotification);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
