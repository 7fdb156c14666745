/*
 * Full-screen activity that loads the URL from its "url" extra into a JavaScript-enabled WebView
 * bound by ButterKnife; start() builds that intent.
 */
package com.renvevan.appcloud.ui.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.MyWebViewClient;
import com.renvevan.appcloud.ui.base.BaseActivityJava;

public class WebviewActivity extends BaseActivityJava {
    @BindView(R.id.web_view)
    WebView wvEvent;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Binding must follow setContentView, since the lookup of web_view needs the inflated
        // layout.
        ButterKnife.bind(this);
        wvEvent.getSettings().setJavaScriptEnabled(true);

        wvEvent.setWebViewClient(new MyWebViewClient());

        // If the activity was started without the extra, this is null.
        String url= getIntent().getStringExtra("url");
        Log.e("Webview url", "url:" + url);
        wvEvent.loadUrl(url);
        wvEvent.getSettings().setGeolocationDatabasePath(getFilesDir().getPath());
    }
}
