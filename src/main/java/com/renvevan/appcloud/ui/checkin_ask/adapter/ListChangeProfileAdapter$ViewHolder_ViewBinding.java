/*
 * Assigns the three views of a profile row to the matching fields of a
 * ListChangeProfileAdapter.ViewHolder and clears them again in unbind. Lookups search only the row
 * view passed as source.
 */
package com.renvevan.appcloud.ui.checkin_ask.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;

/**
 * Binds the views of an item_change_profile row; each lookup throws if the id is missing or has
 * another type.
 */
public class ListChangeProfileAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListChangeProfileAdapter.ViewHolder target;

  @UiThread
  public ListChangeProfileAdapter$ViewHolder_ViewBinding(ListChangeProfileAdapter.ViewHolder target, View source) {
    this.target = target;

    // All three lookups run at construction, so a row layout missing any of these ids fails when
    // the holder is created rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.snSex = Utils.findRequiredViewAsType(source, R.id.snSex, "field 'snSex'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListChangeProfileAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of clearing them
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtContent = null;
    target.snSex = null;
  }
}
