/*
 * Gives typed access to the views of the item_bill_finace layout: a ConstraintLayout root holding
 * an ImageView and three TextViews from the carbon widget library rather than android.widget. Both
 * inflate overloads end in bind, which resolves the four children by id in a fixed order and
 * builds the binding only when every lookup returns a view. A binding obtained here therefore has
 * non-null fields, and getRoot returns the view to place in a list or parent.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.TextView;

import com.renvevan.appcloud.R;

/**
 * Binding for item_bill_finace, one transaction row.
 */
public final class ItemBillFinaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconTrans;

  /**
   * These fields are carbon.widget.TextView per the import, so the views under these ids must be
   * of that class or a subclass for the typed assignment in bind to succeed.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  private ItemBillFinaceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconTrans,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.iconTrans = iconTrans;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillFinaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillFinaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_bill_finace, parent, false);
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
  public static ItemBillFinaceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Lookups run iconTrans, tvContent, tvDate, tvMoney; the first null breaks out with id still
    // set to that view, so with tvDate and tvMoney both absent only tvDate is reported.
    missingId: {
      id = R.id.iconTrans;
      ImageView iconTrans = ViewBindings.findChildViewById(rootView, id);
      if (iconTrans == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ItemBillFinaceBinding((ConstraintLayout) rootView, iconTrans, tvContent, tvDate,
          tvMoney);
    }
    // getResourceName turns the int id into its full package:type/name form, so the message shows
    // the id's name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
