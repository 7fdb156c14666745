/*
 * An editable text field that, when built from XML attributes, applies the customTypeface font
 * through FontCache and rewrites its text through Utils.wordFirstCap whenever the content becomes
 * one character long. Fonts can also be swapped later with setFont, and pixelsToSp converts pixel
 * sizes using the screen's scaled density.
 */
package com.renvevan.editor.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.renvevan.editor.R;
import com.renvevan.editor.util.Utils;

public class NSEdittextCustom extends AppCompatEditText {

    public NSEdittextCustom(Context context) {
        super(context);
        init(null);
    }

    public NSEdittextCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public NSEdittextCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * attrs is null only from the one-argument constructor, so fields created in code get neither
     * the font nor the text watcher.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                    R.styleable.NSTextViewCustom);
            String fontName = a.getString(R.styleable.NSTextViewCustom_customTypeface);
            if (fontName != null) {
                Typeface myTypeface = FontCache.getTypeface(fontName, getContext());
                setTypeface(myTypeface);
            }
            addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.toString().length()==1)
                    {
                        // setText would fire onTextChanged again, so the watcher detaches itself
                        // first and reattaches afterwards to avoid re-entering.
                        removeTextChangedListener(this);
                        String sf = Utils.wordFirstCap(s.toString());
                        setText(sf);
                        // setText resets the cursor, so it is moved to the end of the new text.
                        setSelection(sf.length());
                        addTextChangedListener(this);
                    }
                }
                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            a.recycle();
        }
    }
    public void setFont(String fontName){
        Typeface myTypeface = FontCache.getTypeface(fontName, getContext());
        setTypeface(myTypeface);
    }

    /**
     * For example, 30 px at a scaled density of 3.0 gives 10 sp.
     */
    public float pixelsToSp(float px) {
        float scaledDensity = getContext().getResources().getDisplayMetrics().scaledDensity;
        return px / scaledDensity;
    }
}
