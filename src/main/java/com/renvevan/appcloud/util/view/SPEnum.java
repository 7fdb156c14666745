package com.renvevan.appcloud.util.view;

/**
 * Preference keys of SharePreferencesManager; each constant's name is the stored key.
 */
public enum SPEnum {
    token,
    userid,
    title,
    phone,
    noavatar,
    pass,
    company_id,
    title_company,
    feedback,
    sever,
    introduce
}
