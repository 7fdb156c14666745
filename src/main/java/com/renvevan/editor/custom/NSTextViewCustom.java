/*
 * A read-only text view with the same XML-driven behaviour as the editable field: it applies the
 * customTypeface font via FontCache and rewrites its text through Utils.wordFirstCap whenever the
 * text becomes exactly one character. The one- and two-argument constructors chain to the
 * three-argument one, so init runs once per instance.
 */
package com.renvevan.editor.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.renvevan.editor.R;
import com.renvevan.editor.util.Utils;

public class NSTextViewCustom extends AppCompatTextView {
    public NSTextViewCustom(Context context) {
        this(context, null);
    }

    public NSTextViewCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NSTextViewCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Views created in code pass null attrs, so they skip both the font lookup and the
        // watcher.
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
                    // Only single-character text triggers the rewrite: setting "a" passes through
                    // wordFirstCap, while "ab" is left as it is.
                    if (s.toString().length()==1)
                    {
                        // Detaching before setText keeps the watcher from being called again by
                        // its own update.
                        removeTextChangedListener(this);
                        String sf = Utils.wordFirstCap(s.toString());
                        setText(sf);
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

    public float pixelsToSp(float px) {
        float scaledDensity = getContext().getResources().getDisplayMetrics().scaledDensity;
        return px / scaledDensity;
    }

}
