/*
 * Connects the views of one member row to the fields of ListMemberAdapter.ViewHolder and clears
 * them again. ButterKnife.bind in the holder's constructor finds this class by the holder's class
 * name plus _ViewBinding. It then calls the constructor with the row's root view, and unbind is
 * the reverse step.
 */
package com.renvevan.appcloud.ui.worknote.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;

public class ListMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListMemberAdapter.ViewHolder target;

  public ListMemberAdapter$ViewHolder_ViewBinding(ListMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id. A missing view, or one of another type, makes ButterKnife
    // throw IllegalStateException, and the quoted field description goes into the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivAvata = Utils.findRequiredViewAsType(source, R.id.ivAvata, "field 'ivAvata'", SimpleDraweeView.class);
    target.imageView14 = Utils.findRequiredViewAsType(source, R.id.imageView14, "field 'imageView14'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ctLayout, "field 'ctLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ListMemberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivAvata = null;
    target.imageView14 = null;
    target.tvPhone = null;
    target.ctLayout = null;
  }
}
