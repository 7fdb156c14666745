/*
 * Holds the inflated default spinner item and gives typed access to its one view. In this layout
 * the root is the text view itself, so bind casts it twice and the root and itemDefaultText fields
 * point to the same AppCompatTextView. Both inflate overloads end in bind.
 */
package com.renvevan.spinner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.renvevan.spinner.R;

public final class PowerspinnerItemDefaultPowerBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView itemDefaultText;

  private PowerspinnerItemDefaultPowerBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView itemDefaultText) {
    this.rootView = rootView;
    this.itemDefaultText = itemDefaultText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerspinnerItemDefaultPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item's root layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerspinnerItemDefaultPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and only added by hand afterwards, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.powerspinner_item_default_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerspinnerItemDefaultPowerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given root is not an AppCompatTextView.
    AppCompatTextView itemDefaultText = (AppCompatTextView) rootView;

    return new PowerspinnerItemDefaultPowerBinding((AppCompatTextView) rootView, itemDefaultText);
  }
}
