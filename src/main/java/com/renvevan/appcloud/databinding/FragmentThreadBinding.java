/*
 * Binds the fragment_thread layout under a CoordinatorLayout root: an app bar with a collapsing
 * toolbar, an included top-background layout, a list, a shimmer placeholder and a swipe-to-refresh
 * container. The inflate methods inflate the layout and hand its root to bind. bind checks six
 * children by ID, wrapping the included layout in its own binding, and also exposes the root a
 * second time as constraintLayout. A NullPointerException naming the first missing child is thrown
 * if any lookup fails. Otherwise all eight fields are filled.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvevan.appcloud.R;

/**
 * A view binding class for the fragment: fragment_thread
 */
public final class FragmentThreadBinding implements ViewBinding
{
    /** The CoordinatorLayout root view for the fragment_thread
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The appBarLayout view of the fragment_thread layout.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * The collapsing_toolbar view of the fragment_thread layout.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * The root view of the fragment_thread layout, under its own ID.
     */
    @NonNull
    public final CoordinatorLayout constraintLayout;

    /**
     * The binding of the included include6 layout.
     */
    @NonNull
    public final ViewBackgroundTopBinding include6;

    /**
     * The rvThread view of the fragment_thread layout.
     */
    @NonNull
    public final RecyclerView rvThread;

    /**
     * The slLoading view of the fragment_thread layout.
     */
    @NonNull
    public final ShimmerFrameLayout slLoading;

    /**
     * The swRefresh view of the fragment_thread layout.
     */
    @NonNull
    public final SwipeRefreshLayout swRefresh;

    /**
     * constraintLayout receives the same object as rootView, so the public field and getRoot
     * return one view.
     */
    private FragmentThreadBinding (@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout constraintLayout,
            @NonNull ViewBackgroundTopBinding include6, @NonNull RecyclerView rvThread,
            @NonNull ShimmerFrameLayout slLoading, @NonNull SwipeRefreshLayout swRefresh)
    {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.constraintLayout = constraintLayout;
        this.include6 = include6;
        this.rvThread = rvThread;
        this.slLoading = slLoading;
        this.swRefresh = swRefresh;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot ()
    {
        return rootView;
    }

    @NonNull
    public static FragmentThreadBinding inflate (@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThreadBinding inflate (@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // With attachToParent true, the view is added to parent after inflation, so parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.fragment_thread, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentThreadBinding bind (@NonNull View rootView)
    {
        int id;
        // Lookups run in declaration order, and each one first records its ID in id. A break
        // leaves the block with the ID of the first absent view, which the error path turns into a
        // name.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) { break missingId; }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) { break missingId; }

            // The layout gives its root an ID of its own, so the field is taken from rootView
            // itself with no search. The cast here runs before the include6, rvThread, slLoading
            // and swRefresh checks. A root that is not a CoordinatorLayout therefore fails with
            // ClassCastException before those views are checked.
            CoordinatorLayout constraintLayout = (CoordinatorLayout) rootView;

            id = R.id.include6;
            View include6 = ViewBindings.findChildViewById(rootView, id);
            if (include6 == null) { break missingId; }
            // The included view gets its own binding, reached through include6, rather than being
            // stored as a plain View.
            ViewBackgroundTopBinding binding_include6 = ViewBackgroundTopBinding.bind(include6);

            id = R.id.rvThread;
            RecyclerView rvThread = ViewBindings.findChildViewById(rootView, id);
            if (rvThread == null) { break missingId; }

            id = R.id.slLoading;
            ShimmerFrameLayout slLoading = ViewBindings.findChildViewById(rootView, id);
            if (slLoading == null) { break missingId; }

            id = R.id.swRefresh;
            SwipeRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swRefresh == null) { break missingId; }

            // This cast is on the same object already cast to constraintLayout above, so it cannot
            // fail at this point.
            return new FragmentThreadBinding((CoordinatorLayout) rootView, appBarLayout,
                collapsingToolbar, constraintLayout, binding_include6, rvThread, slLoading,
                swRefresh);
        }
        // For example, if appBarLayout and collapsingToolbar are found but include6 is not, id
        // holds R.id.include6. The message names that resource, and the later three views are
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
