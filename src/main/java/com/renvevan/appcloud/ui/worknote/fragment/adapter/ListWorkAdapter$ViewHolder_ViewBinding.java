/*
 * Fills the three row views of a ListWorkAdapter.ViewHolder when the holder's constructor calls
 * ButterKnife.bind; unbind clears them again and throws if run twice.
 */
package com.renvevan.appcloud.ui.worknote.fragment.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;

/**
 * Binds the views of an item_wn_work row; each lookup throws if the id is missing or has another
 * type.
 */
public class ListWorkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListWorkAdapter.ViewHolder target;

  @UiThread
  public ListWorkAdapter$ViewHolder_ViewBinding(ListWorkAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    // avatarDelivered must be a SimpleDraweeView, since onBindViewHolder loads the avatar URL into
    // it through ImageUtils.
    target.avatarDelivered = Utils.findRequiredViewAsType(source, R.id.avatarDelivered, "field 'avatarDelivered'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListWorkAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvPhone = null;
    target.avatarDelivered = null;
  }
}
