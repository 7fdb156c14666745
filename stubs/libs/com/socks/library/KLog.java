package com.socks.library;

// Stand-in for KLog (com.github.zhaokaiqiang.klog): only the member this app calls, json(String).
// It logs the JSON indented by four spaces, one android.util.Log line per line of output; text
// that is not a JSON object or array is logged as it is.

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class KLog {

    private static final String TAG = "KLog";
    private static final int INDENT = 4;

    private KLog() {
    }

    public static void json(String json) {
        if (json == null || json.trim().isEmpty()) {
            Log.d(TAG, "Empty/Null json content");
            return;
        }
        String text = json.trim();
        String message;
        try {
            if (text.startsWith("{")) {
                message = new JSONObject(text).toString(INDENT);
            } else if (text.startsWith("[")) {
                message = new JSONArray(text).toString(INDENT);
            } else {
                message = text;
            }
        } catch (JSONException e) {
            message = text;
        }
        for (String line : message.split("\n")) {
            Log.d(TAG, line);
        }
    }
}
