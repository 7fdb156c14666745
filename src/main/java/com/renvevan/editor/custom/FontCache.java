/*
 * Loads typefaces from the fonts asset folder by name and keeps each successful load in a static
 * map for reuse.
 */
package com.renvevan.editor.custom;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {

    private static HashMap<String, Typeface> fontCache = new HashMap<>();

    public static Typeface getTypeface(String fontName, Context context){
        Typeface typeface = fontCache.get(fontName);
        if(typeface == null){
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
            }catch (Exception e){
                // Failures return null without being cached, so the next call for the same name
                // tries again.
                return null;
            }
            fontCache.put(fontName, typeface);
        }
        return typeface;
    }

}
