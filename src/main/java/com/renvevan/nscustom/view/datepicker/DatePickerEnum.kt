package com.renvevan.nscustom.view.datepicker

/**
 * What NSDateTimePicker lets the user pick.
 */
enum class DatePickerEnum {
    DATE,
    TIME,
    DATE_TIME
}
