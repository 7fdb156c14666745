/*
 * Gives typed access to the views of the deal-detail fragment layout: an included top-background
 * view, a tab layout and a view pager. The inflate overloads build the layout and hand its root to
 * bind. bind finds each required child in a fixed order, binds the included view through its own
 * binding class, and throws as soon as one is missing. The returned object only holds references;
 * pairing the tabs with the pager is left to the caller.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renvevan.appcloud.R;

public final class FragmentDetailDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the included view, not the included view itself.
   */
  @NonNull
  public final ViewBackgroundTopBinding include5;

  @NonNull
  public final TabLayout tlManager;

  @NonNull
  public final ViewPager vpManager;

  private FragmentDetailDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBackgroundTopBinding include5, @NonNull TabLayout tlManager,
      @NonNull ViewPager vpManager) {
    this.rootView = rootView;
    this.include5 = include5;
    this.tlManager = tlManager;
    this.vpManager = vpManager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; addView below
    // does the attaching. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_detail_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailDealBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.include5;
      View include5 = ViewBindings.findChildViewById(rootView, id);
      if (include5 == null) {
        break missingId;
      }
      ViewBackgroundTopBinding binding_include5 = ViewBackgroundTopBinding.bind(include5);

      // findChildViewById is generic, so the assignment casts silently; a view with this id but
      // another type throws ClassCastException here rather than returning null.
      id = R.id.tlManager;
      TabLayout tlManager = ViewBindings.findChildViewById(rootView, id);
      if (tlManager == null) {
        break missingId;
      }

      id = R.id.vpManager;
      ViewPager vpManager = ViewBindings.findChildViewById(rootView, id);
      if (vpManager == null) {
        break missingId;
      }

      return new FragmentDetailDealBinding((ConstraintLayout) rootView, binding_include5, tlManager,
          vpManager);
    }
    // id is the one whose lookup failed, because each lookup assigns id before searching;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
