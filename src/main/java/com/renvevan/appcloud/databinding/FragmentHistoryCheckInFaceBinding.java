/*
 * Binds the fragment_history_check_in_face layout: a TextView, an included layout, two
 * RecyclerViews and a second LinearLayout, all under a LinearLayout root. inflate builds the
 * layout and hands its root to bind. bind looks up the five children in order, wraps the included
 * view in ViewBackgroundTopBinding, and throws on the first one that is missing.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvevan.appcloud.R;

public final class FragmentHistoryCheckInFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDateStart;

  @NonNull
  public final ViewBackgroundTopBinding include;

  @NonNull
  public final RecyclerView rvList;

  /**
   * rvList and rvListHorizontal are separate RecyclerView instances; this class sets neither an
   * adapter nor a layout manager on either one, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView rvListHorizontal;

  /**
   * viewEmpty is a LinearLayout inside the root, distinct from the root LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout viewEmpty;

  private FragmentHistoryCheckInFaceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDateStart, @NonNull ViewBackgroundTopBinding include,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvListHorizontal,
      @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.btnDateStart = btnDateStart;
    this.include = include;
    this.rvList = rvList;
    this.rvListHorizontal = rvListHorizontal;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryCheckInFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryCheckInFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history_check_in_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryCheckInFaceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnDateStart;
      TextView btnDateStart = ViewBindings.findChildViewById(rootView, id);
      if (btnDateStart == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built before rvList is checked, so the nested binding is made even when a later lookup
      // fails.
      ViewBackgroundTopBinding binding_include = ViewBackgroundTopBinding.bind(include);

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvListHorizontal;
      RecyclerView rvListHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rvListHorizontal == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout; the include field receives
      // binding_include, not the raw included view.
      return new FragmentHistoryCheckInFaceBinding((LinearLayout) rootView, btnDateStart,
          binding_include, rvList, rvListHorizontal, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
