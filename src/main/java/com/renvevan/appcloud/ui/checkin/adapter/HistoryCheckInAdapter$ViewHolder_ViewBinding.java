/*
 * Attaches the six TextView fields of a history check-in row holder to the views with matching ids
 * inside the given row view, and detaches them again in unbind. The constructor must run before
 * unbind, and unbind works only once.
 */
package com.renvevan.appcloud.ui.checkin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;

public class HistoryCheckInAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryCheckInAdapter.ViewHolder target;

  public HistoryCheckInAdapter$ViewHolder_ViewBinding(HistoryCheckInAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView, and the quoted field name appears in that error.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvAndress = Utils.findRequiredViewAsType(source, R.id.tvAndress, "field 'tvAndress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvMinutes = Utils.findRequiredViewAsType(source, R.id.tvMinutes, "field 'tvMinutes'", TextView.class);
    target.tvMinutes2 = Utils.findRequiredViewAsType(source, R.id.tvMinutes2, "field 'tvMinutes2'", TextView.class);
    target.tvShift = Utils.findRequiredViewAsType(source, R.id.tvShift, "field 'tvShift'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryCheckInAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind hits the null check above and throws instead of
    // running again.
    this.target = null;

    target.tvDate = null;
    target.tvAndress = null;
    target.tvTime = null;
    target.tvMinutes = null;
    target.tvMinutes2 = null;
    target.tvShift = null;
  }
}
