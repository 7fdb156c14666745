package com.renvevan.appcloud.ui.checkin_ask;

import android.content.Intent;
import android.os.Bundle;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.ui.qrcode.QrCodeFragment;

/**
 * Hosts QrCodeFragment, which scans one QR code, and returns the code it reads to the caller:
 * result code 2 with the code in the "uri" extra, as CheckInAskActivity reads it. The fragment's
 * back button pops it from the back stack, which closes this screen.
 */
public class QrcodeActivity extends BaseActivityJava implements QrCodeFragment.QrCodeFragmentListioner {
    private static final int RESULT_SCANNED = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                finish();
            }
        });
        if (savedInstanceState == null) {
            switchFragment(new QrCodeFragment(), "QrCodeFragment", true);
        }
    }

    @Override
    public void onGetQrCodeFragment(String code) {
        // One scan answers the caller; a further decode while finishing is ignored.
        if (isFinishing()) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("uri", code);
        setResult(RESULT_SCANNED, data);
        finish();
    }
}
