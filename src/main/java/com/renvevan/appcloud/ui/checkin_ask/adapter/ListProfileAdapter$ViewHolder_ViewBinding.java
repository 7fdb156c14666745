/*
 * Fills the two text fields of a ListProfileAdapter row holder from its inflated view, and unbind
 * clears them again, so the holder's fields stay set until unbind is called once.
 */
package com.renvevan.appcloud.ui.checkin_ask.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;

/**
 * Binds the two text views of an item_profile row; a missing id throws while the holder is built.
 */
public class ListProfileAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListProfileAdapter.ViewHolder target;

  @UiThread
  public ListProfileAdapter$ViewHolder_ViewBinding(ListProfileAdapter.ViewHolder target, View source) {
    this.target = target;

    // The description string only names the field in the exception message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListProfileAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
