/*
 * Connects each view field of a ListCommentsAdapter.ViewHolder to a view in one row. The
 * constructor looks up thirteen views by id. Most are cast to their field type, while view2 and
 * view3 stay plain View. unbind nulls every one of those fields.
 */
package com.renvevan.appcloud.ui.thread.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;
import com.renvevan.nssocialfeed.customviews.NSTextView;

/**
 * Ids come from com.renvevan.appcloud.R, com.renvevan.nssocialfeed.R and carbon.R. Each id must
 * match one in the bound layout.
 */
public class ListCommentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor. A null value marks the bindings as already cleared.
   */
  private ListCommentsAdapter.ViewHolder target;

  public ListCommentsAdapter$ViewHolder_ViewBinding(ListCommentsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class. The quoted field name goes into that error message.
    target.ivAvata = Utils.findRequiredViewAsType(source, R.id.ivAvata, "field 'ivAvata'", SimpleDraweeView.class);
    target.ivAvata2 = Utils.findRequiredViewAsType(source, com.renvevan.nssocialfeed.R.id.ivAvata2, "field 'ivAvata2'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvConten = Utils.findRequiredViewAsType(source, R.id.tvConten, "field 'tvConten'", TextView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, com.renvevan.nssocialfeed.R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    target.btnLovePost = Utils.findRequiredViewAsType(source, com.renvevan.nssocialfeed.R.id.btnLovePost, "field 'btnLovePost'", NSTextView.class);
    target.btnCommentPost = Utils.findRequiredViewAsType(source, com.renvevan.nssocialfeed.R.id.btnCommentPost, "field 'btnCommentPost'", NSTextView.class);
    target.btnSharePost = Utils.findRequiredViewAsType(source, com.renvevan.nssocialfeed.R.id.btnSharePost, "field 'btnSharePost'", NSTextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.linear = Utils.findRequiredViewAsType(source, carbon.R.id.linear, "field 'linear'", LinearLayout.class);
    // view2 and view3 are only shown or hidden, so no cast is needed.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
  }

  @Override
  public void unbind() {
    ListCommentsAdapter.ViewHolder target = this.target;
    // Rejects a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the holder outlive its views without keeping them.
    target.ivAvata = null;
    target.ivAvata2 = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvConten = null;
    target.rvImages = null;
    target.btnLovePost = null;
    target.btnCommentPost = null;
    target.btnSharePost = null;
    target.constraintLayout = null;
    target.linear = null;
    target.view2 = null;
    target.view3 = null;
  }
}
