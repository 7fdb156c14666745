package com.renvevan.appcloud.ui.base;

/**
 * Package-private unchecked exception whose message asks callers to call attachView() first.
 */
class ViewNotAttachedException extends RuntimeException {
    ViewNotAttachedException() {
        super("Please call attachView() before proceeding!");
    }
}
