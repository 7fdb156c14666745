/*
 * EditText that reformats its own text through MoneyUtils.formatNumber on each edit and exposes
 * the bare digits through getContent.
 */
package com.renvevan.appcloud.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.renvevan.appcloud.util.MoneyUtils;

public class NSEdittextMoney extends EditText {

    private String current="";

    public NSEdittextMoney(Context context) {
        super(context);
        init();
    }

    public NSEdittextMoney(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NSEdittextMoney(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // current holds the last formatted text, so the change caused by the watcher's own
                // setText is skipped, as is an emptied field.
                if(!s.toString().equals(current) && s.toString().length()>0){
                    // Detaching the watcher during setText keeps it from re-entering onTextChanged
                    // for its own edit.
                    removeTextChangedListener(this);
                    // Dots are stripped along with commas and dollar signs, so "12.5" becomes 125;
                    // any other non-digit character makes parseDouble throw.
                    String cleanString = s.toString().replaceAll("[$,.]", "");
                    double parsed = Double.parseDouble(cleanString);
                    // The double-to-long cast drops fractions.
                    String formated = MoneyUtils.formatNumber((long) parsed);
                    current = formated;
                    setText(formated);
                    // Keeps the cursor after the last character of the new text.
                    setSelection(formated.length());
                    addTextChangedListener(this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public String getContent(){
        return getText().toString().replaceAll("[$,.]", "").trim();
    }
}
