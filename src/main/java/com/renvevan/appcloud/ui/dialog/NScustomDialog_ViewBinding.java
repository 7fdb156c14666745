/*
 * Connects an NScustomDialog to its layout. The constructor finds three views inside the given
 * source view by id, checks their types and stores them in the dialog's fields. unbind() sets
 * those fields back to null. The target reference also serves as the already-cleared flag, so each
 * binding can be cleared only once.
 */
package com.renvevan.appcloud.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

public class NScustomDialog_ViewBinding implements Unbinder {
    private NScustomDialog target;

    public NScustomDialog_ViewBinding(NScustomDialog target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type fails here, and the
        // message names the field.
        target.rvListCustom = Utils.findRequiredViewAsType(source, R.id.rvListCustom, "field 'rvListCustom'", RecyclerView.class);
        target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
        target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    }

    @Override
    public void unbind() {
        NScustomDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields means any later unbind() hits the check above and
        // throws.
        this.target = null;

        target.rvListCustom = null;
        target.textView10 = null;
        target.rotateloading = null;
    }
}
