/*
 * Sends the content behind a ContentResolver Uri as an OkHttp request body. contentType asks the
 * resolver for the MIME type, and writeTo opens a new stream on each call and copies it into the
 * sink. Because of that, the body can be written more than once.
 */
package com.renvevan.appcloud.util;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Streams the content behind a Uri as a request body, without loading it into memory.
 */
public class InputStreamRequestBody extends RequestBody {
    private final ContentResolver contentResolver;
    private final Uri uri;

    public InputStreamRequestBody(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public MediaType contentType() {
        String type = contentResolver.getType(uri);
        // MediaType.parse gives null for a malformed type, as does an unknown type here, and then
        // no Content-Type is sent for this body.
        return type == null ? null : MediaType.parse(type);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        InputStream inputStream = contentResolver.openInputStream(uri);
        if (inputStream == null) {
            throw new IOException("Cannot open " + uri);
        }
        // try-with-resources closes the source, and with it the input stream, even when writeAll
        // throws.
        try (Source source = Okio.source(inputStream)) {
            sink.writeAll(source);
        }
    }
}
