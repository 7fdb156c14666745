/*
 * WebView client that keeps local file: pages and hosts ending in example.com inside the WebView
 * and hands every other URL to an external ACTION_VIEW activity.
 */
package com.renvevan.appcloud.custom;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Compare the domain of your web page to that of the request using Uri objects
        boolean outsideLink = true;
        Uri hitUri = Uri.parse(url);
        if (url.startsWith("file:")) {
            outsideLink = false;
        }
        if (hitUri != null) {
            String hitDomain = hitUri.getHost();
            if (hitDomain != null && hitDomain.endsWith("example.com")) {
                outsideLink = false;
            }
        }
        // Returning true tells the WebView the URL was handled; reaching the final return yields
        // false, so the WebView loads the page itself.
        if (outsideLink) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            view.getContext().startActivity(myIntent);
            return true;
        }
        return outsideLink;
    }
}
