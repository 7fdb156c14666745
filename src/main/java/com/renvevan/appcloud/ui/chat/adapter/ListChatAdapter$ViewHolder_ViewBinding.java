/*
 * Looks up the seven views of a chat-thread row into ListChatAdapter.ViewHolder, and unbind clears
 * them again. Every lookup is required, so a row layout missing any of these ids fails while its
 * holder is being built.
 */
package com.renvevan.appcloud.ui.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;

public class ListChatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListChatAdapter.ViewHolder target;

  @UiThread
  public ListChatAdapter$ViewHolder_ViewBinding(ListChatAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivAvata = Utils.findRequiredViewAsType(source, R.id.ivAvata, "field 'ivAvata'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    // The swipeLayout field comes from R.id.swipe, the same id that getSwipeLayoutResourceId
    // returns to the swipe adapter.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
    target.tvRename = Utils.findRequiredViewAsType(source, R.id.tvRename, "field 'tvRename'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.imageView23 = Utils.findRequiredViewAsType(source, R.id.imageView23, "field 'imageView23'", ImageView.class);
  }

  @Override
  public void unbind() {
    ListChatAdapter.ViewHolder target = this.target;
    // The target is cleared before its fields are, so calling unbind a second time throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvata = null;
    target.tvTitle = null;
    target.tvMsg = null;
    target.swipeLayout = null;
    target.tvRename = null;
    target.tvDelete = null;
    target.imageView23 = null;
  }
}
