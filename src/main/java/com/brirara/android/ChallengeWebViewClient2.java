/*
 * Base WebViewClient for the HTML challenge. handleRedirect turns a URL's query string into a data
 * submission to the fragment's action listener, posted on the UI thread. interceptUrl answers a
 * URL with an empty HTML response, and onLoadResource only logs.
 */
package com.brirara.android;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;

/**
 * Represents challenge-specific implementation of {@link android.webkit.WebViewClient}
 */
abstract class ChallengeWebViewClient2 extends WebViewClient {
    private static final String logTag = "k";
    ChallengeHtmlFragment challengeFragment;

    public ChallengeWebViewClient2(ChallengeHtmlFragment challengeFragment) {
        this.challengeFragment = challengeFragment;
    }

    /**
     * The fragment must be attached, since getActivity is used to post to the UI thread. A URL
     * ending in ?otp=123 submits "otp=123"; a URL without a query submits an empty string.
     */
    public void handleRedirect(String urlString) {
        final Uri uri = Uri.parse(urlString);
        challengeFragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                challengeFragment.actionListener.onDataSubmitted(new BaseChallengeFragment.SubmitData()
                        .setDataEntry(uri.getQuery() != null ? uri.getQuery() : ""));
            }
        });
    }

    public WebResourceResponse interceptUrl(String url) {
        Log.d(logTag, "*************SKIPPED INTERCEPTED URL****************");
        Log.d(logTag, url);
        // An empty UTF-8 HTML body, so the web view receives a response without any content.
        return new WebResourceResponse("text/html", "utf-8", new ByteArrayInputStream(new byte[]{}));
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        Log.d(logTag, "Skipped onLoadResource");
    }

}
