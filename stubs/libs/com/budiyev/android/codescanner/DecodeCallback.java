package com.budiyev.android.codescanner;

// Stand-in for Code Scanner (com.budiyev.android:code-scanner): the callback CodeScanner calls
// with each decoded code.

import androidx.annotation.NonNull;

import com.google.zxing.Result;

public interface DecodeCallback {

    void onDecoded(@NonNull Result result);
}
