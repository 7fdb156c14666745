/*
 * Binds the fragment_retry layout to typed fields: a search icon, a search text field, a list, a
 * shimmer loading placeholder, a swipe-to-refresh container and a text view under a
 * ConstraintLayout root. Both inflate methods inflate the layout and then hand the root to bind.
 * bind checks the six required children one at a time in a fixed order and stops at the first one
 * that is absent. The binding is built only when all six are present, so every public field of a
 * returned instance refers to a view that was found.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * A view binding class for the fragment: fragment_retry
 */
public final class FragmentRetryBinding implements ViewBinding
{
    /** The ConstraintLayout root view for the fragment_retry
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The btnSearch view of the fragment_retry layout.
     */
    @NonNull
    public final ImageView btnSearch;

    /**
     * The edtSearch view of the fragment_retry layout.
     */
    @NonNull
    public final EditText edtSearch;

    /**
     * The rvRetry view of the fragment_retry layout.
     */
    @NonNull
    public final RecyclerView rvRetry;

    /**
     * The slLoading view of the fragment_retry layout.
     */
    @NonNull
    public final ShimmerFrameLayout slLoading;

    /**
     * The swRefresh view of the fragment_retry layout.
     */
    @NonNull
    public final SwipeRefreshLayout swRefresh;

    /**
     * The textView9 view of the fragment_retry layout.
     */
    @NonNull
    public final TextView textView9;

    /**
     * Reached only from bind, after each argument has been checked against null.
     */
    private FragmentRetryBinding (@NonNull ConstraintLayout rootView, @NonNull ImageView btnSearch,
            @NonNull EditText edtSearch, @NonNull RecyclerView rvRetry, @NonNull ShimmerFrameLayout slLoading,
            @NonNull SwipeRefreshLayout swRefresh, @NonNull TextView textView9)
    {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.edtSearch = edtSearch;
        this.rvRetry = rvRetry;
        this.slLoading = slLoading;
        this.swRefresh = swRefresh;
        this.textView9 = textView9;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot ()
    {
        return rootView;
    }

    @NonNull
    public static FragmentRetryBinding inflate (@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRetryBinding inflate (@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The layout is never attached during inflation. With attachToParent true, the root is
        // added to parent afterwards, so parent must then be non-null, while the parent's layout
        // parameters still apply either way.
        View root = inflater.inflate(R.layout.fragment_retry, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRetryBinding bind (@NonNull View rootView)
    {
        int id;
        // The labeled block turns every failed lookup into a jump to the shared error path, with
        // id still set to the view that failed.
        missingId: {
            id = R.id.btnSearch;
            ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            // For example, if btnSearch and edtSearch are found but rvRetry is not, id holds
            // R.id.rvRetry. The checks for slLoading, swRefresh and textView9 are then skipped,
            // and the message names rvRetry's resource.
            if (btnSearch == null) { break missingId; }

            id = R.id.edtSearch;
            EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) { break missingId; }

            id = R.id.rvRetry;
            RecyclerView rvRetry = ViewBindings.findChildViewById(rootView, id);
            if (rvRetry == null) { break missingId; }

            id = R.id.slLoading;
            ShimmerFrameLayout slLoading = ViewBindings.findChildViewById(rootView, id);
            if (slLoading == null) { break missingId; }

            id = R.id.swRefresh;
            SwipeRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swRefresh == null) { break missingId; }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) { break missingId; }

            // Throws ClassCastException if the given root is not a ConstraintLayout.
            return new FragmentRetryBinding((ConstraintLayout) rootView, btnSearch, edtSearch, rvRetry,
                slLoading, swRefresh, textView9);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric ID into its full package:type/entry resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
