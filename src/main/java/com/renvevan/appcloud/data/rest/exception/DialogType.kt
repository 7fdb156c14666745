package com.renvevan.appcloud.data.rest.exception

/**
 * Picks KObserver's dialogs; NOT_CHECK_ERROR also suppresses the login redirect.
 */
enum class DialogType
{
    CHECK_ERROR, // hiển thị thông báo khi có lỗi
    NOT_CHECK_ERROR, // không hiên thị
    CHECK_SUCCESS // hiển thị thông báo thành công
}
