package com.aurelhubert.ahbottomnavigation;

// Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation): only the members this
// app calls, the (title, drawableRes) and (title, drawableRes, colorRes) constructors. The colour
// is the tab's own colour for the library's coloured mode, which this app does not use; it is
// only kept.

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

public class AHBottomNavigationItem {

    private final String title;
    private final int drawableRes;
    private final int colorRes;

    public AHBottomNavigationItem(String title, @DrawableRes int drawableRes) {
        this(title, drawableRes, 0);
    }

    public AHBottomNavigationItem(String title, @DrawableRes int drawableRes, @ColorRes int colorRes) {
        this.title = title;
        this.drawableRes = drawableRes;
        this.colorRes = colorRes;
    }

    String getTitle() {
        return title;
    }

    int getDrawableRes() {
        return drawableRes;
    }
}
