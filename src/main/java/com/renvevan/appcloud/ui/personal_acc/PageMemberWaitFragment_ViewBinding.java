/*
 * Binds PageMemberWaitFragment's seven view fields, including the list under the id rvMemberChat,
 * to views from its inflated layout, and clears them on unbind. All lookups happen once, in the
 * constructor. unbind drops the fragment reference first, so a repeated call is rejected.
 */
package com.renvevan.appcloud.ui.personal_acc;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;

public class PageMemberWaitFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind and is null afterwards, which marks the binding as spent.
     */
    private PageMemberWaitFragment target;

    @UiThread
    public PageMemberWaitFragment_ViewBinding(PageMemberWaitFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so
        // fragment_page_wait must define all seven ids.
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.imageView12 = Utils.findRequiredViewAsType(source, R.id.imageView12, "field 'imageView12'", ImageView.class);
        target.rvMemberChat = Utils.findRequiredViewAsType(source, R.id.rvMemberChat, "field 'rvMemberChat'", RecyclerView.class);
        target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
        target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
        target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tvNotification, "field 'tvNotification'", LinearLayout.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PageMemberWaitFragment target = this.target;
        // Rejects a second unbind on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the fields the constructor set, releasing the views of the destroyed
        // layout.
        target.edtSearch = null;
        target.imageView12 = null;
        target.rvMemberChat = null;
        target.swRefresh = null;
        target.slLoading = null;
        target.tvNotification = null;
        target.parent = null;
    }
}
