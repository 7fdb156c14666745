/*
 * Connects a GirdImageAdapter.GirdImageHolder to the views inside its cell. The constructor looks
 * up the count label and the image by id and stores them in the holder's fields, and unbind clears
 * those fields again.
 */
package com.renvevan.appcloud.ui.thread.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.nssocialfeed.R;

public class GirdImageAdapter$GirdImageHolder_ViewBinding implements Unbinder {
  private GirdImageAdapter.GirdImageHolder target;

  public GirdImageAdapter$GirdImageHolder_ViewBinding(GirdImageAdapter.GirdImageHolder target,
      View source) {
    this.target = target;

    target.tvCountImg = Utils.findRequiredViewAsType(source, R.id.tvCountImg, "field 'tvCountImg'", TextView.class);
    target.ivFeed = Utils.findRequiredViewAsType(source, R.id.ivFeed, "field 'ivFeed'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    GirdImageAdapter.GirdImageHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountImg = null;
    target.ivFeed = null;
  }
}
