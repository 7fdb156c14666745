/*
 * Binds the activity_member_chat layout, exposing two EditTexts, two RecyclerViews, a
 * SwipeRefreshLayout, a ShimmerFrameLayout, a RotateLoading view and an included top bar wrapped
 * in ViewBackgroundTopBinding. inflate builds the tree and passes its root to bind, which fills
 * each field by id in a fixed order and throws a NullPointerException naming the first absent
 * view. The field ConstraintLayout is the root itself, so it and getRoot return the same object.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.victor.loading.rotate.RotateLoading;

public final class ActivityMemberChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view, not a child found by id, so the layout needs no matching id for it.
   */
  @NonNull
  public final ConstraintLayout ConstraintLayout;

  @NonNull
  public final RecyclerView avatar;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final EditText edtTileThreads;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView47;

  /**
   * Wraps the included top bar; its inner views are reached through the fields of this nested
   * binding.
   */
  @NonNull
  public final ViewBackgroundTopBinding include4;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RotateLoading rotateloading;

  @NonNull
  public final RecyclerView rvMemberChat;

  @NonNull
  public final ShimmerFrameLayout slLoading;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView textView41;

  private ActivityMemberChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConstraintLayout, @NonNull RecyclerView avatar,
      @NonNull TextView btnDone, @NonNull EditText edtSearch, @NonNull EditText edtTileThreads,
      @NonNull ImageView imageView12, @NonNull ImageView imageView47,
      @NonNull ViewBackgroundTopBinding include4, @NonNull RelativeLayout relativeLayout,
      @NonNull RotateLoading rotateloading, @NonNull RecyclerView rvMemberChat,
      @NonNull ShimmerFrameLayout slLoading, @NonNull SwipeRefreshLayout swRefresh,
      @NonNull TextView textView41) {
    this.rootView = rootView;
    this.ConstraintLayout = ConstraintLayout;
    this.avatar = avatar;
    this.btnDone = btnDone;
    this.edtSearch = edtSearch;
    this.edtTileThreads = edtTileThreads;
    this.imageView12 = imageView12;
    this.imageView47 = imageView47;
    this.include4 = include4;
    this.relativeLayout = relativeLayout;
    this.rotateloading = rotateloading;
    this.rvMemberChat = rvMemberChat;
    this.slLoading = slLoading;
    this.swRefresh = swRefresh;
    this.textView41 = textView41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects; parent, when
    // given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_member_chat, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberChatBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // id is set before each lookup, so after a break it names the view that was absent; for
    // example, a layout without swRefresh ends with id equal to R.id.swRefresh and a message
    // naming that view, even though all earlier lookups succeeded.
    missingId: {
      // Taken by casting the root before any id is assigned, so this view can never be reported
      // missing; a root of another class throws a ClassCastException instead.
      ConstraintLayout ConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.avatar;
      RecyclerView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.edtTileThreads;
      EditText edtTileThreads = ViewBindings.findChildViewById(rootView, id);
      if (edtTileThreads == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView47;
      ImageView imageView47 = ViewBindings.findChildViewById(rootView, id);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.include4;
      // Found as a plain View and null-checked so that a missing include reports R.id.include;
      // only then is it passed to ViewBackgroundTopBinding.bind.
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      ViewBackgroundTopBinding binding_include4 = ViewBackgroundTopBinding.bind(include4);

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rotateloading;
      RotateLoading rotateloading = ViewBindings.findChildViewById(rootView, id);
      if (rotateloading == null) {
        break missingId;
      }

      id = R.id.rvMemberChat;
      RecyclerView rvMemberChat = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberChat == null) {
        break missingId;
      }

      id = R.id.slLoading;
      // The generic lookup takes its type from this assignment, so a view with this id but another
      // class throws a ClassCastException rather than breaking out of the block.
      ShimmerFrameLayout slLoading = ViewBindings.findChildViewById(rootView, id);
      if (slLoading == null) {
        break missingId;
      }

      id = R.id.swRefresh;
      SwipeRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      return new ActivityMemberChatBinding((ConstraintLayout) rootView, ConstraintLayout, avatar,
          btnDone, edtSearch, edtTileThreads, imageView12, imageView47, binding_include4,
          relativeLayout, rotateloading, rvMemberChat, slLoading, swRefresh, textView41);
    }
    // Converts the numeric id into its resource name, such as package:id/swRefresh, so the error
    // names the view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
