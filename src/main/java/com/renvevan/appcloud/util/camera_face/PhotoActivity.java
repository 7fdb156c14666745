package com.renvevan.appcloud.util.camera_face;

/**
 * The face-photo screen's result code: a result with this code carries the photo path in the
 * "fileImage" extra. Nothing in the app starts the screen itself.
 */
public class PhotoActivity {
    public static final int CHOOSER_PERMISSIONS_REQUEST_CODE_IMAGE_FILE = 2203;
}
