/*
 * Extends IOException so that an offline failure moves through OkHttp's normal IOException path,
 * with a fixed message.
 */
package com.renvevan.appcloud.data.rest.exception;

import java.io.IOException;

public class NoConnectivityException extends IOException {
    @Override
    public String getMessage() {
        return  "Không có kết nối mạng";
    }
}
