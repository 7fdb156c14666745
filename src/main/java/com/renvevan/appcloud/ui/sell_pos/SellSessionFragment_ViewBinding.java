/*
 * Fills SellSessionFragment's rvListSell from the inflated view and clears it again on unbind, so
 * the fragment holds no view after its view is gone.
 */
package com.renvevan.appcloud.ui.sell_pos;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;

public class SellSessionFragment_ViewBinding implements Unbinder {
  private SellSessionFragment target;

  @UiThread
  public SellSessionFragment_ViewBinding(SellSessionFragment target, View source) {
    this.target = target;

    target.rvListSell = Utils.findRequiredViewAsType(source, R.id.rvListSell, "field 'rvListSell'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellSessionFragment target = this.target;
    // Clearing target first makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListSell = null;
  }
}
