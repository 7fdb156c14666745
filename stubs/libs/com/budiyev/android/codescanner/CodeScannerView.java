package com.budiyev.android.codescanner;

// Stand-in for Code Scanner (com.budiyev.android:code-scanner): the scanner's view, a FrameLayout
// from layouts. The camera is outside the app, so whoever plays the camera hands its frames to
// onPreviewFrame(Bitmap); while the attached CodeScanner is previewing, the view shows the frame
// and the scanner decodes it (see CodeScanner).

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class CodeScannerView extends FrameLayout {

    private final ImageView preview;
    private CodeScanner codeScanner;

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CodeScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        preview = new AppCompatImageView(context);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void setCodeScanner(CodeScanner codeScanner) {
        this.codeScanner = codeScanner;
    }

    /**
     * One camera frame. It is shown and decoded only while the scanner is previewing; a decoded
     * code reaches the DecodeCallback on the calling thread before this returns.
     *
     * @return true if a code was decoded from this frame
     */
    public boolean onPreviewFrame(Bitmap frame) {
        CodeScanner scanner = codeScanner;
        if (scanner == null || !scanner.isPreviewActive()) return false;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            preview.setImageBitmap(frame);
        } else {
            post(() -> preview.setImageBitmap(frame));
        }
        return scanner.decode(frame);
    }
}
