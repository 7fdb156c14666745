/*
 * Binds the fragment_wn_in_work layout under a ConstraintLayout root: an included top-background
 * layout, a work list, a shimmer placeholder, a swipe-to-refresh container and a notification text
 * view. Both inflate methods inflate the layout and pass the root to bind. bind checks the five
 * children one by one in a fixed order and stops at the first that is absent, throwing an
 * exception that names it. Otherwise it returns a binding whose fields all refer to found views.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;

/**
 * A view binding class for the fragment: fragment_wn_in_work
 */
public final class FragmentWnInWorkBinding implements ViewBinding
{
    /** The ConstraintLayout root view for the fragment_wn_in_work
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The binding of the included include layout.
     */
    @NonNull
    public final ViewBackgroundTopBinding include;

    /**
     * The rvWork view of the fragment_wn_in_work layout.
     */
    @NonNull
    public final RecyclerView rvWork;

    /**
     * The slLoading view of the fragment_wn_in_work layout.
     */
    @NonNull
    public final ShimmerFrameLayout slLoading;

    /**
     * The swRefresh view of the fragment_wn_in_work layout.
     */
    @NonNull
    public final SwipeRefreshLayout swRefresh;

    /**
     * The tvNotification view of the fragment_wn_in_work layout.
     */
    @NonNull
    public final TextView tvNotification;

    /**
     * Only bind calls this, once every view and the nested binding have been obtained.
     */
    private FragmentWnInWorkBinding (@NonNull ConstraintLayout rootView,
            @NonNull ViewBackgroundTopBinding include, @NonNull RecyclerView rvWork,
            @NonNull ShimmerFrameLayout slLoading, @NonNull SwipeRefreshLayout swRefresh,
            @NonNull TextView tvNotification)
    {
        this.rootView = rootView;
        this.include = include;
        this.rvWork = rvWork;
        this.slLoading = slLoading;
        this.swRefresh = swRefresh;
        this.tvNotification = tvNotification;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot ()
    {
        return rootView;
    }

    @NonNull
    public static FragmentWnInWorkBinding inflate (@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWnInWorkBinding inflate (@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The root is inflated detached and added to parent only when attachToParent is true. A
        // null parent is valid only with false.
        View root = inflater.inflate(R.layout.fragment_wn_in_work, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWnInWorkBinding bind (@NonNull View rootView)
    {
        int id;
        // Every failed lookup breaks out of this labeled block, so the error path below is shared
        // by all five checks.
        missingId: {
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) { break missingId; }
            // The include view is wrapped in a ViewBackgroundTopBinding, and only that binding,
            // not the raw view, is stored in the include field.
            ViewBackgroundTopBinding binding_include = ViewBackgroundTopBinding.bind(include);

            id = R.id.rvWork;
            RecyclerView rvWork = ViewBindings.findChildViewById(rootView, id);
            if (rvWork == null) { break missingId; }

            id = R.id.slLoading;
            ShimmerFrameLayout slLoading = ViewBindings.findChildViewById(rootView, id);
            if (slLoading == null) { break missingId; }

            id = R.id.swRefresh;
            SwipeRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swRefresh == null) { break missingId; }

            id = R.id.tvNotification;
            TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
            if (tvNotification == null) { break missingId; }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new FragmentWnInWorkBinding((ConstraintLayout) rootView, binding_include, rvWork,
                slLoading, swRefresh, tvNotification);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if include, rvWork and slLoading are found but swRefresh is not, id holds
        // R.id.swRefresh. tvNotification is never looked up, and the message names the swRefresh
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
