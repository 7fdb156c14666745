/*
 * Static helpers shared by the editor views: an email format check, showing and hiding the soft
 * keyboard through InputMethodManager, focusing an EditText with the keyboard, applying a cached
 * typeface, and upper-casing the first letter of each word. None of them hold state. The keyboard
 * helpers need a Context that returns the input method service, and hiddenKeyboard also needs an
 * Activity.
 */
package com.renvevan.editor.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.renvevan.editor.custom.FontCache;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    public static boolean emailValidator(String email)
    {
        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN =
                "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@"
                        + "[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\."
                        + "[A-Za-z]{2,})$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Hides the keyboard using the focused view's window token; the cast requires context to be an
     * Activity. With nothing focused, a new unattached View supplies the token instead.
     */
    public static void hiddenKeyboard(Context context) {
        View view = ((Activity) context).getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (view == null) {
            view = new View(context);
        }
        Objects.requireNonNull(imm).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        Objects.requireNonNull(imm).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }



    public static void setCusorEdt(EditText editText, Context context){
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void setFont(String fontName, EditText editText, Context context) {

        Typeface font = FontCache.getTypeface(fontName, context);
        editText.setTypeface(font);
    }
    /**
     * Trims, splits on single spaces, upper-cases the first character of each non-empty piece and
     * joins the pieces with one space; null or empty input gives an empty string. Example: '
     * hello   world ' trims to 'hello   world' and splits into hello, '', '', world. The empty
     * pieces are skipped before their space is added, so the result is 'Hello World'.
     */
    public static String wordFirstCap(String str) {
        String words[];
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        str = str.trim();
        StringBuilder ret = new StringBuilder();
        if (str.contains(" ")) {
            words = str.split(" ");
        } else {
            words = new String[]{str};
        }
        for (int i = 0; i < words.length; i++) {
            if (words[i].trim().length() <= 0) {
                continue;
            }
            ret.append(Character.toUpperCase(words[i].trim().charAt(0)));
            ret.append(words[i].trim().substring(1));

            if (i < words.length - 1) {
                ret.append(' ');
            }
        }
        return ret.toString();
    }
}
