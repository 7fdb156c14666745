/*
 * Defines key strings for stored preference entries. The career group and the location group each
 * have three keys: checked, name-checked and result.
 */
package com.renvevan.appcloud.data.contants;

/**
 * Once data has been stored under a key, that key's value must not change, or the earlier entries
 * can no longer be found.
 */
public class SharePefConts {

    public static final String KEY_EVENT_TURN_ON_CEO_CONNECT = "turn_on_ceo_connect";

    public static final String CAREER_CHECKED = "career_checked";
    public static final String CAREER_NAME_CHECKED = "career_name_checked";
    public static final String CAREER_RESULT = "career_result";

    public static final String LOCATION_CHECKED ="location_checked";
    public static final String LOCATION_NAME_CHECKED ="location_name_checked";
    public static final String LOCATION_RESULT ="location_result";
}
