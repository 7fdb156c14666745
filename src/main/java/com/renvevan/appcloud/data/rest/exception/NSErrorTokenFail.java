/*
 * Handles a failed token by overwriting the stored token with "out" and, when given a screen,
 * finishing it.
 */
package com.renvevan.appcloud.data.rest.exception;

import android.app.Activity;
import android.content.Context;

import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;

public class NSErrorTokenFail {
    public static void dialogFail(Context ac) {
        SharePreferencesManager.getInstance().setValue(SPEnum.token, "out");
        if (ac != null) {
            // The context must be an Activity, otherwise this cast throws ClassCastException. The
            // token is already overwritten by then.
            Activity acB = (Activity) ac;
            acB.finish();
        }

    }
}
