package com.renvevan.appcloud.util.fab;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for Clans' FloatingActionButton (com.github.clans:fab); layouts and bindings use
 * this class, the library does the work.
 */
public class FloatingActionButton extends com.github.clans.fab.FloatingActionButton {

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
