/*
 * Wraps the inflated fragment_information layout, whose root is a FrameLayout, and holds direct
 * final references to twenty-seven views beneath it, so callers read fields instead of searching
 * the tree. Both inflate overloads end in bind. bind looks up each view by its R.id in a fixed
 * order and stops at the first one absent. It then either builds the binding through the private
 * constructor or throws an exception naming that id. An instance keeps no state beyond these
 * references and does no work after construction.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot(). An instance can only be obtained from bind, called directly or through either inflate
 * overload.
 */
public final class FragmentInformationBinding implements ViewBinding {
  /**
   * The FrameLayout that bind received. getRoot returns this same object on every call.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and non-null because bind constructs a binding only after all
   * twenty-seven lookups returned a view. The fields keep pointing at those views for the
   * binding's whole life.
   */
  @NonNull
  public final ConstraintLayout CskhFragment;

  @NonNull
  public final ConstraintLayout PotentialFragment;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final ImageView imageView9;

  /**
   * The layout must declare this exact widget class for the rotateloading id. findChildViewById
   * returns its result through a generic cast, so a different class fails with ClassCastException
   * at the assignment in bind, not with the missing-view message.
   */
  @NonNull
  public final RotateLoading rotateloading;

  @NonNull
  public final Spinner snPercent;

  @NonNull
  public final Spinner snStatus;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContac;

  @NonNull
  public final TextView tvContac2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind can call it, after checking every argument for null. Arguments are
   * positional, and ten ImageViews, ten TextViews, three ConstraintLayouts and two Spinners share
   * types. Reordering this list or the call at the end of bind still compiles but silently puts
   * views in the wrong fields.
   */
  private FragmentInformationBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout CskhFragment, @NonNull ConstraintLayout PotentialFragment,
      @NonNull TextView btnUpdate, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ImageView imageView24, @NonNull ImageView imageView25, @NonNull ImageView imageView32,
      @NonNull ImageView imageView33, @NonNull ImageView imageView38, @NonNull ImageView imageView39,
      @NonNull ImageView imageView40, @NonNull ImageView imageView43, @NonNull ImageView imageView46,
      @NonNull ImageView imageView9, @NonNull RotateLoading rotateloading, @NonNull Spinner snPercent,
      @NonNull Spinner snStatus, @NonNull TextView textView34, @NonNull TextView textView36,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView tvAddress,
      @NonNull TextView tvContac, @NonNull TextView tvContac2, @NonNull TextView tvMoney,
      @NonNull TextView tvNote, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.CskhFragment = CskhFragment;
    this.PotentialFragment = PotentialFragment;
    this.btnUpdate = btnUpdate;
    this.constraintLayout6 = constraintLayout6;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.imageView38 = imageView38;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.imageView43 = imageView43;
    this.imageView46 = imageView46;
    this.imageView9 = imageView9;
    this.rotateloading = rotateloading;
    this.snPercent = snPercent;
    this.snStatus = snStatus;
    this.textView34 = textView34;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.tvAddress = tvAddress;
    this.tvContac = tvContac;
    this.tvContac2 = tvContac2;
    this.tvMoney = tvMoney;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use FrameLayout methods on
   * the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. Without a parent, the inflater cannot turn the root
   * element's layout_ attributes into LayoutParams.
   */
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns the layout's own root and not
   * parent, which bind needs. A non-null parent still lets the inflater build LayoutParams for
   * that root.
   */
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, as long as it is a FrameLayout containing every
   * required id. Otherwise the cast at construction throws ClassCastException, or a lookup ends in
   * the NullPointerException below.
   */
  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labelled block acts as a forward jump: any break missingId skips the return and falls
    // through to the throw. At that point id still holds the value assigned just before the failed
    // lookup.
    missingId: {
      // id is assigned before each lookup, not after, because the throw reads it. If CskhFragment
      // is absent, id equals R.id.CskhFragment when control reaches getResourceName, and no later
      // view is searched for.
      id = R.id.CskhFragment;
      ConstraintLayout CskhFragment = ViewBindings.findChildViewById(rootView, id);
      if (CskhFragment == null) {
        break missingId;
      }

      id = R.id.PotentialFragment;
      ConstraintLayout PotentialFragment = ViewBindings.findChildViewById(rootView, id);
      if (PotentialFragment == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView imageView38 = ViewBindings.findChildViewById(rootView, id);
      if (imageView38 == null) {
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

      id = R.id.imageView43;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.imageView46;
      ImageView imageView46 = ViewBindings.findChildViewById(rootView, id);
      if (imageView46 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.rotateloading;
      RotateLoading rotateloading = ViewBindings.findChildViewById(rootView, id);
      if (rotateloading == null) {
        break missingId;
      }

      id = R.id.snPercent;
      Spinner snPercent = ViewBindings.findChildViewById(rootView, id);
      if (snPercent == null) {
        break missingId;
      }

      id = R.id.snStatus;
      Spinner snStatus = ViewBindings.findChildViewById(rootView, id);
      if (snStatus == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvContac;
      TextView tvContac = ViewBindings.findChildViewById(rootView, id);
      if (tvContac == null) {
        break missingId;
      }

      id = R.id.tvContac2;
      TextView tvContac2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContac2 == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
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

      // Reached only when all twenty-seven lookups succeeded. The cast requires the layout's root
      // element to be a FrameLayout.
      return new FragmentInformationBinding((FrameLayout) rootView, CskhFragment,
          PotentialFragment, btnUpdate, constraintLayout6, imageView24, imageView25, imageView32,
          imageView33, imageView38, imageView39, imageView40, imageView43, imageView46, imageView9,
          rotateloading, snPercent, snStatus, textView34, textView36, textView37, textView38,
          tvAddress, tvContac, tvContac2, tvMoney, tvNote, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name. For a missing
    // tvTitle, the message therefore ends in id/tvTitle instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with an empty
    // field. Nothing here catches the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
