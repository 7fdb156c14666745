/*
 * Binds the five row views of an employee or project-member item into
 * ListMemberChatAdapter.ViewHolder, and unbind clears them again. If any of these ids is missing
 * from the row layout, the holder cannot be built.
 */
package com.renvevan.appcloud.ui.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;

public class ListMemberChatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListMemberChatAdapter.ViewHolder target;

  @UiThread
  public ListMemberChatAdapter$ViewHolder_ViewBinding(ListMemberChatAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivAvata = Utils.findRequiredViewAsType(source, R.id.ivAvata, "field 'ivAvata'", SimpleDraweeView.class);
    // imageView14 is the selection check mark that the adapter shows or hides.
    target.imageView14 = Utils.findRequiredViewAsType(source, R.id.imageView14, "field 'imageView14'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ctLayout, "field 'ctLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ListMemberChatAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivAvata = null;
    target.imageView14 = null;
    target.tvPhone = null;
    target.ctLayout = null;
  }
}
