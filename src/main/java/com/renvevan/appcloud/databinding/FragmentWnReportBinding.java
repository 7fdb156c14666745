/*
 * Binds R.layout.fragment_wn_report and exposes one included layout as a nested binding plus one
 * RecyclerView. inflate builds the tree and delegates to bind. bind resolves both children in
 * order and throws with the missing id's resource name if either is absent.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvevan.appcloud.R;

public final class FragmentWnReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewBackgroundTopBinding include10;

  @NonNull
  public final RecyclerView rvWork;

  private FragmentWnReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBackgroundTopBinding include10, @NonNull RecyclerView rvWork) {
    this.rootView = rootView;
    this.include10 = include10;
    this.rvWork = rvWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWnReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root takes no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWnReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView, so attachToParent set to
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_wn_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWnReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // If include10 is missing, rvWork is never looked up and the message names include10.
    missingId: {
      id = R.id.include10;
      View include10 = ViewBindings.findChildViewById(rootView, id);
      if (include10 == null) {
        break missingId;
      }
      ViewBackgroundTopBinding binding_include10 = ViewBackgroundTopBinding.bind(include10);

      id = R.id.rvWork;
      RecyclerView rvWork = ViewBindings.findChildViewById(rootView, id);
      if (rvWork == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws.
      return new FragmentWnReportBinding((ConstraintLayout) rootView, binding_include10, rvWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
