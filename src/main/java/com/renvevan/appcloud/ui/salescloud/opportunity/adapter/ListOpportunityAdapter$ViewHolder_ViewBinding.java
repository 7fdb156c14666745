/*
 * Wires the six views of one opportunity list row into a ListOpportunityAdapter.ViewHolder and
 * later releases them. The constructor finds each view in the row by id and casts it to the
 * field's type. unbind sets every field back to null and can run only once.
 */
package com.renvevan.appcloud.ui.salescloud.opportunity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;

public class ListOpportunityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ListOpportunityAdapter.ViewHolder target;

  public ListOpportunityAdapter$ViewHolder_ViewBinding(ListOpportunityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts to the given class; the text names the field in
    // the exception thrown when the view is absent or of another type, so a row layout lacking any
    // of these ids fails as soon as the holder is built.
    target.tvContac = Utils.findRequiredViewAsType(source, R.id.tvContac, "field 'tvContac'", TextView.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btnCall, "field 'btnCall'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.vtPhone = Utils.findRequiredViewAsType(source, R.id.vtPhone, "field 'vtPhone'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ctLayout, "field 'ctLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ListOpportunityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call fails the check above.
    this.target = null;

    target.tvContac = null;
    target.btnCall = null;
    target.tvTime = null;
    target.vtPhone = null;
    target.tvTitle = null;
    target.ctLayout = null;
  }
}
