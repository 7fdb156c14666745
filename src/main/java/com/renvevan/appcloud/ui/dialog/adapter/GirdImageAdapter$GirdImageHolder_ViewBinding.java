/*
 * Fills a GirdImageAdapter.GirdImageHolder's image view and count text by id from the cell view,
 * checking their types; the ids come from the nssocialfeed R class. unbind() nulls both fields and
 * the stored target, and any later call throws because target is already null.
 */
package com.renvevan.appcloud.ui.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.nssocialfeed.R;

public class GirdImageAdapter$GirdImageHolder_ViewBinding implements Unbinder {
    private GirdImageAdapter.GirdImageHolder target;

    public GirdImageAdapter$GirdImageHolder_ViewBinding(GirdImageAdapter.GirdImageHolder target, View source) {
        this.target = target;

        // Fails here if the cell layout lacks ivFeed or it is not a SimpleDraweeView.
        target.ivFeed = Utils.findRequiredViewAsType(source, R.id.ivFeed, "field 'ivFeed'", SimpleDraweeView.class);
        target.tvCountImg = Utils.findRequiredViewAsType(source, R.id.tvCountImg, "field 'tvCountImg'", TextView.class);
    }

    @Override
    public void unbind() {
        GirdImageAdapter.GirdImageHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFeed = null;
        target.tvCountImg = null;
    }
}
