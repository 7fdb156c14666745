/*
 * Fills WorkNoteFragment's two view fields. The constructor looks up flMain and bottomNavigation
 * by id in the inflated view and checks their types. unbind nulls both fields and drops the
 * target, so a second unbind throws IllegalStateException.
 */
package com.renvevan.appcloud.ui.worknote.main;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.renvevan.appcloud.R;

public class WorkNoteFragment_ViewBinding implements Unbinder {
    private WorkNoteFragment target;

    public WorkNoteFragment_ViewBinding(WorkNoteFragment target, View source) {
        this.target = target;

        // The quoted field name appears in the error thrown when the id is absent or has another
        // view type.
        target.flMain = Utils.findRequiredViewAsType(source, R.id.flMain, "field 'flMain'", FrameLayout.class);
        target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottomNavigation, "field 'bottomNavigation'", AHBottomNavigation.class);
    }

    @Override
    public void unbind() {
        WorkNoteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flMain = null;
        target.bottomNavigation = null;
    }
}
