/*
 * Fills SalesCloudFragment's flMain and bottomNavigation from the inflated view and sets them back
 * to null on unbind; this class wires no click handlers.
 */
package com.renvevan.appcloud.ui.salescloud;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.renvevan.appcloud.R;

public class SalesCloudFragment_ViewBinding implements Unbinder {
    private SalesCloudFragment target;

    public SalesCloudFragment_ViewBinding(SalesCloudFragment target, View source) {
        this.target = target;

        // Throws if either id is missing from the layout or holds a view of another type.
        target.flMain = Utils.findRequiredViewAsType(source, R.id.flMain, "field 'flMain'", FrameLayout.class);
        target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottomNavigation, "field 'bottomNavigation'", AHBottomNavigation.class);
    }

    @Override
    public void unbind() {
        SalesCloudFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flMain = null;
        target.bottomNavigation = null;
    }
}
