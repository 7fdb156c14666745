/*
 * Looks up the four row views of a ListCustomerAdapter.ViewHolder by id and casts each into its
 * field. On unbind it nulls them and forgets the holder, so the same binding cannot be cleared
 * twice.
 */
package com.renvevan.appcloud.ui.sell_pos.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;

public class ListCustomerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListCustomerAdapter.ViewHolder target;

  @UiThread
  public ListCustomerAdapter$ViewHolder_ViewBinding(ListCustomerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a layout lacking the id, or holding a view of another type, makes
    // binding fail at once instead of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivAvata = Utils.findRequiredViewAsType(source, R.id.ivAvata, "field 'ivAvata'", SimpleDraweeView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ctLayout, "field 'ctLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListCustomerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivAvata = null;
    target.tvPhone = null;
    target.ctLayout = null;
  }
}
