/*
 * Fills the title, phone and call-button fields of a ListTelesaleAdapter row holder from its view,
 * and unbind clears them once; a second unbind throws.
 */
package com.renvevan.appcloud.ui.telesale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;

/**
 * Binds the row views of item_telesale; each lookup throws if the id is missing or has another
 * type.
 */
public class ListTelesaleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListTelesaleAdapter.ViewHolder target;

  @UiThread
  public ListTelesaleAdapter$ViewHolder_ViewBinding(ListTelesaleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    // The call button is typed as an ImageView, so the layout's btnCall must be an ImageView or a
    // subclass, or building the holder fails.
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btnCall, "field 'btnCall'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListTelesaleAdapter.ViewHolder target = this.target;
    // Nulling target before the fields makes the unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPhone = null;
    target.btnCall = null;
  }
}
