/*
 * Binds the single avatar view of a ListAvatarAdapter.ViewHolder from its row view and later
 * releases it. The constructor fills the holder field once, and unbind nulls both that field and
 * the stored holder.
 */
package com.renvevan.appcloud.ui.chat.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;

public class ListAvatarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListAvatarAdapter.ViewHolder target;

  @UiThread
  public ListAvatarAdapter$ViewHolder_ViewBinding(ListAvatarAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivAvata = Utils.findRequiredViewAsType(source, R.id.ivAvata, "field 'ivAvata'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    ListAvatarAdapter.ViewHolder target = this.target;
    // Because the holder reference is nulled below, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvata = null;
  }
}
