package com.renvevan.appcloud.util.fab;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for Clans' FloatingActionMenu (com.github.clans:fab); its buttons are
 * {@link FloatingActionButton}s.
 */
public class FloatingActionMenu extends com.github.clans.fab.FloatingActionMenu {

    public FloatingActionMenu(Context context) {
        super(context);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
