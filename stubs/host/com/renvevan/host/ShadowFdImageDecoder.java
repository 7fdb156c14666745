package com.renvevan.host;

// Stand-in for the device's image decoder reading a picture that a content provider hands over as
// a file descriptor (a picked gallery picture shown with ImageView.setImageURI), a Robolectric
// shadow: Robolectric's own decoder has no SDK 35 entry for file descriptors, so this one reads
// the descriptor's bytes and decodes those. Register with @Config(shadows = ShadowFdImageDecoder.class).

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

@Implements(value = ImageDecoder.class, minSdk = 35)
public class ShadowFdImageDecoder extends ShadowImageDecoder {

    @Implementation
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source source)
            throws IOException {
        byte[] data = new FileInputStream(fd).readAllBytes();
        return nCreate(data, 0, data.length, preferAnimation, source);
    }
}
