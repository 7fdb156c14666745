/*
 * Binds R.layout.fragment_workflow and exposes its root, a tab layout with a ViewPager, several
 * images and text views, a ShadowLayout, and an included layout as a nested binding. inflate
 * builds the view tree and calls bind, which resolves twelve children in a fixed order and returns
 * a binding only when all of them are found. If any is missing, bind throws a NullPointerException
 * naming the first absent id, so every final field of a returned instance is non-null.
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
import androidx.viewpager.widget.ViewPager;

import com.dd.ShadowLayout;
import com.google.android.material.tabs.TabLayout;
import com.renvevan.appcloud.R;

public final class FragmentWorkflowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnWorking;

  /**
   * Same object as rootView; it is taken from the root rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout ctLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final ViewBackgroundTopBinding include;

  @NonNull
  public final ShadowLayout sadowLayout;

  @NonNull
  public final TextView textView43;

  /**
   * Declared and looked up as an ImageView, so the layout element with this id must be an
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView textView44;

  @NonNull
  public final TabLayout tlManager;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTileWork;

  @NonNull
  public final ViewPager vpManager;

  private FragmentWorkflowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnWorking, @NonNull ConstraintLayout ctLayout,
      @NonNull ImageView image, @NonNull ImageView imageView28, @NonNull ImageView imageView51,
      @NonNull ViewBackgroundTopBinding include, @NonNull ShadowLayout sadowLayout,
      @NonNull TextView textView43, @NonNull ImageView textView44, @NonNull TabLayout tlManager,
      @NonNull TextView tvStep, @NonNull TextView tvTileWork, @NonNull ViewPager vpManager) {
    this.rootView = rootView;
    this.btnWorking = btnWorking;
    this.ctLayout = ctLayout;
    this.image = image;
    this.imageView28 = imageView28;
    this.imageView51 = imageView51;
    this.include = include;
    this.sadowLayout = sadowLayout;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.tlManager = tlManager;
    this.tvStep = tvStep;
    this.tvTileWork = tvTileWork;
    this.vpManager = vpManager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout parameters from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. addView does so when attachToParent is true,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_workflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkflowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups stop at the first missing view and leave id set to it. For example, if tlManager is
    // missing, the message names tlManager and tvStep, tvTileWork and vpManager are not searched.
    missingId: {
      id = R.id.btnWorking;
      // findChildViewById's result is cast to the declared type, so a view of a different class
      // under this id throws ClassCastException rather than breaking out.
      ConstraintLayout btnWorking = ViewBindings.findChildViewById(rootView, id);
      if (btnWorking == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself fills this field; a root that is
      // not a ConstraintLayout throws here.
      ConstraintLayout ctLayout = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView51;
      ImageView imageView51 = ViewBindings.findChildViewById(rootView, id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Wrapped only after the null check, so a missing include is reported under R.id.include.
      ViewBackgroundTopBinding binding_include = ViewBackgroundTopBinding.bind(include);

      id = R.id.sadowLayout;
      ShadowLayout sadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (sadowLayout == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      ImageView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.tlManager;
      TabLayout tlManager = ViewBindings.findChildViewById(rootView, id);
      if (tlManager == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvTileWork;
      TextView tvTileWork = ViewBindings.findChildViewById(rootView, id);
      if (tvTileWork == null) {
        break missingId;
      }

      id = R.id.vpManager;
      ViewPager vpManager = ViewBindings.findChildViewById(rootView, id);
      if (vpManager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new FragmentWorkflowBinding((ConstraintLayout) rootView, btnWorking, ctLayout, image,
          imageView28, imageView51, binding_include, sadowLayout, textView43, textView44, tlManager,
          tvStep, tvTileWork, vpManager);
    }
    // getResourceName gives the readable resource name for the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
