/*
 * Builds JSON objects for two libraries. An ArrayMap of strings becomes an org.json JSONObject,
 * and JSON text is parsed by Gson into a JsonObject.
 */
package com.renvevan.appcloud.util;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static JSONObject toJson(ArrayMap<String, String> map) {
        JSONObject jsonObject = new JSONObject();
        try {
            //Set the values
            for (Map.Entry<String, String> item : map.entrySet()) {
                jsonObject.put(item.getKey(), item.getValue());
            }
        } catch (JSONException e) {
            // On a put failure the entries added so far are kept and that partial object is
            // returned.
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static JsonObject toJson(String in) {
        Gson gson = new GsonBuilder().create();
        // Valid JSON that is not an object, such as an array, throws IllegalStateException. Null
        // or empty input parses to null and then throws NullPointerException.
        return gson.fromJson(in, JsonElement.class).getAsJsonObject();
    }
}
