/*
 * Binds the fragment_request layout to typed fields: a LinearLayout root that holds an included
 * top-background layout, a TabLayout and a ViewPager. Both inflate methods end in bind, and
 * callers can also pass an already inflated root straight to bind. bind looks up each child by
 * resource ID. It either returns a binding holding all of them or throws an exception naming the
 * first one it could not find.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renvevan.appcloud.R;

/**
 * A view binding class for the fragment: fragment_request
 */
public final class FragmentRequestBinding implements ViewBinding
{
    /** The LinearLayout root view for the fragment_request
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The binding of the included include5 layout.
     */
    @NonNull
    public final ViewBackgroundTopBinding include5;

    /**
     * The tlManager view of the fragment_request layout.
     */
    @NonNull
    public final TabLayout tlManager;

    /**
     * The vpManager view of the fragment_request layout.
     */
    @NonNull
    public final ViewPager vpManager;

    private FragmentRequestBinding (@NonNull LinearLayout rootView, @NonNull ViewBackgroundTopBinding include5,
            @NonNull TabLayout tlManager, @NonNull ViewPager vpManager)
    {
        this.rootView = rootView;
        this.include5 = include5;
        this.tlManager = tlManager;
        this.vpManager = vpManager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot ()
    {
        return rootView;
    }

    @NonNull
    public static FragmentRequestBinding inflate (@NonNull LayoutInflater inflater)
    {
        // With no parent, the root gets no layout parameters from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRequestBinding inflate (@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The parent is passed only so the inflater can build matching layout parameters, and
        // attaching is left to addView below. When attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.fragment_request, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRequestBinding bind (@NonNull View rootView)
    {
        int id;
        // Each step stores its ID in id before searching. A break out of this labeled block
        // therefore leaves id holding the first view, in lookup order, that was not found.
        missingId: {
            id = R.id.include5;
            View include5 = ViewBindings.findChildViewById(rootView, id);
            if (include5 == null) { break missingId; }
            // The included layout's view is wrapped in its own binding instead of being kept as a
            // plain View.
            ViewBackgroundTopBinding binding_include5 = ViewBackgroundTopBinding.bind(include5);

            id = R.id.tlManager;
            TabLayout tlManager = ViewBindings.findChildViewById(rootView, id);
            if (tlManager == null) { break missingId; }

            id = R.id.vpManager;
            ViewPager vpManager = ViewBindings.findChildViewById(rootView, id);
            if (vpManager == null) { break missingId; }

            // The cast throws ClassCastException if the passed root is not a LinearLayout.
            return new FragmentRequestBinding((LinearLayout) rootView, binding_include5, tlManager, vpManager
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
