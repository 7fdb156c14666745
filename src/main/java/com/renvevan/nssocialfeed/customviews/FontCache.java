package com.renvevan.nssocialfeed.customviews;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * FontCache class is to keep the fonts in cache, so that if the font is requested next time, it is not created again
 */

public class FontCache {

    /**
     * Static map, so fonts stay cached for the life of the process; access is not synchronized.
     */
    private static HashMap<String, Typeface> fontCache = new HashMap<>();

    public static Typeface getTypeface(String fontName, Context context) {
        Typeface typeface = fontCache.get(fontName);

        if(typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
            }
            catch(Exception e) {
                // A failed load returns null without caching, so every later call for that name
                // reads the asset again.
                return null;
            }

            fontCache.put(fontName, typeface);
        }

        return typeface;
    }

}
