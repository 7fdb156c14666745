package com.stfalcon.chatkit.utils;

// Stand-in for the ChatKit copy this app was built with (com.stfalcon.chatkit.utils.DateFormatter):
// only the members it calls. Dates travel as "yyyy-MM-dd HH:mm:ss" strings, the form the app's
// models keep (created_at, time) and send to the server.

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormatter {

    public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateFormatter() {
    }

    /** The current time in UTC. */
    public static String getDateUtcNow() {
        return format(new Date(), TimeZone.getTimeZone("UTC"));
    }

    /** The current time in the device's time zone. */
    public static String getDateNow() {
        return format(new Date(), TimeZone.getDefault());
    }

    /**
     * A UTC time as the same instant in the device's time zone. A string that is not in
     * {@link #PATTERN} is given back unchanged.
     */
    public static String convertDateUtcToString(String dateUtc) {
        if (dateUtc == null) return null;
        SimpleDateFormat utc = new SimpleDateFormat(PATTERN, Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format(utc.parse(dateUtc), TimeZone.getDefault());
        } catch (ParseException e) {
            return dateUtc;
        }
    }

    private static String format(Date date, TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.US);
        format.setTimeZone(zone);
        return format.format(date);
    }
}
