/*
 * Shows a web page inside a dialog fragment. showDialog stores the URL in the arguments, links the
 * caller as target fragment with its request code, and shows the dialog through the caller's
 * fragment manager. onCreateDialog then reads that argument and loads it into a JavaScript-enabled
 * WebView inside an AlertDialog. onStart sizes the window once it exists.
 */
package com.renvevan.appcloud.ui.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.MyWebViewClient;

import java.util.HashMap;
import java.util.Map;

public class DialogLoadWebView extends DialogFragment {
    WebView wvEvent;

    /**
     * targetFragment must be attached, since its fragment manager is used to show the dialog.
     */
    public static void showDialog(Fragment targetFragment, String url, int requestCode) {
        DialogLoadWebView dialog = new DialogLoadWebView();
        dialog.setTargetFragment(targetFragment, requestCode);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        dialog.setArguments(bundle);
        dialog.show(targetFragment.getFragmentManager(), "DialogLoadWebView");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // A null parent is passed because the AlertDialog supplies the container when the view is
        // set on it.
        View dialog = inflater.inflate(R.layout.dialog_web_view, null);
        wvEvent = dialog.findViewById(R.id.web_view);
        wvEvent.getSettings().setJavaScriptEnabled(true);
        wvEvent.setWebViewClient(new MyWebViewClient());
        Map<String, String> authHeaders = new HashMap<>();
        authHeaders.put("Authorization", "");

        String url = getArguments().getString("url");
        Log.e("Webview url", "url:" + url);
        wvEvent.loadUrl(url);
        wvEvent.getSettings().setGeolocationDatabasePath(getActivity().getFilesDir().getPath());
        AlertDialog.Builder bd = new AlertDialog.Builder(getContext());
        bd.setView(dialog);
        Dialog dia = bd.create();
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame.
        dia.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return dia;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // For example, a screen 1080 px wide gives 1069, since 1069.2 is truncated by the
            // cast; the height fills the screen.
            int with = (int) ((getResources().getDisplayMetrics().widthPixels) * 0.99);
            dialog.getWindow().setLayout(with, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Loads every link inside the same WebView and returns true, telling the WebView the
     * navigation was handled by the app.
     */
    class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            Log.e("Webview url 2", "url:" + url);
            view.loadUrl(url);
            return true;
        }
    }
}
