/*
 * Application entry point that sets up process-wide libraries once at start-up and offers static
 * accessors for the logged-in user's stored values. onCreate records the instance for getApp and
 * configures the Fresco image pipeline and Firebase. It then initialises NetworkUtil and
 * SharePreferencesManager before any preference read, because the REST base address is chosen from
 * the stored server setting. Every static getter goes through SharePreferencesManager, so they all
 * need onCreate to have run first. setStatusSever both persists the server choice and repoints
 * RestAPI at once.
 */
package com.renvevan.appcloud;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.multidex.MultiDexApplication;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig;
import com.google.firebase.FirebaseApp;
import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.data.rest.exception.NetworkUtil;
import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class App extends MultiDexApplication {

    private static App app;
    private Dialog dialogNetWork;
    private WeakReference<Activity> mActivity=null;

    public static String TAG_EVENT_LOG = "TAG_EVENT_LOG";
    /**
     * Server selectors passed to RestAPI.baseUri; getStatusSever falls back to SV_PRODUCT's value
     * 1 when nothing is stored.
     */
    public static int SV_PRODUCT = 1;
    public static int SV_UAT = 2;
    public static int SV_DEV = 3;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        FrescoConfig();
        FirebaseApp.initializeApp(this);
        NetworkUtil.initNetwork(getApplicationContext());
        SharePreferencesManager.initializeInstance(getApplicationContext());
        // Must come after initializeInstance above, since getStatusSever reads from preferences.
        RestAPI.baseUri(getStatusSever());
        switchToCzLocale();
    }


    /**
     * Replaces the JVM default locale and the base context's resource configuration with vi-CZ, so
     * resources resolved afterwards use it.
     */
    public void switchToCzLocale() {
        Locale locale = new Locale("vi", "CZ");
        Resources res = getBaseContext().getResources();
        Configuration config = res.getConfiguration();
        Locale.setDefault(locale);
        config.setLocale(locale);
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }

    private void FrescoConfig() {
        // Enables progressive JPEG rendering and lets the pipeline downsample, resize and rotate
        // network images while decoding.
        ImagePipelineConfig imagePipelineConfig = ImagePipelineConfig.newBuilder(this)
                .setProgressiveJpegConfig(new SimpleProgressiveJpegConfig())
                .setResizeAndRotateEnabledForNetwork(true)
                .setDownsampleEnabled(true)
                .build();
        Fresco.initialize(this, imagePipelineConfig);
    }

    public static App getApp() {
        return app;
    }

    public static long TimeBuff = 0L;

    public static String tokenUser() {
        // The second argument is what comes back when the key is unset, e.g. "out" here and "0"
        // for userID and company_id.
        return SharePreferencesManager.getInstance().getValue(SPEnum.token, "out");
    }

    public static String userID() {
        return SharePreferencesManager.getInstance().getValue(SPEnum.userid, "0");
    }

    public static String userTitle() {
        return SharePreferencesManager.getInstance().getValue(SPEnum.title, "");
    }

    public static String company_id() {
        return SharePreferencesManager.getInstance().getValue(SPEnum.company_id, "0");
    }

    public static String title_company() {
        return SharePreferencesManager.getInstance().getValue(SPEnum.title_company, "Chọn công ty làm việc");
    }

    public static String phone() {
        return SharePreferencesManager.getInstance().getValue(SPEnum.phone);
    }

    public static boolean checkPopupError() {
        return SharePreferencesManager.getInstance().getValueBool(SPEnum.feedback);
    }

    public static void setStatusSever(int status) {
        SharePreferencesManager.getInstance().setValue(SPEnum.sever, String.valueOf(status));
        RestAPI.baseUri(status);
    }

    public static int getStatusSever() {
        // The value is stored as a string; setStatusSever writes String.valueOf(int), so values it
        // wrote parse back, and an unset key yields 1.
        return Integer.parseInt(SharePreferencesManager.getInstance().getValue(SPEnum.sever, "1"));
    }

}
