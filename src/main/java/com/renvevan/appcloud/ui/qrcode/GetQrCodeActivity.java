/*
 * Shows a QR code for a value passed in by the caller, with the app logo drawn over its centre.
 * start puts the value into the launching Intent. onCreate binds the views and builds the string
 * held in code from a fixed URL-style prefix and that value. Every onStart rebuilds the image:
 * setQr picks a square size from the screen width, CreateQRCode encodes code at that size into a
 * black-and-white bitmap, and mergeBitmaps lays the logo on top before the result goes into
 * imvQrcode.
 */
package com.renvevan.appcloud.ui.qrcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.ui.base.BaseActivityJava;

import java.util.HashMap;
import java.util.Map;

public class GetQrCodeActivity extends BaseActivityJava {

    @BindView(R.id.imvQrcode)
    ImageView imvQrcode;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.btnBack)
    ImageView btnBack;
    /**
     * Empty until onCreate fills it; setQr reads it, so it must be set before onStart runs.
     */
    private String code = "";

    public static void start(Context context, String qrCode) {
        Intent starter = new Intent(context, GetQrCodeActivity.class);
        // The "code" extra key must match the one onCreate reads back.
        starter.putExtra("code", qrCode);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_get_qr_code);
        ButterKnife.bind(this);
        // A missing extra gives null here, and string concatenation turns it into the text "null"
        // instead of failing.
        code = "http://qrcode.example/?code=" + getIntent().getStringExtra("code");
        tvCategory.setText("QrCode");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity comes to the foreground, so the bitmap is rebuilt every
        // time, not just once.
        setQr();
    }

    void setQr() {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        try {
            // This first encode is used only for its matrix size; on a 1080-pixel-wide screen it
            // asks for 972 by 972, which is 0.9 of the width truncated to int.
            BitMatrix bitMatrix = qrCodeWriter.encode(code, BarcodeFormat.QR_CODE, (int) (width * 0.9), (int) (width * 0.9));
            int h = bitMatrix.getWidth();
            int w = bitMatrix.getHeight();
            // Keeps the smaller of the two sides in h so the second encode is square.
            if (h >= w) {
                h = w;
            }

            Map<EncodeHintType, Object> hintMap = new HashMap<EncodeHintType, Object>();
            // Level H lets the code still scan with part of it covered, and mergeBitmaps covers
            // the centre with the logo.
            hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            CreateQRCode(code, "UTF-8", hintMap, h, h);

        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    public void CreateQRCode(String str, String encoding,
                             Map<EncodeHintType, Object> hintMap, int height, int width) {
        try {
            // The string is turned into bytes in the given encoding and straight back, and the
            // hint map sets the error correction level. The width and height come from setQr and
            // are equal.
            BitMatrix result = new MultiFormatWriter().encode(
                    new String(str.getBytes(encoding), encoding),
                    BarcodeFormat.QR_CODE, width, height, hintMap);
            int w = result.getWidth();
            int h = result.getHeight();
            int[] pixels = new int[w * h];
            // Rows are stored one after another, so pixel (x, y) sits at y * w + x. Set modules
            // become opaque black and all others opaque white.
            for (int y = 0; y < h; y++) {
                int offset = y * w;
                for (int x = 0; x < w; x++) {
                    pixels[offset + x] = result.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            // RGB_565 has no alpha channel, which the opaque colours above do not need.
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo);
            imvQrcode.setImageBitmap(mergeBitmaps(logo, bitmap));
        } catch (Exception e) {
            // Any failure here, such as an unsupported encoding name, is logged and the image is
            // left unchanged.
            Log.e("QrGenerate", "error:" + e.getMessage());
        }
    }

    /**
     * Returns a new bitmap with the size and config of bitmap. It draws bitmap at the origin and
     * centres overlay on top, and does not change either input.
     */
    public Bitmap mergeBitmaps(Bitmap overlay, Bitmap bitmap) {
        int height = bitmap.getHeight();
        Bitmap combined = Bitmap.createBitmap(bitmap.getWidth(), height,
                bitmap.getConfig());
        Canvas canvas = new Canvas(combined);
        int w1 = canvas.getWidth();
        int h1 = canvas.getHeight();

        canvas.drawBitmap(bitmap, new Matrix(), null);

        // For a 972-pixel code and a 200-pixel logo the left edge is (972 - 200) / 2 = 386. A logo
        // larger than the code gives a negative offset and is clipped at the edges.
        int centreX = (w1 - overlay.getWidth()) / 2;
        int centreY = (h1 - overlay.getHeight()) / 2;
        canvas.drawBitmap(overlay, centreX, centreY, null);
        return combined;
    }

    @OnClick(R.id.btnBack)
    void setBtnMenuLeft() {
        // Closes this screen and returns to whatever started it.
        finish();
    }
}
