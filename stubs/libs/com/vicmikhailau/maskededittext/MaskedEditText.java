package com.vicmikhailau.maskededittext;

// Stand-in for MaskedEditText (com.github.VicMikhailau:MaskedEditText): the app only inflates it
// from layouts and uses it as an EditText (getText, setError), so it is a plain AppCompatEditText.

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEditText extends AppCompatEditText {

    public MaskedEditText(Context context) {
        super(context);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
