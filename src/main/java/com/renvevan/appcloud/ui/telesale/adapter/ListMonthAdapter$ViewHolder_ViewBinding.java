/*
 * Fills the tvMonth field of a ListMonthAdapter row holder from its view, and unbind later clears
 * it; unbind works only once.
 */
package com.renvevan.appcloud.ui.telesale.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;

public class ListMonthAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListMonthAdapter.ViewHolder target;

  @UiThread
  public ListMonthAdapter$ViewHolder_ViewBinding(ListMonthAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup fails when source has no tvMonth view or that view is not a TextView.
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListMonthAdapter.ViewHolder target = this.target;
    // Nulling target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
  }
}
