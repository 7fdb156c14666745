/*
 * Binds the fourteen view fields of a ListThreadAdapter.ViewHolder to the views of an inflated
 * row, and clears them again. The constructor does every lookup at once, so a binding either
 * completes or fails while it is being built. unbind may be called once, and afterwards every
 * bound field of the holder is null.
 */
package com.renvevan.appcloud.ui.thread.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;
import com.renvevan.nssocialfeed.customviews.NSTextView;

public class ListThreadAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs. Null afterwards marks the binding as already
   * cleared.
   */
  private ListThreadAdapter.ViewHolder target;

  public ListThreadAdapter$ViewHolder_ViewBinding(ListThreadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view in source by id and casts it to the given class. ButterKnife's
    // Utils throws an exception naming the quoted field if the view is absent or of another type.
    target.ivAvata = Utils.findRequiredViewAsType(source, R.id.ivAvata, "field 'ivAvata'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.tvTitleConten = Utils.findRequiredViewAsType(source, R.id.tvTitleConten, "field 'tvTitleConten'", TextView.class);
    target.tvConten = Utils.findRequiredViewAsType(source, R.id.tvConten, "field 'tvConten'", TextView.class);
    // These ids come from the nssocialfeed module's R class rather than the app's. The @BindView
    // annotations on the same fields use the same ids.
    target.rvImages = Utils.findRequiredViewAsType(source, com.renvevan.nssocialfeed.R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    target.tvSizeConten = Utils.findRequiredViewAsType(source, com.renvevan.nssocialfeed.R.id.tvSizeConten, "field 'tvSizeConten'", TextView.class);
    target.tvSizeLike = Utils.findRequiredViewAsType(source, com.renvevan.nssocialfeed.R.id.tvSizeLike, "field 'tvSizeLike'", TextView.class);
    target.btnLovePost = Utils.findRequiredViewAsType(source, com.renvevan.nssocialfeed.R.id.btnLovePost, "field 'btnLovePost'", NSTextView.class);
    target.btnCommentPost = Utils.findRequiredViewAsType(source, com.renvevan.nssocialfeed.R.id.btnCommentPost, "field 'btnCommentPost'", NSTextView.class);
    target.btnSharePost = Utils.findRequiredViewAsType(source, com.renvevan.nssocialfeed.R.id.btnSharePost, "field 'btnSharePost'", NSTextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ListThreadAdapter.ViewHolder target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.ivAvata = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.textView6 = null;
    target.textView9 = null;
    target.tvTitleConten = null;
    target.tvConten = null;
    target.rvImages = null;
    target.tvSizeConten = null;
    target.tvSizeLike = null;
    target.btnLovePost = null;
    target.btnCommentPost = null;
    target.btnSharePost = null;
    target.constraintLayout = null;
  }
}
