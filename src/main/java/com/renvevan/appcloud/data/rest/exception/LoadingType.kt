package com.renvevan.appcloud.data.rest.exception

/**
 * Overlay styles for a loading indicator; NOT shows nothing.
 */
enum class LoadingType {
    NOT, // Không hiển thị
    SHOW_SHADOW, // Hiển thị down móng mờ
    SHOW_TRANSPARENT // hiển thị trong xuốt
}
