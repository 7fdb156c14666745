/*
 * Binds the views of the activity_detail_bill layout to typed final fields. The layout holds two
 * NsDateView date pickers, a TabLayout, a ViewPager and three plain Views. inflate builds the tree
 * and hands it to bind, which looks up each required id in order. It builds the instance only if
 * none is missing, and otherwise throws NullPointerException naming the first absent id.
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

import com.google.android.material.tabs.TabLayout;
import com.renvevan.appcloud.R;
import com.renvevan.nscustom.view.datepicker.NsDateView;

public final class ActivityDetailBillBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so a root of another class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final NsDateView btnEndDate;

  @NonNull
  public final NsDateView btnStartDate;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Typed only as View, so any view class in the layout under these three ids is accepted without
   * a cast failure.
   */
  @NonNull
  public final View iconTab1;

  @NonNull
  public final View iconTab2;

  @NonNull
  public final View iconTab3;

  @NonNull
  public final TabLayout tlManager;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final ViewPager vpManager;

  /**
   * Private, so only bind, after checking every lookup, can create an instance.
   */
  private ActivityDetailBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull NsDateView btnEndDate, @NonNull NsDateView btnStartDate,
      @NonNull ConstraintLayout constraintLayout2, @NonNull View iconTab1, @NonNull View iconTab2,
      @NonNull View iconTab3, @NonNull TabLayout tlManager, @NonNull TextView tvCategory,
      @NonNull ViewPager vpManager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEndDate = btnEndDate;
    this.btnStartDate = btnStartDate;
    this.constraintLayout2 = constraintLayout2;
    this.iconTab1 = iconTab1;
    this.iconTab2 = iconTab2;
    this.iconTab3 = iconTab3;
    this.tlManager = tlManager;
    this.tvCategory = tvCategory;
    this.vpManager = vpManager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_detail_bill, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before the lookup, so a null result breaks out with id naming the
    // failure. For example, if btnBack and btnEndDate are found but btnStartDate is not, the
    // message names btnStartDate and the later lookups are skipped.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEndDate;
      NsDateView btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btnStartDate;
      NsDateView btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.iconTab1;
      View iconTab1 = ViewBindings.findChildViewById(rootView, id);
      if (iconTab1 == null) {
        break missingId;
      }

      id = R.id.iconTab2;
      View iconTab2 = ViewBindings.findChildViewById(rootView, id);
      if (iconTab2 == null) {
        break missingId;
      }

      id = R.id.iconTab3;
      View iconTab3 = ViewBindings.findChildViewById(rootView, id);
      if (iconTab3 == null) {
        break missingId;
      }

      id = R.id.tlManager;
      TabLayout tlManager = ViewBindings.findChildViewById(rootView, id);
      if (tlManager == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.vpManager;
      ViewPager vpManager = ViewBindings.findChildViewById(rootView, id);
      if (vpManager == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. Arguments follow the constructor's
      // order, so, for instance, swapping btnEndDate and btnStartDate would still compile.
      return new ActivityDetailBillBinding((ConstraintLayout) rootView, btnBack, btnEndDate,
          btnStartDate, constraintLayout2, iconTab1, iconTab2, iconTab3, tlManager, tvCategory,
          vpManager);
    }
    // Converts the numeric id into its package:type/entry resource name so the failure can be
    // traced to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
