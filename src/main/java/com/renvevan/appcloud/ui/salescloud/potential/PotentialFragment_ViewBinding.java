/*
 * Binds the opportunity list fragment's views from its inflated layout and routes clicks on the
 * back button, the add button and the company label to onViewClicked, onbtnAdd and tvCampaign. The
 * constructor looks up each view by id, checks its type and keeps the three clickable views so
 * unbind can detach their listeners. unbind, which the fragment calls from onDestroyView, nulls
 * the fragment's view fields and works only once.
 */
package com.renvevan.appcloud.ui.salescloud.potential;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.renvevan.appcloud.R;

public class PotentialFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind clears it, so a second unbind fails.
     */
    private PotentialFragment target;

    /**
     * Back button view, kept so unbind can clear its listener.
     */
    private View view7f0a00c0;

    /**
     * Add button view, kept for the same reason.
     */
    private View view7f0a00ba;

    /**
     * Company label view, kept for the same reason.
     */
    private View view7f0a050a;

    @UiThread
    public PotentialFragment_ViewBinding(final PotentialFragment target, View source) {
        this.target = target;

        View view;
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
        view7f0a00c0 = view;
        // Debounced so a rapid repeat click is dropped; the click calls the fragment's handler
        // with no argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", ImageView.class);
        target.rvsaleCloud = Utils.findRequiredViewAsType(source, R.id.rvsaleCloud, "field 'rvsaleCloud'", RecyclerView.class);
        target.imageView9 = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'imageView9'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnAddPotential, "field 'btnAddPotential' and method 'onbtnAdd'");
        target.btnAddPotential = Utils.castView(view, R.id.btnAddPotential, "field 'btnAddPotential'", RelativeLayout.class);
        view7f0a00ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onbtnAdd();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCampaign, "field 'tvCampaign' and method 'tvCampaign'");
        target.tvCampaign = Utils.castView(view, R.id.tvCampaign, "field 'tvCampaign'", TextView.class);
        view7f0a050a = view;
        // Tapping the company label reopens the company picker through the fragment's tvCampaign
        // method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvCampaign();
            }
        });
        target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ctLayout, "field 'ctLayout'", ConstraintLayout.class);
        target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
        target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tvNotification, "field 'tvNotification'", TextView.class);
        target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PotentialFragment target = this.target;
        // Bindings can be cleared only once, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCategory = null;
        target.btnBack = null;
        target.edtSearch = null;
        target.btnSearch = null;
        target.rvsaleCloud = null;
        target.imageView9 = null;
        target.btnAddPotential = null;
        target.tvCampaign = null;
        target.ctLayout = null;
        target.slLoading = null;
        target.tvNotification = null;
        target.swRefresh = null;
        target.appBarLayout = null;

        // Clearing the listeners also releases their captured reference to the fragment.
        view7f0a00c0.setOnClickListener(null);
        view7f0a00c0 = null;
        view7f0a00ba.setOnClickListener(null);
        view7f0a00ba = null;
        view7f0a050a.setOnClickListener(null);
        view7f0a050a = null;
    }
}
