/*
 * Binds the views of the activity_crate_blii_transaction layout to typed final fields, so callers
 * reach them without their own findViewById calls. Either inflate overload builds the view tree
 * and passes it to bind. bind looks up each required child by id in a fixed order and builds an
 * instance only when every lookup succeeds. It throws NullPointerException naming the first id it
 * cannot find. Instances hold only the view references found at bind time and never change
 * afterwards.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.EditText;
import carbon.widget.LinearLayout;
import carbon.widget.TextView;

import com.renvevan.appcloud.R;
import com.renvevan.nscustom.view.edittext.NSEdittext;
import com.renvevan.spinner.PowerSpinnerView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot(). Each field is final
 * and assigned once in the private constructor, so a binding always refers to one inflated tree.
 */
public final class ActivityCrateBliiTransactionBinding implements ViewBinding {
  /**
   * bind casts the root to carbon's LinearLayout, so a layout whose root is a different class
   * fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Carbon widget types (btnAdd, btnCreate, btnDate, edtReceipts, rootView, linearLayout) are
   * mixed with platform ones (the tv* and view* fields), which are written fully qualified to
   * avoid the name clash. Each declared type must match the class of the view in the layout, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final TextView btnDate;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final NSEdittext edtContent;

  @NonNull
  public final NSEdittext edtDocument;

  @NonNull
  public final NSEdittext edtMoney;

  @NonNull
  public final EditText edtReceipts;

  @NonNull
  public final NSEdittext edtViewAcc;

  @NonNull
  public final NSEdittext edtViewItems;

  @NonNull
  public final NSEdittext edtViewToAcc;

  /**
   * Holds the same object as rootView. bind takes it from the root itself instead of a child
   * lookup, so it never triggers the missing-id path.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvListSlider;

  @NonNull
  public final PowerSpinnerView spinnerViewAcc;

  @NonNull
  public final PowerSpinnerView spinnerViewItems;

  @NonNull
  public final PowerSpinnerView spinnerViewToAcc;

  @NonNull
  public final android.widget.TextView tvCategory;

  @NonNull
  public final android.widget.TextView tvTitleAcc;

  @NonNull
  public final android.widget.TextView tvTitleConten;

  @NonNull
  public final android.widget.TextView tvTitleImageCar;

  @NonNull
  public final android.widget.TextView tvTitleReceipts;

  @NonNull
  public final android.widget.LinearLayout viewDocument;

  @NonNull
  public final android.widget.LinearLayout viewImageSliderEmpty;

  @NonNull
  public final android.widget.LinearLayout viewToAcc;

  /**
   * Private, so instances come only from bind, after every lookup has been checked non-null.
   */
  private ActivityCrateBliiTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAdd, @NonNull ImageView btnBack, @NonNull TextView btnCreate,
      @NonNull TextView btnDate, @NonNull ConstraintLayout constraintLayout2,
      @NonNull NSEdittext edtContent, @NonNull NSEdittext edtDocument, @NonNull NSEdittext edtMoney,
      @NonNull EditText edtReceipts, @NonNull NSEdittext edtViewAcc,
      @NonNull NSEdittext edtViewItems, @NonNull NSEdittext edtViewToAcc,
      @NonNull LinearLayout linearLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvListSlider, @NonNull PowerSpinnerView spinnerViewAcc,
      @NonNull PowerSpinnerView spinnerViewItems, @NonNull PowerSpinnerView spinnerViewToAcc,
      @NonNull android.widget.TextView tvCategory, @NonNull android.widget.TextView tvTitleAcc,
      @NonNull android.widget.TextView tvTitleConten,
      @NonNull android.widget.TextView tvTitleImageCar,
      @NonNull android.widget.TextView tvTitleReceipts,
      @NonNull android.widget.LinearLayout viewDocument,
      @NonNull android.widget.LinearLayout viewImageSliderEmpty,
      @NonNull android.widget.LinearLayout viewToAcc) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnCreate = btnCreate;
    this.btnDate = btnDate;
    this.constraintLayout2 = constraintLayout2;
    this.edtContent = edtContent;
    this.edtDocument = edtDocument;
    this.edtMoney = edtMoney;
    this.edtReceipts = edtReceipts;
    this.edtViewAcc = edtViewAcc;
    this.edtViewItems = edtViewItems;
    this.edtViewToAcc = edtViewToAcc;
    this.linearLayout = linearLayout;
    this.nestedScrollView = nestedScrollView;
    this.rvListSlider = rvListSlider;
    this.spinnerViewAcc = spinnerViewAcc;
    this.spinnerViewItems = spinnerViewItems;
    this.spinnerViewToAcc = spinnerViewToAcc;
    this.tvCategory = tvCategory;
    this.tvTitleAcc = tvTitleAcc;
    this.tvTitleConten = tvTitleConten;
    this.tvTitleImageCar = tvTitleImageCar;
    this.tvTitleReceipts = tvTitleReceipts;
    this.viewDocument = viewDocument;
    this.viewImageSliderEmpty = viewImageSliderEmpty;
    this.viewToAcc = viewToAcc;
  }

  /**
   * Returns the same object exposed as the public linearLayout field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrateBliiTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false skips the addView branch of the three-argument overload, so
    // the returned root has no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrateBliiTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // parent. Attaching is done by hand below. parent, when non-null, is still used by
    // LayoutInflater to create layout params for the root.
    View root = inflater.inflate(R.layout.activity_crate_blii_transaction, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException. The view is attached before bind runs, so a failed lookup still leaves
    // it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id below rootView in the order written. The first id with no match ends the
   * lookups, and later ids are not checked.
   */
  @NonNull
  public static ActivityCrateBliiTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id before searching, so when a null result breaks out of this
    // labeled block, id still holds the id that failed. For example, if btnAdd and btnBack are
    // found but btnCreate is not, id equals R.id.btnCreate at the break, and the message below
    // names that entry.
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnDate;
      TextView btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.edtContent;
      NSEdittext edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edtDocument;
      NSEdittext edtDocument = ViewBindings.findChildViewById(rootView, id);
      if (edtDocument == null) {
        break missingId;
      }

      id = R.id.edtMoney;
      NSEdittext edtMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.edtReceipts;
      EditText edtReceipts = ViewBindings.findChildViewById(rootView, id);
      if (edtReceipts == null) {
        break missingId;
      }

      id = R.id.edtViewAcc;
      NSEdittext edtViewAcc = ViewBindings.findChildViewById(rootView, id);
      if (edtViewAcc == null) {
        break missingId;
      }

      id = R.id.edtViewItems;
      NSEdittext edtViewItems = ViewBindings.findChildViewById(rootView, id);
      if (edtViewItems == null) {
        break missingId;
      }

      id = R.id.edtViewToAcc;
      NSEdittext edtViewToAcc = ViewBindings.findChildViewById(rootView, id);
      if (edtViewToAcc == null) {
        break missingId;
      }

      // No lookup or null check is needed here because the root itself is the value. The cast
      // shares the ClassCastException risk of the one in the return statement.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvListSlider;
      RecyclerView rvListSlider = ViewBindings.findChildViewById(rootView, id);
      if (rvListSlider == null) {
        break missingId;
      }

      id = R.id.spinnerViewAcc;
      PowerSpinnerView spinnerViewAcc = ViewBindings.findChildViewById(rootView, id);
      if (spinnerViewAcc == null) {
        break missingId;
      }

      id = R.id.spinnerViewItems;
      PowerSpinnerView spinnerViewItems = ViewBindings.findChildViewById(rootView, id);
      if (spinnerViewItems == null) {
        break missingId;
      }

      id = R.id.spinnerViewToAcc;
      PowerSpinnerView spinnerViewToAcc = ViewBindings.findChildViewById(rootView, id);
      if (spinnerViewToAcc == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      android.widget.TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvTitleAcc;
      android.widget.TextView tvTitleAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAcc == null) {
        break missingId;
      }

      id = R.id.tvTitleConten;
      android.widget.TextView tvTitleConten = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConten == null) {
        break missingId;
      }

      id = R.id.tvTitleImageCar;
      android.widget.TextView tvTitleImageCar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleImageCar == null) {
        break missingId;
      }

      id = R.id.tvTitleReceipts;
      android.widget.TextView tvTitleReceipts = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReceipts == null) {
        break missingId;
      }

      id = R.id.viewDocument;
      android.widget.LinearLayout viewDocument = ViewBindings.findChildViewById(rootView, id);
      if (viewDocument == null) {
        break missingId;
      }

      id = R.id.viewImageSliderEmpty;
      android.widget.LinearLayout viewImageSliderEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewImageSliderEmpty == null) {
        break missingId;
      }

      id = R.id.viewToAcc;
      android.widget.LinearLayout viewToAcc = ViewBindings.findChildViewById(rootView, id);
      if (viewToAcc == null) {
        break missingId;
      }

      // Reached only after all 25 child lookups returned non-null. The argument order must match
      // the constructor's parameter order, because several parameters share a type and a swap
      // would still compile.
      return new ActivityCrateBliiTransactionBinding((LinearLayout) rootView, btnAdd, btnBack,
          btnCreate, btnDate, constraintLayout2, edtContent, edtDocument, edtMoney, edtReceipts,
          edtViewAcc, edtViewItems, edtViewToAcc, linearLayout, nestedScrollView, rvListSlider,
          spinnerViewAcc, spinnerViewItems, spinnerViewToAcc, tvCategory, tvTitleAcc, tvTitleConten,
          tvTitleImageCar, tvTitleReceipts, viewDocument, viewImageSliderEmpty, viewToAcc);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message identifies the absent view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
