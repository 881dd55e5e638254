package com.brirara.android;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * The type Challenge web view client 3.
 */
final class ChallengeWebViewClient3 extends ChallengeWebViewClient2 {

    private static final String TAG = "q";

    /**
     * Instantiates a new Challenge web view client 3.
     *
     * @param challengeFragment the challenge fragment
     */
    public ChallengeWebViewClient3(ChallengeHtmlFragment challengeFragment) {
        super(challengeFragment);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, final WebResourceRequest request) {
        // The lower-cased URL is used for matching and for interceptUrl, while handleRedirect gets
        // the URL in its original case.
        String url = request.getUrl().toString().toLowerCase();
        if (url.startsWith("https://emv3ds/challenge")) {

            // shouldInterceptRequest runs off the UI thread, so stopLoading is posted to the UI
            // thread.
            challengeFragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.stopLoading();
                }
            });

            handleRedirect(request.getUrl().toString());

            return interceptUrl(url);
        } else {
            if ("GET".equalsIgnoreCase(request.getMethod())) {
                return interceptUrl(url);
            } else {
                // Returning null lets the WebView load non-GET requests itself.
                return null;
            }
        }
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();

        if (url.toLowerCase().startsWith("https://emv3ds/challenge")) {
            handleRedirect(url);
        } else {
            Log.d(TAG, "*************SKIPPED LOADING URL****************");
            Log.d(TAG, url);
        }

        // Returning true for every URL stops the WebView from navigating itself; URLs that don't
        // match are only logged.
        return true;
    }
}
