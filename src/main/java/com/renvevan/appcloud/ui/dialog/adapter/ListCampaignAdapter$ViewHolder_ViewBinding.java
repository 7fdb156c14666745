/*
 * Looks up the single campaign title view of a ListCampaignAdapter.ViewHolder by id and type and
 * stores it. unbind() clears it, and it throws if it is called after the binding was already
 * cleared.
 */
package com.renvevan.appcloud.ui.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;

public class ListCampaignAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ListCampaignAdapter.ViewHolder target;

    public ListCampaignAdapter$ViewHolder_ViewBinding(ListCampaignAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvCampaign = Utils.findRequiredViewAsType(source, R.id.tvCampaign, "field 'tvCampaign'", TextView.class);
    }

    @Override
    public void unbind() {
        ListCampaignAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCampaign = null;
    }
}
