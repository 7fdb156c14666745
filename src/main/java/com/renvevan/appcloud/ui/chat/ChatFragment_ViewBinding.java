/*
 * Connects ChatFragment's annotated fields to the views in its inflated layout and wires
 * btnAddItem to onBtnAdd. ButterKnife.bind creates it and returns it as the Unbinder that
 * onDestroyView calls. Each lookup requires the view to exist and have the expected type; the
 * description string names the field in the error otherwise.
 */
package com.renvevan.appcloud.ui.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;

public class ChatFragment_ViewBinding implements Unbinder {
    private ChatFragment target;

    public ChatFragment_ViewBinding(ChatFragment target, View source) {
        this.target = target;

        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
        target.rvChat = Utils.findRequiredViewAsType(source, R.id.rvChat, "field 'rvChat'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnAddItem, "field 'btnAddItem' and method 'onBtnAdd'");
        target.btnAddItem = Utils.castView(view, R.id.btnAddItem, "field 'btnAddItem'", RelativeLayout.class);
        // The binding's own view2 field keeps the btnAddItem view so unbind can remove its click
        // listener. It is separate from the fragment's view2.
        view2 = view;
        // DebouncingOnClickListener drops a tap that arrives before the previous one has been
        // handled, so a quick double tap opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnAdd();
            }
        });
        target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
        target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", ImageView.class);
        target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ctLayout, "field 'ctLayout'", ConstraintLayout.class);
        target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.imageView19 = Utils.findRequiredViewAsType(source, R.id.imageView19, "field 'imageView19'", ImageView.class);
    }

    private View view2;

    @Override
    public void unbind() {
        ChatFragment target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding the old views after onDestroyView.
        // Any code that touches them afterwards sees null.
        target.tvCategory = null;
        target.rvChat = null;
        target.btnAddItem = null;
        target.textView14 = null;
        target.slLoading = null;
        target.edtSearch = null;
        target.btnSearch = null;
        target.ctLayout = null;
        target.swRefresh = null;
        target.scroll = null;
        target.view2 = null;
        target.imageView19 = null;

        view2.setOnClickListener(null);
        view2 = null;
    }
}
