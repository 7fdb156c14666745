/*
 * An AppCompatEditText that applies the font named by the customTypeface attribute of the
 * NSTextView styleable, loaded from the fonts asset folder through FontCache.
 */
package com.renvevan.nssocialfeed.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.renvevan.nssocialfeed.R;

public class NSEdittext extends AppCompatEditText {

    public NSEdittext(Context context) {
        // A view created from code has no attributes, so it keeps the default typeface.
        super(context);
    }

    public NSEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public NSEdittext(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NSTextView);

            //Read values from the XML parsed attributes
            String customTypeface = a.getString(R.styleable.NSTextView_customTypeface);

            //Set typeface to the textview
            if (customTypeface != null) {
                // FontCache returns null when the asset fails to load, and that null is passed on
                // here.
                this.setTypeface(FontCache.getTypeface(customTypeface, getContext()));
            }

            // recycle hands the TypedArray back for reuse, so it must not be read after this call.
            a.recycle();
        }
    }
}
