/*
 * Finds the five views of a member row (title, phone, avatar, action image, container layout)
 * inside the row view and assigns them to ListMemberAdapter.ViewHolder. unbind sets all five back
 * to null.
 */
package com.renvevan.appcloud.ui.personal_acc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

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

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has a
    // different class. So any row passed as source must contain all five ids with these view
    // types.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivAvata = Utils.findRequiredViewAsType(source, R.id.ivAvata, "field 'ivAvata'", SimpleDraweeView.class);
    target.imageView14 = Utils.findRequiredViewAsType(source, R.id.imageView14, "field 'imageView14'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ctLayout, "field 'ctLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListMemberAdapter.ViewHolder target = this.target;
    // unbind works only once; a repeat call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivAvata = null;
    target.imageView14 = null;
    target.tvPhone = null;
    target.ctLayout = null;
  }
}
