/*
 * Connects a member row's holder to its views. The constructor finds the title text, avatar image
 * and phone text inside the row view and stores them in the holder, and unbind sets those three
 * fields back to null.
 */
package com.renvevan.appcloud.ui.member.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;

public class ListMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListMemberAdapter.ViewHolder target;

  @UiThread
  public ListMemberAdapter$ViewHolder_ViewBinding(ListMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivAvata = Utils.findRequiredViewAsType(source, R.id.ivAvata, "field 'ivAvata'", SimpleDraweeView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListMemberAdapter.ViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind fails fast here instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivAvata = null;
    target.tvPhone = null;
  }
}
