/*
 * Plain enum of four constants, with no fields or behavior attached.
 */
package com.renvevan.appcloud.util.ext

enum class BtnDialogNoticeEnum {
    BTN_RIGHT,
    BTN_LEFT,
    ALL_BTN,
    NO_BTN
}
