/*
 * Binds the fragment_page_wait layout. It has the same shape as FragmentPageMemberBinding except
 * that the list is rvMemberChat: a search field, two images, a chat list, a loading shimmer, a
 * refresh container and a notification block. inflate builds the view tree and passes it to bind.
 * bind resolves the children in a fixed order, returns an instance whose fields are all non-null,
 * and throws on the first child it cannot find.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;

public final class FragmentPageWaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView57;

  /**
   * The same object as the root, exposed under this name. It is not a separate child view.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvMemberChat;

  @NonNull
  public final ShimmerFrameLayout slLoading;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final LinearLayout tvNotification;

  /**
   * Private, so instances exist only after bind has checked every child.
   */
  private FragmentPageWaitBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageView imageView12, @NonNull ImageView imageView57,
      @NonNull ConstraintLayout parent, @NonNull RecyclerView rvMemberChat,
      @NonNull ShimmerFrameLayout slLoading, @NonNull SwipeRefreshLayout swRefresh,
      @NonNull LinearLayout tvNotification) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imageView12 = imageView12;
    this.imageView57 = imageView57;
    this.parent = parent;
    this.rvMemberChat = rvMemberChat;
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
  public static FragmentPageWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, so the view that gets bound is always the layout root. When
    // attachToParent is true it is added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_page_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageWaitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first. The error path after the labeled block reads it to
    // know which child failed.
    int id;
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView57;
      ImageView imageView57 = ViewBindings.findChildViewById(rootView, id);
      if (imageView57 == null) {
        break missingId;
      }

      // No search is needed because this is the root. A different root type throws
      // ClassCastException at this point, after edtSearch and the two images were found.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // The list is looked up under rvMemberChat, so a layout that only provides rvMember fails
      // here.
      id = R.id.rvMemberChat;
      RecyclerView rvMemberChat = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberChat == null) {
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
      LinearLayout tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      return new FragmentPageWaitBinding((ConstraintLayout) rootView, edtSearch, imageView12,
          imageView57, parent, rvMemberChat, slLoading, swRefresh, tvNotification);
    }
    // For example, if only tvNotification is missing, every earlier check passes, id ends at
    // R.id.tvNotification, and the message reads Missing required view with ID: followed by
    // com.renvevan.appcloud:id/tvNotification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
