/*
 * Fills the three row views of a CustomDialogAdapter.ViewHolder (container text, icon and title)
 * by id from the item view, checking each one's type. unbind() clears them again. Because the
 * stored target is set to null on the first unbind(), a second call throws instead of running
 * silently.
 */
package com.renvevan.appcloud.ui.dialog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;

public class CustomDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CustomDialogAdapter.ViewHolder target;

    public CustomDialogAdapter$ViewHolder_ViewBinding(CustomDialogAdapter.ViewHolder target, View source) {
        this.target = target;

        // A row layout without any of these ids, or with a view of the wrong class, fails at this
        // lookup.
        target.tvLayout = Utils.findRequiredViewAsType(source, R.id.tvLayout, "field 'tvLayout'", TextView.class);
        target.imageView21 = Utils.findRequiredViewAsType(source, R.id.imageView21, "field 'imageView21'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomDialogAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLayout = null;
        target.imageView21 = null;
        target.tvTitle = null;
    }
}
