/*
 * Keeps one app-wide wrapper around a private SharedPreferences file and reads and writes string
 * and boolean values keyed by SPEnum.toString(). initializeInstance must run once with a Context
 * before any getInstance call, which otherwise throws IllegalStateException. Every write calls
 * commit(), so it finishes on the calling thread before returning.
 */
package com.renvevan.appcloud.util.view;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferencesManager {
    /**
     * Created only by the first initializeInstance call; later calls, even with another Context,
     * keep the first instance and its preferences file.
     */
    private static SharePreferencesManager sInstance;

    private final SharedPreferences mPref;
    private static final String PREF_NAME = "ceo_integration";
    private SharePreferencesManager(Context context) {
        mPref = context.getSharedPreferences(PREF_NAME , Context.MODE_PRIVATE);
    }

    public static synchronized void initializeInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SharePreferencesManager(context);
        }
    }

    public static synchronized SharePreferencesManager getInstance() {

        if (sInstance == null) {
            throw new IllegalStateException(SharePreferencesManager.class.getSimpleName() +
                    " is not initialized, call initializeInstance(..) method first.");
        }

        return sInstance;
    }

    public void setValue(SPEnum key, String value) {
        // commit() blocks until the value is written to disk; its success result is dropped here,
        // unlike in clear().
        mPref.edit().putString(key.toString(), value).commit();
    }

    public String getValue(SPEnum key, String defaultValue) {
        return mPref.getString(key.toString(), defaultValue);
    }

    /**
     * A missing key reads as "", so an absent key and a stored empty string cannot be told apart.
     */
    public String getValue(SPEnum key) {
        return mPref.getString(key.toString(), "");
    }

    public void setValueBool(SPEnum key, boolean value) {
        mPref.edit().putBoolean(key.toString(), value).commit();
    }

    public boolean getValueBool(SPEnum key) {
        // A missing key reads as false.
        return mPref.getBoolean(key.toString(), false);
    }

    public void remove(SPEnum key){
        mPref.edit().remove(key.toString()).commit();
    }

    public boolean clear() {
        // Removes every key in this preferences file and returns commit()'s result, true when the
        // change was written.
        return mPref.edit().clear().commit();
    }
}
