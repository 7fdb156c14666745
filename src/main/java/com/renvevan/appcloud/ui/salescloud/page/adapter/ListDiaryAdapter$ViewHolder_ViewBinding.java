/*
 * Assigns the six view fields of a ListDiaryAdapter.ViewHolder from a diary row's views, matched
 * by id and type, and clears them again in unbind. Every lookup must succeed before the holder can
 * be used, and unbind works only once.
 */
package com.renvevan.appcloud.ui.salescloud.page.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;

public class ListDiaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListDiaryAdapter.ViewHolder target;

  @UiThread
  public ListDiaryAdapter$ViewHolder_ViewBinding(ListDiaryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when source lacks the id or holds a view of a
    // different type.
    target.tvContac = Utils.findRequiredViewAsType(source, R.id.tvContac, "field 'tvContac'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tvPercent, "field 'tvPercent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvConten = Utils.findRequiredViewAsType(source, R.id.tvConten, "field 'tvConten'", TextView.class);
    target.imageView31 = Utils.findRequiredViewAsType(source, R.id.imageView31, "field 'imageView31'", ImageView.class);
    target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ctLayout, "field 'ctLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListDiaryAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise quietly null fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContac = null;
    target.tvPercent = null;
    target.tvTime = null;
    target.tvConten = null;
    target.imageView31 = null;
    target.ctLayout = null;
  }
}
