/*
 * An AppCompatTextView that applies the font named by its customTypeface attribute, loaded from
 * the fonts asset folder through FontCache.
 */
package com.renvevan.nssocialfeed.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.renvevan.nssocialfeed.R;

public class NSTextView extends AppCompatTextView {

    public NSTextView(Context context) {
        // Chains to the two-argument constructor with null attributes, so no font is applied.
        this(context, null);
    }

    public NSTextView(Context context, AttributeSet attrs) {
        // Passes the platform text view style as the default style.
        this(context, attrs, android.R.attr.textViewStyle);
        // The three-argument constructor has already run init, so with attributes the font is set
        // again here, and FontCache returns the same cached Typeface.
        init(attrs);
    }

    public NSTextView(Context context, AttributeSet attrs, int defStyle) {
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
                this.setTypeface(FontCache.getTypeface(customTypeface, getContext()));
            }

            a.recycle();
        }
    }

}
