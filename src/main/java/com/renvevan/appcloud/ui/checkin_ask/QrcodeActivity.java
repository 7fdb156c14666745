package com.renvevan.appcloud.ui.checkin_ask;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.ui.base.BaseActivityJava;

/**
 * Scans one QR code with the camera and returns its whole text to the caller: result code 2 with
 * the text in the "uri" extra, as CheckInAskActivity reads it.
 */
public class QrcodeActivity extends BaseActivityJava {
    private static final int PERMISSION_CAMERA = 1;
    private static final int RESULT_SCANNED = 2;

    @BindView(R.id.scanner_view)
    CodeScannerView scannerView;
    @BindView(R.id.tvCategory)
    TextView tvCategory;

    /**
     * Null until camera permission is held; onResume and onPause skip it until then.
     */
    private CodeScanner mCodeScanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        ButterKnife.bind(this);
        tvCategory.setText("Quét mã QR");
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
        } else {
            checkQr();
        }
    }

    private void checkQr() {
        mCodeScanner = new CodeScanner(this, scannerView);
        mCodeScanner.setDecodeCallback(result -> runOnUiThread(() -> {
            // One scan answers the caller; a further decode while finishing is ignored.
            if (result.getText() == null || isFinishing()) {
                return;
            }
            Log.e("Qrcode", result.getText());
            Intent data = new Intent();
            data.putExtra("uri", result.getText());
            setResult(RESULT_SCANNED, data);
            finish();
        }));
        // Tapping the scanner view starts the preview again.
        scannerView.setOnClickListener(v -> mCodeScanner.startPreview());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied or cancelled request leaves the scanner unset; Back then closes without a result.
        if (requestCode == PERMISSION_CAMERA && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkQr();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mCodeScanner != null) {
            mCodeScanner.startPreview();
        }
    }

    @Override
    protected void onPause() {
        // The camera is released while paused; onResume starts the preview again.
        if (mCodeScanner != null) {
            mCodeScanner.releaseResources();
        }
        super.onPause();
    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        finish();
    }
}
