/*
 * Binds the fragment_page_opp layout and exposes its list, loading shimmer, refresh container and
 * notification text as final typed fields beside the ConstraintLayout root. inflate creates the
 * tree and passes it to bind. bind looks up the four children in turn and either builds the
 * instance or throws an exception that names the first child it could not find.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentPageOppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDontContact;

  @NonNull
  public final ShimmerFrameLayout slLoading;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView tvNotification;

  /**
   * Only bind calls this, so every child reference is non-null by the time it is stored.
   */
  private FragmentPageOppBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDontContact, @NonNull ShimmerFrameLayout slLoading,
      @NonNull SwipeRefreshLayout swRefresh, @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.rvDontContact = rvDontContact;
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
  public static FragmentPageOppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageOppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from it while the
    // inflated root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.fragment_page_opp, parent, false);
    // With attachToParent true, a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageOppBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the single error path below, with id
    // left on the view that was missing.
    missingId: {
      id = R.id.rvDontContact;
      RecyclerView rvDontContact = ViewBindings.findChildViewById(rootView, id);
      if (rvDontContact == null) {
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

      // The root is cast only at this point. A layout whose root is not a ConstraintLayout
      // therefore gets past all four lookups and then throws ClassCastException.
      return new FragmentPageOppBinding((ConstraintLayout) rootView, rvDontContact, slLoading,
          swRefresh, tvNotification);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example
    // com.renvevan.appcloud:id/swRefresh when the refresh container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
