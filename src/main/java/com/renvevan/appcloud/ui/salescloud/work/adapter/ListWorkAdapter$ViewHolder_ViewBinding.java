/*
 * Connects the four text views of one work-list row to the holder's fields, and clears them again
 * in unbind. The constructor looks up each view by id under the row's root view. unbind nulls the
 * fields and refuses a second call.
 */
package com.renvevan.appcloud.ui.salescloud.work.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;

public class ListWorkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListWorkAdapter.ViewHolder target;

  public ListWorkAdapter$ViewHolder_ViewBinding(ListWorkAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is missing from the row
    // layout or the view is not a TextView.
    target.tvContac = Utils.findRequiredViewAsType(source, R.id.tvContac, "field 'tvContac'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
  }

  @Override
  public void unbind() {
    ListWorkAdapter.ViewHolder target = this.target;
    // The target is taken out before the fields are cleared, so a repeated unbind throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContac = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvNote = null;
  }
}
