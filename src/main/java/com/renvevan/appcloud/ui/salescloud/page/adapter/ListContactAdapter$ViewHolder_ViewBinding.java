/*
 * Connects each view field of a ListContactAdapter.ViewHolder to the matching view under a contact
 * row's root, and later sets those fields back to null. The constructor looks up the eight views
 * by id and type and assigns them. unbind may then run once, after which the holder's fields and
 * this binder's target are null.
 */
package com.renvevan.appcloud.ui.salescloud.page.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;

public class ListContactAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the bindings as already cleared.
   */
  private ListContactAdapter.ViewHolder target;

  @UiThread
  public ListContactAdapter$ViewHolder_ViewBinding(ListContactAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception quoting the given field description if source lacks the
    // id or the view has another type, so the row layout must contain all eight ids.
    target.tvContac = Utils.findRequiredViewAsType(source, R.id.tvContac, "field 'tvContac'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.btnOption = Utils.findRequiredViewAsType(source, R.id.btnOption, "field 'btnOption'", ImageView.class);
    target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ctLayout, "field 'ctLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListContactAdapter.ViewHolder target = this.target;
    // A second unbind reaches this check and throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContac = null;
    target.tvEmail = null;
    target.tvTitle = null;
    target.tvBirthday = null;
    target.tvStatus = null;
    target.tvPhone = null;
    target.btnOption = null;
    target.ctLayout = null;
  }
}
