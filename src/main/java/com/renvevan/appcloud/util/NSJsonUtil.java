/*
 * Builds a JSONObject through chained add calls. build returns the same live object, so an add
 * after build still changes it.
 */
package com.renvevan.appcloud.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON payloads emitted on the chat socket.
 */
public class NSJsonUtil {

    public static class Builder {
        private final JSONObject jsonObject = new JSONObject();

        public Builder add(String key, Object value) {
            try {
                // put throws only for a null key or a non-finite number; that pair is logged and
                // skipped. A null value removes the key.
                jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public JSONObject build() {
            return jsonObject;
        }
    }
}
