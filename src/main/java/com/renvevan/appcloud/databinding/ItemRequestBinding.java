/*
 * Holds typed references to the five child views of a request row under a ConstraintLayout root.
 * inflate creates the layout and passes its root to bind. bind alone looks each child up by id in
 * a fixed order, then either builds the instance through the private constructor or throws on the
 * first view it cannot find. The references are final, so an instance stays tied to the one
 * inflated row it was built from.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvevan.appcloud.R;

/**
 * Binding for item_request, one request row: type, customer, date, note and a container for the
 * request's information lines. Fields are never null on a constructed instance.
 */
public final class ItemRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class only exposes linLayout and adds nothing to it, so any lines inside come from the
   * layout file or from code holding the binding.
   */
  @NonNull
  public final LinearLayout linLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  private ItemRequestBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linLayout,
      @NonNull TextView tvDate, @NonNull TextView tvNote, @NonNull TextView tvTitle,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.linLayout = linLayout;
    this.tvDate = tvDate;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the new row sits outside any hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException. A
   * missing child throws NullPointerException carrying the id's resource name.
   */
  @NonNull
  public static ItemRequestBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Each null lookup breaks out with id left at that view's id. For example, a layout that lacks
    // tvNote exits once linLayout and tvDate have been found, with id set to R.id.tvNote.
    missingId: {
      id = R.id.linLayout;
      LinearLayout linLayout = ViewBindings.findChildViewById(rootView, id);
      if (linLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      return new ItemRequestBinding((ConstraintLayout) rootView, linLayout, tvDate, tvNote, tvTitle,
          tvUser);
    }
    // Resolves the numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
