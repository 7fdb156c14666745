/*
 * Binds the fragment_sell_session layout, which has one required child: a RecyclerView under a
 * ConstraintLayout root. The inflate methods inflate the layout and pass it to bind. With only one
 * lookup, bind checks it directly with no labeled block and throws when the list is absent.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvevan.appcloud.R;

/**
 * A view binding class for the fragment: fragment_sell_session
 */
public final class FragmentSellSessionBinding implements ViewBinding
{
    /** The ConstraintLayout root view for the fragment_sell_session
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The rvListSell view of the fragment_sell_session layout.
     */
    @NonNull
    public final RecyclerView rvListSell;

    private FragmentSellSessionBinding (@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvListSell)
    {
        this.rootView = rootView;
        this.rvListSell = rvListSell;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot ()
    {
        return rootView;
    }

    @NonNull
    public static FragmentSellSessionBinding inflate (@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSellSessionBinding inflate (@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // When attachToParent is true, the root is added through addView, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_sell_session, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSellSessionBinding bind (@NonNull View rootView)
    {
        // If rvListSell is missing, the error path reads this same id to name the resource in the
        // exception message.
        int id = R.id.rvListSell;
        RecyclerView rvListSell = ViewBindings.findChildViewById(rootView, id);
        if (rvListSell == null)
        {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the passed root is not a ConstraintLayout.
        return new FragmentSellSessionBinding((ConstraintLayout) rootView, rvListSell);
    }
}
