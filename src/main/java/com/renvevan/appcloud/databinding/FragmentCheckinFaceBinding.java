/*
 * Binds the FaceID member-list layout's buttons, department filter, search field, list and
 * empty-state view to typed fields. inflate creates the layout and passes its root to bind, which
 * looks up all eleven views by id in field order and stops at the first one missing. It has no
 * included layout, so every field is a plain view found once at bind time.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvevan.appcloud.R;

/**
 * Binding for fragment_checkin_face, the FaceID member list with its department filter and
 * search box.
 */
public final class FragmentCheckinFaceBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddUser;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnDeleteFace;

  @NonNull
  public final TextView btnDevice;

  @NonNull
  public final TextView btnHistory;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText edtDepartment;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout viewDepartment;

  @NonNull
  public final LinearLayout viewEmpty;

  /**
   * Private: instances come only from bind, which supplies every view non-null.
   */
  private FragmentCheckinFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddUser, @NonNull ImageView btnBack, @NonNull TextView btnDeleteFace,
      @NonNull TextView btnDevice, @NonNull TextView btnHistory, @NonNull ImageView btnSearch,
      @NonNull EditText edtDepartment, @NonNull EditText edtSearch, @NonNull RecyclerView rvList,
      @NonNull LinearLayout viewDepartment, @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.btnAddUser = btnAddUser;
    this.btnBack = btnBack;
    this.btnDeleteFace = btnDeleteFace;
    this.btnDevice = btnDevice;
    this.btnHistory = btnHistory;
    this.btnSearch = btnSearch;
    this.edtDepartment = edtDepartment;
    this.edtSearch = edtSearch;
    this.rvList = rvList;
    this.viewDepartment = viewDepartment;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckinFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckinFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_checkin_face, parent, false);
    // The root was inflated unattached, so the same root object both joins the parent here and
    // goes to bind.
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
  public static FragmentCheckinFaceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // A lookup that returns null breaks out of this labelled block to the throw, with id still set
    // to the view just tried; when all eleven are found the method returns from inside.
    missingId: {
      // Order matters only for the error: with several views missing, the one checked first here
      // is the one named.
      id = R.id.btnAddUser;
      // findChildViewById searches below rootView's direct children, so nesting depth in the
      // layout does not matter.
      TextView btnAddUser = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUser == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDeleteFace;
      TextView btnDeleteFace = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteFace == null) {
        break missingId;
      }

      id = R.id.btnDevice;
      TextView btnDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnDevice == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      TextView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edtDepartment;
      EditText edtDepartment = ViewBindings.findChildViewById(rootView, id);
      if (edtDepartment == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.viewDepartment;
      LinearLayout viewDepartment = ViewBindings.findChildViewById(rootView, id);
      if (viewDepartment == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all views are found.
      return new FragmentCheckinFaceBinding((ConstraintLayout) rootView, btnAddUser, btnBack,
          btnDeleteFace, btnDevice, btnHistory, btnSearch, edtDepartment, edtSearch, rvList,
          viewDepartment, viewEmpty);
    }
    // The numeric id is turned into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers never get a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
