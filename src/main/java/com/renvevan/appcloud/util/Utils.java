package com.renvevan.appcloud.util;

import android.app.Activity;
import android.util.DisplayMetrics;

public class Utils {

    /**
     * The screen's diagonal in inches, from the display's pixel size and density.
     */
    public static double getScreenSizeInches(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        double x = dm.widthPixels / dm.xdpi;
        double y = dm.heightPixels / dm.ydpi;
        return Math.sqrt(x * x + y * y);
    }
}
