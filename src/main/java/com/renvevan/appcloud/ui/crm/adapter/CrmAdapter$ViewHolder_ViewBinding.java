/*
 * Connects a CrmAdapter.ViewHolder to its row views. The constructor finds the title and phone
 * TextViews in the source view and stores them on the holder, and unbind sets both fields back to
 * null.
 */
package com.renvevan.appcloud.ui.crm.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;

// Generated code from Butter Knife. Do not modify!
public class CrmAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CrmAdapter.ViewHolder target;

  @UiThread
  public CrmAdapter$ViewHolder_ViewBinding(CrmAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    CrmAdapter.ViewHolder target = this.target;
    // unbind works only once, because the first call nulls target and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPhone = null;
  }
}
