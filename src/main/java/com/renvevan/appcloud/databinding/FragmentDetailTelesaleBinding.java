/*
 * Gives typed access to the views of the telesale-detail fragment layout: an included
 * top-background view, a text view, a tab layout and a view pager. Both inflate overloads create
 * the layout and pass its root to bind. bind looks up the four required children in the order the
 * fields are declared, wraps the included view in its own binding, and throws if any lookup comes
 * back empty. bind can also wrap a root inflated elsewhere, for example by a fragment.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renvevan.appcloud.R;

public final class FragmentDetailTelesaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding created from the included view rather than the included view itself.
   */
  @NonNull
  public final ViewBackgroundTopBinding include5;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TabLayout tlManager;

  @NonNull
  public final ViewPager vpManager;

  private FragmentDetailTelesaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBackgroundTopBinding include5, @NonNull TextView textView5,
      @NonNull TabLayout tlManager, @NonNull ViewPager vpManager) {
    this.rootView = rootView;
    this.include5 = include5;
    this.textView5 = textView5;
    this.tlManager = tlManager;
    this.vpManager = vpManager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailTelesaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailTelesaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params that fit it, while false defers
    // attaching to addView below. attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_detail_telesale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailTelesaleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.include5;
      View include5 = ViewBindings.findChildViewById(rootView, id);
      if (include5 == null) {
        break missingId;
      }
      ViewBackgroundTopBinding binding_include5 = ViewBackgroundTopBinding.bind(include5);

      // The lookup casts to TextView; a view with this id but another type throws
      // ClassCastException instead of taking the missing-view path.
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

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

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentDetailTelesaleBinding((ConstraintLayout) rootView, binding_include5,
          textView5, tlManager, vpManager);
    }
    // Because id is set before each search, it holds the first failing id. If only vpManager is
    // absent, the message names vpManager after the other three lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
