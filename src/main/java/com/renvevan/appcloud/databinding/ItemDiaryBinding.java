/*
 * Binds the item_diary layout: a ConstraintLayout root holding a nested ConstraintLayout, four
 * image views, a plain View and four text views. Both inflate overloads end in bind, which
 * resolves the ten children in field order. bind constructs the binding only after every lookup
 * succeeds; the first failure jumps to a shared throw naming that view's resource name. The
 * finished binding keeps all ten references plus the root for the caller's use.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvevan.appcloud.R;

public final class ItemDiaryBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; ctLayout is a separate nested layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctLayout;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView40;

  /**
   * Typed as plain View, so whatever view class carries this id is accepted, and the field exposes
   * only View methods.
   */
  @NonNull
  public final View textView23;

  @NonNull
  public final TextView tvContac;

  @NonNull
  public final TextView tvConten;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the root and the ten children in the same order bind finds them; it is private, so
   * instances come only from bind.
   */
  private ItemDiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctLayout, @NonNull ImageView imageView31,
      @NonNull ImageView imageView32, @NonNull ImageView imageView39,
      @NonNull ImageView imageView40, @NonNull View textView23, @NonNull TextView tvContac,
      @NonNull TextView tvConten, @NonNull TextView tvPercent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ctLayout = ctLayout;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.textView23 = textView23;
    this.tvContac = tvContac;
    this.tvConten = tvConten;
    this.tvPercent = tvPercent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item_diary root itself; attaching, if
    // requested, is done once below.
    View root = inflater.inflate(R.layout.item_diary, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ctLayout;
      // Only the root's descendants are searched, so ctLayout must be a nested view with this id,
      // not the root.
      ConstraintLayout ctLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctLayout == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = ViewBindings.findChildViewById(rootView, id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = ViewBindings.findChildViewById(rootView, id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.textView23;
      // Unlike the text view lookups, this one cannot fail on type, because any View matches; it
      // fails only if the id is absent.
      View textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // Failure order example: with imageView40 present but tvContac and tvTime missing, the break
      // fires here and the message names tvContac.
      id = R.id.tvContac;
      TextView tvContac = ViewBindings.findChildViewById(rootView, id);
      if (tvContac == null) {
        break missingId;
      }

      id = R.id.tvConten;
      TextView tvConten = ViewBindings.findChildViewById(rootView, id);
      if (tvConten == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups; the root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ItemDiaryBinding((ConstraintLayout) rootView, ctLayout, imageView31, imageView32,
          imageView39, imageView40, textView23, tvContac, tvConten, tvPercent, tvTime);
    }
    // id still holds the id that was being looked up when the break fired, so getResourceName
    // names that view and never an earlier one that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
