/*
 * Binds the fragment_telesale layout under a ConstraintLayout root: an image, an included
 * top-background layout, a month list, a shimmer placeholder, a swipe-to-refresh container and two
 * text views. Both inflate methods funnel into bind. bind looks up the seven children in a fixed
 * order and wraps the included one in its own binding. Any missing child stops the lookups and
 * raises a NullPointerException naming that child's resource. A returned binding therefore always
 * has every public field non-null.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * A view binding class for the fragment: fragment_telesale
 */
public final class FragmentTelesaleBinding implements ViewBinding
{
    /** The ConstraintLayout root view for the fragment_telesale
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The imageView9 view of the fragment_telesale layout.
     */
    @NonNull
    public final ImageView imageView9;

    /**
     * The binding of the included include5 layout.
     */
    @NonNull
    public final ViewBackgroundTopBinding include5;

    /**
     * The rvListMonth view of the fragment_telesale layout.
     */
    @NonNull
    public final RecyclerView rvListMonth;

    /**
     * The slLoading view of the fragment_telesale layout.
     */
    @NonNull
    public final ShimmerFrameLayout slLoading;

    /**
     * The swRefresh view of the fragment_telesale layout.
     */
    @NonNull
    public final SwipeRefreshLayout swRefresh;

    /**
     * The textView7 view of the fragment_telesale layout.
     */
    @NonNull
    public final TextView textView7;

    /**
     * The tvCampaign view of the fragment_telesale layout.
     */
    @NonNull
    public final TextView tvCampaign;

    /**
     * Only bind calls this, passing views it has already found plus the nested binding for
     * include5.
     */
    private FragmentTelesaleBinding (@NonNull ConstraintLayout rootView, @NonNull ImageView imageView9,
            @NonNull ViewBackgroundTopBinding include5, @NonNull RecyclerView rvListMonth,
            @NonNull ShimmerFrameLayout slLoading, @NonNull SwipeRefreshLayout swRefresh, @NonNull TextView textView7,
            @NonNull TextView tvCampaign)
    {
        this.rootView = rootView;
        this.imageView9 = imageView9;
        this.include5 = include5;
        this.rvListMonth = rvListMonth;
        this.slLoading = slLoading;
        this.swRefresh = swRefresh;
        this.textView7 = textView7;
        this.tvCampaign = tvCampaign;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot ()
    {
        return rootView;
    }

    @NonNull
    public static FragmentTelesaleBinding inflate (@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTelesaleBinding inflate (@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The inflater gets parent only to size the layout parameters. Attaching happens
        // explicitly afterwards, and only when attachToParent is true, in which case parent must
        // not be null.
        View root = inflater.inflate(R.layout.fragment_telesale, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTelesaleBinding bind (@NonNull View rootView)
    {
        int id;
        // id is reassigned before each lookup so that the error path after the block knows which
        // view stopped the sequence.
        missingId: {
            id = R.id.imageView9;
            ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
            if (imageView9 == null) { break missingId; }

            id = R.id.include5;
            View include5 = ViewBindings.findChildViewById(rootView, id);
            if (include5 == null) { break missingId; }
            // The nested bind runs only after the include5 view is found. If one of the later
            // views is missing, this binding is built but then discarded when the exception is
            // thrown.
            ViewBackgroundTopBinding binding_include5 = ViewBackgroundTopBinding.bind(include5);

            id = R.id.rvListMonth;
            RecyclerView rvListMonth = ViewBindings.findChildViewById(rootView, id);
            if (rvListMonth == null) { break missingId; }

            id = R.id.slLoading;
            ShimmerFrameLayout slLoading = ViewBindings.findChildViewById(rootView, id);
            if (slLoading == null) { break missingId; }

            id = R.id.swRefresh;
            SwipeRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swRefresh == null) { break missingId; }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) { break missingId; }

            id = R.id.tvCampaign;
            TextView tvCampaign = ViewBindings.findChildViewById(rootView, id);
            if (tvCampaign == null) { break missingId; }

            // The (ConstraintLayout) cast throws ClassCastException for a root of another type.
            return new FragmentTelesaleBinding((ConstraintLayout) rootView, imageView9,
                binding_include5, rvListMonth, slLoading, swRefresh, textView7, tvCampaign);
        }
        // For example, if only tvCampaign is absent, all six earlier lookups succeed and id last
        // holds R.id.tvCampaign. The message then names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
