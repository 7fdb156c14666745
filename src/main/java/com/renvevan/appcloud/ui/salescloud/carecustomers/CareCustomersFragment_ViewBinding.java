/*
 * Connects a CareCustomersFragment to its inflated layout. The constructor looks up each required
 * view under the given root, casts it to the type of the matching field and stores it in the
 * fragment. It also attaches click listeners that forward three of those views to fragment
 * methods. unbind reverses this by nulling every bound field and detaching those listeners, so it
 * can succeed only once after construction, and a second call throws.
 */
package com.renvevan.appcloud.ui.salescloud.carecustomers;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.renvevan.appcloud.R;

public class CareCustomersFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private CareCustomersFragment target;

    /**
     * The three view fields keep the clickable views so unbind can still remove their listeners
     * after the fragment's own fields are cleared.
     */
    private View view7f0a00c0;

    private View view7f0a050a;

    private View view7f0a00b4;

    public CareCustomersFragment_ViewBinding(final CareCustomersFragment target, View source) {
        this.target = target;

        View view;
        // ButterKnife throws with the quoted description when the id is absent under source, so
        // the layout must contain every id looked up here.
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
        view7f0a00c0 = view;
        // The debouncing listener ignores clicks that arrive before the previous click has been
        // handled, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
        // The view is fetched untyped and then cast because the same view is needed both as the
        // field and as the holder of the listener.
        view = Utils.findRequiredView(source, R.id.tvCampaign, "field 'tvCampaign' and method 'onTvCskh'");
        target.tvCampaign = Utils.castView(view, R.id.tvCampaign, "field 'tvCampaign'", TextView.class);
        view7f0a050a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvCskh();
            }
        });
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", ImageView.class);
        target.rvsaleCloud = Utils.findRequiredViewAsType(source, R.id.rvsaleCloud, "field 'rvsaleCloud'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnAddCus, "field 'btnAddCus' and method 'onBtnAdd'");
        target.btnAddCus = Utils.castView(view, R.id.btnAddCus, "field 'btnAddCus'", RelativeLayout.class);
        view7f0a00b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnAdd();
            }
        });
        // These views are stored as fields only; no listeners are set on them here.
        target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
        target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tvNotification, "field 'tvNotification'", TextView.class);
        target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
        target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ctLayout, "field 'ctLayout'", ConstraintLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        CareCustomersFragment target = this.target;
        // Throwing here makes a second unbind fail loudly instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.tvCategory = null;
        target.tvCampaign = null;
        target.edtSearch = null;
        target.btnSearch = null;
        target.rvsaleCloud = null;
        target.btnAddCus = null;
        target.slLoading = null;
        target.tvNotification = null;
        target.swRefresh = null;
        target.ctLayout = null;
        target.appBarLayout = null;

        // Listeners are detached because the anonymous listener classes capture the fragment, and
        // the views would otherwise keep referencing it.
        view7f0a00c0.setOnClickListener(null);
        view7f0a00c0 = null;
        view7f0a050a.setOnClickListener(null);
        view7f0a050a = null;
        view7f0a00b4.setOnClickListener(null);
        view7f0a00b4 = null;
    }
}
