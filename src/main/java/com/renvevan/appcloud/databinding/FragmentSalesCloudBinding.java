/*
 * Binds the fragment_sales_cloud layout: an AHBottomNavigation bar and a FrameLayout, flMain,
 * under a ConstraintLayout root. Inflation goes through the two inflate methods into bind, which
 * finds both children by ID. bind either builds the binding or throws a NullPointerException
 * naming the first missing child.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.renvevan.appcloud.R;

/**
 * A view binding class for the fragment: fragment_sales_cloud
 */
public final class FragmentSalesCloudBinding implements ViewBinding
{
    /** The ConstraintLayout root view for the fragment_sales_cloud
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The bottomNavigation view of the fragment_sales_cloud layout.
     */
    @NonNull
    public final AHBottomNavigation bottomNavigation;

    /**
     * The flMain view of the fragment_sales_cloud layout.
     */
    @NonNull
    public final FrameLayout flMain;

    private FragmentSalesCloudBinding (@NonNull ConstraintLayout rootView,
            @NonNull AHBottomNavigation bottomNavigation, @NonNull FrameLayout flMain)
    {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.flMain = flMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot ()
    {
        return rootView;
    }

    @NonNull
    public static FragmentSalesCloudBinding inflate (@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSalesCloudBinding inflate (@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToParent is passed to the inflater as false on purpose. The root is bound as a
        // standalone view and is added to parent only when the flag is true, which then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_sales_cloud, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSalesCloudBinding bind (@NonNull View rootView)
    {
        int id;
        // bottomNavigation is checked before flMain. If both are missing, the message names
        // bottomNavigation because id is not advanced past the failed lookup.
        missingId: {
            id = R.id.bottomNavigation;
            AHBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) { break missingId; }

            id = R.id.flMain;
            FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
            if (flMain == null) { break missingId; }

            // The cast requires the root to be a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new FragmentSalesCloudBinding((ConstraintLayout) rootView, bottomNavigation, flMain
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
