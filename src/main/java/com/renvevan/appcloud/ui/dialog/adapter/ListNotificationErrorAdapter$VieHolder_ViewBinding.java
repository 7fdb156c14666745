/*
 * Binds the content, status badge and time text views of a ListNotificationErrorAdapter.VieHolder
 * by id, using the nsfeedback R class. unbind() nulls them along with the target. Because the
 * target is cleared, a repeated unbind() throws instead of running again.
 */
package com.renvevan.appcloud.ui.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvevan.nsfeedback.R;

public class ListNotificationErrorAdapter$VieHolder_ViewBinding implements Unbinder {
    private ListNotificationErrorAdapter.VieHolder target;

    public ListNotificationErrorAdapter$VieHolder_ViewBinding(ListNotificationErrorAdapter.VieHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the item layout lacks the id or holds a non-TextView there.
        target.txtConten = Utils.findRequiredViewAsType(source, R.id.txtConten, "field 'txtConten'", TextView.class);
        target.textView77 = Utils.findRequiredViewAsType(source, R.id.textView77, "field 'textView77'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    }

    @Override
    public void unbind() {
        ListNotificationErrorAdapter.VieHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtConten = null;
        target.textView77 = null;
        target.txtTime = null;
    }
}
