/*
 * Static helpers that set TextView text with logging on failure, format counts with a title,
 * capitalize the first letter of each word, and read a TextView's line count.
 */
package com.renvevan.appcloud.util.view;

import android.util.Log;
import android.widget.TextView;

public class TextUtils {

    public static void setTextView(TextView textView, String value) {
        try {
           textView.setText(value);
        }catch (Exception e){
            Log.e(textView.getText().toString()," error textView"+e.getMessage());
        }
    }

    public static void countTextView(int count, TextView textView, String title){
        // Counts of zero or below print as "0": count -3 with title " tasks" gives "0 tasks",
        // count 5 gives "5 tasks".
        if (count > 0 ) {
            TextUtils.setTextView(textView, count + title);
        }else TextUtils.setTextView(textView, "0" + title);
    }

    public static  String wordFirstCap(String str) {
        if (android.text.TextUtils.isEmpty(str)) {
            return "";
        }
        // Splitting on a single space leaves empty pieces for repeated spaces, which the loop
        // skips. For "hello  world" the pieces are "hello", "", "world", giving "Hello World".
        String[] arr = str.trim().split(" ");
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < arr.length; i++) {
            if( arr[i].trim().length() > 0)
            {
                // Only the first character is upper-cased; the rest of the word keeps its case, so
                // "mIXed" becomes "MIXed".
                sb.append(Character.toUpperCase(arr[i].trim().charAt(0))).append(arr[i].trim().substring(1));
                if (i < arr.length - 1 ) {
                    sb.append(' ');
                }
            }
        }
        return sb.toString();
    }

    private static int lineCount;

    /**
     * The returned count is read at once, so it is 0 if the TextView has no layout yet. The posted
     * runnable stores the count in lineCount after the pending layout.
     */
    public static int lineCountText(TextView textView) {
        textView.post(new Runnable() {
            @Override
            public void run() {
                lineCount = textView.getLineCount();
            }
        });
        return textView.getLineCount();
    }
}
