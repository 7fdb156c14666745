/*
 * Scans QR codes with the camera and hands the last six characters of the scanned text to the
 * hosting activity through QrCodeFragmentListioner, which onAttach picks up. onViewCreated asks
 * for the camera permission if it is not yet granted. checkQr builds the scanner once the
 * permission is there, called either directly or from onRequestPermissionsResult. onResume and
 * onPause start the camera preview and release it, but only once mCodeScanner exists. The back
 * button pops the activity's fragment back stack.
 */
package com.renvevan.appcloud.ui.qrcode;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;
import com.renvevan.appcloud.R;

public class QrCodeFragment extends androidx.fragment.app.Fragment {

    /**
     * Request code checked in onRequestPermissionsResult; results for any other code are ignored.
     */
    private static final int PERMISSION_CAMERA = 1;

    Unbinder unbinder;

    @BindView(R.id.scanner_view)
    CodeScannerView scannerView;
    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.tvCategory)
    TextView tvCategory;

    private CodeScanner mCodeScanner;
    private String code = "";

    /**
     * Stays null when the host activity does not implement the interface.
     */
    QrCodeFragmentListioner qrCodeFragmentListioner;

    public interface QrCodeFragmentListioner {
        void onGetQrCodeFragment(String code);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof QrCodeFragmentListioner) {
            qrCodeFragmentListioner = (QrCodeFragmentListioner) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qr_code, container, false);

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title view from the shared layout is hidden on this screen.
        tvCategory.setVisibility(View.GONE);
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // The fragment's own requestPermissions is used so the answer comes back to this
            // fragment's onRequestPermissionsResult.
            requestPermissions(
                    new String[]{Manifest.permission.CAMERA},
                    PERMISSION_CAMERA);

        } else {
            checkQr();
        }
    }

    void checkQr() {
        // Needs scannerView to be bound, so it can only run after onCreateView; each call makes a
        // new scanner.
        mCodeScanner = new CodeScanner(getContext(), scannerView);

        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(final Result result) {
                // Result handling is moved to the UI thread before the listener is called.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("Qrcode", "" + result.getText());
                        // The code is the last 6 characters of the scanned text
                        if (result.getText() != null && result.getText().length() >= 6) {
                            // Example: the scanned text ABCD123456 has length 10, so substring(4,
                            // 10) gives 123456. Text shorter than six characters is dropped
                            // without calling the listener.
                            String qrCode = result.getText();
                            qrCodeFragmentListioner.onGetQrCodeFragment(qrCode.substring(qrCode.length() - 6, qrCode.length()));
                            Log.e("GetQr code", "code:" + qrCode.substring(qrCode.length() - 6, qrCode.length()));
                        }
                    }
                });
            }
        });
        // A tap on the scanner view starts the preview again.
        scannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCodeScanner.startPreview();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_CAMERA: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("onRequestPermission", "PERMISSION_GRANTED");
                    // Builds the scanner only when the permission is granted. A denial leaves
                    // mCodeScanner null, so onResume and onPause skip it.
                    checkQr();
                    // permission was granted

                }
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null until checkQr has run, for example while the permission request is still open.
        if (mCodeScanner != null) {
            mCodeScanner.startPreview();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCodeScanner != null) {
            // Frees the camera while the fragment is not in the foreground; onResume starts the
            // preview again.
            mCodeScanner.releaseResources();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView, so they are null from here on.
        unbinder.unbind();
    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        // Pops the top entry of the activity's fragment back stack instead of finishing the
        // activity.
        getActivity().getSupportFragmentManager().popBackStack();
    }
}
