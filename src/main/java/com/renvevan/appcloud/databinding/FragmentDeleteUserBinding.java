/*
 * Holds typed references to the views of the fragment_delete_user layout, including a nested
 * binding for its included header. The one-argument inflate passes a null parent and false to the
 * three-argument inflate, which inflates the layout, adds it to a parent only on request, and
 * hands the root to bind. bind looks each child up by id in a fixed order and calls the private
 * constructor only after every lookup has returned a view, so a returned binding has no null
 * fields. A failed lookup ends in a NullPointerException instead, and getRoot gives callers the
 * view to display.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvevan.appcloud.R;

/**
 * Binding for fragment_delete_user, the list of members whose face can be deleted.
 */
public final class FragmentDeleteUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDelete;

  /**
   * Holds a binding, not a View: the included header is bound as its own unit, so its children are
   * reached through this object rather than from the root.
   */
  @NonNull
  public final ViewBackgroundTopBinding include14;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  private FragmentDeleteUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDelete,
      @NonNull ViewBackgroundTopBinding include14, @NonNull RecyclerView rvList,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.include14 = include14;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_delete_user, parent, false);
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
  public static FragmentDeleteUserBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.include14;
      View include14 = ViewBindings.findChildViewById(rootView, id);
      if (include14 == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, so any exception from
      // ViewBackgroundTopBinding.bind escapes before rvList and tvEmpty are looked up.
      ViewBackgroundTopBinding binding_include14 = ViewBackgroundTopBinding.bind(include14);

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast comes last, so a root of another type
      // with every child present throws ClassCastException rather than the NullPointerException
      // below.
      return new FragmentDeleteUserBinding((ConstraintLayout) rootView, btnDelete,
          binding_include14, rvList, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
