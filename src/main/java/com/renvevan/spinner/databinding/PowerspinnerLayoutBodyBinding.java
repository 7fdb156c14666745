/*
 * Gives typed access to the spinner body layout: a FrameLayout root that holds a RecyclerView.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up the required
 * child by id and either returns the binding or throws with the missing resource name. The body
 * field and the root refer to the same FrameLayout.
 */
package com.renvevan.spinner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvevan.spinner.R;

public final class PowerspinnerLayoutBodyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout body;

  @NonNull
  public final RecyclerView recyclerView;

  private PowerspinnerLayoutBodyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout body,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.body = body;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerspinnerLayoutBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerspinnerLayoutBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment is done by hand below so that
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.powerspinner_layout_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerspinnerLayoutBodyBinding bind(@NonNull View rootView) {
    FrameLayout body = (FrameLayout) rootView;

    int id;
    // The labelled block allows an early exit: a found child returns from inside it, and breaking
    // out of it jumps to the error path below with id still set.
    missingId: {
      id = R.id.recyclerView;
      // findChildViewById searches only the root's descendants, so a RecyclerView placed elsewhere
      // makes this null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PowerspinnerLayoutBodyBinding((FrameLayout) rootView, body, recyclerView);
    }
    // The numeric id is turned back into its resource name, so the exception message names the
    // missing view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
