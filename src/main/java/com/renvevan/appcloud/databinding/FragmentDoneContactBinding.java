/*
 * Gives typed access to the views of the done-contacts fragment layout: a search icon and field, a
 * list, a shimmer loading placeholder, a swipe-to-refresh container and a text view. Both inflate
 * overloads create the layout and pass its root to bind. bind looks up the required children in
 * order and throws naming the first one missing. Unlike the other fields, parent is not looked up
 * at all: it is the root view itself. So parent and getRoot return the same object.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentDoneContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText edtSearch;

  /**
   * The same object as rootView and getRoot; it is set by a cast in bind, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvDone;

  @NonNull
  public final ShimmerFrameLayout slLoading;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView textView9;

  private FragmentDoneContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSearch, @NonNull EditText edtSearch,
      @NonNull ConstraintLayout parent, @NonNull RecyclerView rvDone,
      @NonNull ShimmerFrameLayout slLoading, @NonNull SwipeRefreshLayout swRefresh,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.parent = parent;
    this.rvDone = rvDone;
    this.slLoading = slLoading;
    this.swRefresh = swRefresh;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoneContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This parent parameter is the container the root may be attached to, unrelated to the parent
    // field. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_done_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoneContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // The root itself is used here with no lookup and no null check. id still holds edtSearch's
      // id at this point, and the next step overwrites it. If the root is not a ConstraintLayout,
      // the cast throws ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.rvDone;
      RecyclerView rvDone = ViewBindings.findChildViewById(rootView, id);
      if (rvDone == null) {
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

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // parent and the first argument are the same root view, so the constructor stores it in both
      // rootView and the public parent field.
      return new FragmentDoneContactBinding((ConstraintLayout) rootView, btnSearch, edtSearch,
          parent, rvDone, slLoading, swRefresh, textView9);
    }
    // id holds the first failing lookup. If rvDone is missing, the message names rvDone, because
    // the parent step never changes id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
