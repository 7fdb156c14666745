/*
 * Broadcast receiver that opens the feedback dialog activity when a "shake.detector" broadcast
 * arrives and the stored feedback flag is true.
 */
package com.renvevan.appcloud.custom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.ui.dialog.feedback.ShowDialogActivity;
import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;

public class ShakeReceiver extends BroadcastReceiver {

    public static String shake1 = "shake.detector";
    public static String shake2 = "private.shake.detector";
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent!= null && intent.getAction().equals("shake.detector")){
            if (!App.checkPopupError()) return;
            // The flag is cleared before launching, so later shakes are ignored until something
            // sets it true again.
            SharePreferencesManager.getInstance().setValueBool(SPEnum.feedback, false);
            Intent intent2 = new Intent(context, ShowDialogActivity.class);
            // NEW_TASK lets the activity start from a non-Activity context such as the one a
            // receiver gets.
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent2);
        }
    }
}
