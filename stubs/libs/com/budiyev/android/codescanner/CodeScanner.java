package com.budiyev.android.codescanner;

// Stand-in for Code Scanner (com.budiyev.android:code-scanner): only the members this app calls,
// the (Context, CodeScannerView) constructor, decodeCallback (get/set), startPreview() and
// releaseResources(). The camera is outside the app: frames reach the scanner through
// CodeScannerView.onPreviewFrame(Bitmap). While previewing, each frame is decoded with ZXing's
// MultiFormatReader on the thread that delivered it; the first code found goes to the
// DecodeCallback on that same thread and stops the preview (one code per startPreview, as a
// single-scan scanner does). releaseResources() stops the preview too.

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public class CodeScanner {

    private final CodeScannerView scannerView;
    private final MultiFormatReader reader = new MultiFormatReader();
    private volatile DecodeCallback decodeCallback;
    private volatile boolean previewActive;

    public CodeScanner(Context context, CodeScannerView view) {
        this.scannerView = view;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
        view.setCodeScanner(this);
    }

    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void releaseResources() {
        previewActive = false;
    }

    boolean isPreviewActive() {
        return previewActive;
    }

    /** Decodes one camera frame; true if a code was found and handed to the callback. */
    boolean decode(Bitmap frame) {
        if (!previewActive) return false;
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Result result;
        synchronized (reader) {
            try {
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException e) {
                return false;
            } finally {
                reader.reset();
            }
        }
        previewActive = false;
        DecodeCallback callback = decodeCallback;
        if (callback != null) callback.onDecoded(result);
        return true;
    }
}
