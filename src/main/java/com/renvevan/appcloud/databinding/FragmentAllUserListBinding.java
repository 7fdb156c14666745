/*
 * Binds the member-picker layout's search field, list, refresh wrapper, notice text and included
 * header to typed fields. inflate creates the layout and hands its root to bind, which looks up
 * each required view by id in field order and stops at the first missing one; the included header
 * becomes its own ViewBackgroundTopBinding.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvevan.appcloud.R;

/**
 * Binding for fragment_all_user_list, the member picker with search and pull-to-refresh.
 */
public final class FragmentAllUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSearch;

  /**
   * A nested binding for the included header, not a View.
   */
  @NonNull
  public final ViewBackgroundTopBinding include;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView tvNotification;

  private FragmentAllUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtSearch, @NonNull ViewBackgroundTopBinding include,
      @NonNull RecyclerView rvMember, @NonNull SwipeRefreshLayout swRefresh,
      @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.include = include;
    this.rvMember = rvMember;
    this.swRefresh = swRefresh;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_all_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. A missing required view throws NullPointerException
   * naming its id.
   */
  @NonNull
  public static FragmentAllUserListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Every failed lookup breaks to the throw after this block with id holding the view that was
    // not found; a complete set returns from inside it.
    missingId: {
      id = R.id.edtSearch;
      // findChildViewById searches beneath rootView's children, so views nested in other
      // containers are still found.
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is found as a plain View and its root passed to ViewBackgroundTopBinding.bind,
      // which yields the nested binding.
      ViewBackgroundTopBinding binding_include = ViewBackgroundTopBinding.bind(include);

      id = R.id.rvMember;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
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

      // rootView is cast to ConstraintLayout only here, after every lookup has passed.
      return new FragmentAllUserListBinding((ConstraintLayout) rootView, edtSearch, binding_include,
          rvMember, swRefresh, tvNotification);
    }
    // The message uses the resource name of the id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
