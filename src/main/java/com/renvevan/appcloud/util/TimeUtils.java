package com.renvevan.appcloud.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers: delayed callbacks on the main thread, retry after a connection error, and the
 * "yyyy-MM-dd HH:mm:ss" times the servers send.
 */
public class TimeUtils {
    public static final String SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final long RELOAD_DELAY = 5000;

    public static void delay(long millis, DelayCallback delayCallback) {
        new Handler(Looper.getMainLooper()).postDelayed(delayCallback::afterDelay, millis);
    }

    /**
     * Shows the error, then runs the reload once after RELOAD_DELAY ms.
     */
    public static void autoReload(Context context, String message, CallbackReload callbackReload) {
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        delay(RELOAD_DELAY, callbackReload::reload);
    }

    public static String getTimeCurrent() {
        return new SimpleDateFormat(SERVER_FORMAT, Locale.getDefault()).format(new Date());
    }

    /**
     * "HH:mm[:ss]" as hours, for example "01:30:00" is 1.5; a plain number is taken as hours.
     * Anything else is 0.
     */
    public static double getTimeToStringHours(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            String[] parts = time.trim().split(":");
            double hours = 0;
            for (int i = 0; i < parts.length && i < 3; i++) {
                hours += Double.parseDouble(parts[i]) / Math.pow(60, i);
            }
            return hours;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Writes how long ago createdAt was: "Vừa xong", "n phút trước", "n giờ trước", "n ngày trước",
     * or the date itself after a week. A time that does not parse is shown as it is.
     */
    public static void setTimetv(TextView textView, String createdAt) {
        if (textView == null) {
            return;
        }
        Date date = parse(createdAt);
        if (date == null) {
            textView.setText(createdAt == null ? "" : createdAt);
            return;
        }
        long minutes = Math.max(0, (System.currentTimeMillis() - date.getTime()) / 60000);
        if (minutes < 1) {
            textView.setText("Vừa xong");
        } else if (minutes < 60) {
            textView.setText(minutes + " phút trước");
        } else if (minutes < 24 * 60) {
            textView.setText(minutes / 60 + " giờ trước");
        } else if (minutes < 7 * 24 * 60) {
            textView.setText(minutes / (24 * 60) + " ngày trước");
        } else {
            textView.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date));
        }
    }

    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            return new SimpleDateFormat(SERVER_FORMAT, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public interface DelayCallback {
        void afterDelay();
    }

    public interface CallbackReload {
        void reload();
    }
}
