/*
 * Routes a challenge WebView's traffic. URLs starting with the challenge prefix, matched
 * case-insensitively, stop the current load and go to handleRedirect. Inline HTML and image data
 * URLs load normally, and everything else is answered by interceptUrl. Page navigation is never
 * left to the WebView, because shouldOverrideUrlLoading always returns true.
 */
package com.brirara.android;

import android.util.Log;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

class ChallengeWebViewClient extends ChallengeWebViewClient2 {
    private static final String TAG = "k";

    public ChallengeWebViewClient(ChallengeHtmlFragment challengeFragment) {
        super(challengeFragment);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, String url) {
        if (url.toLowerCase().startsWith("https://emv3ds/challenge")) {
            // WebView calls shouldInterceptRequest off the UI thread, so stopLoading is posted to
            // the fragment's activity, which must still be attached.
            challengeFragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.stopLoading();
                }
            });
            handleRedirect(url);
            return interceptUrl(url);
        } else if (url.toLowerCase().startsWith("data:text/html")
                || (url.toLowerCase().startsWith("data:image/"))) {
            // Returning null lets the WebView load these data URLs itself.
            return null;
        }
        return interceptUrl(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.toLowerCase().startsWith("https://emv3ds/challenge")) {
            handleRedirect(url);
        } else {
            // Any other navigation is dropped and only logged.
            Log.d(TAG, "*************SKIPPED LOADING URL****************");
            Log.d(TAG, url);
        }
        // Return true to indicate that we've already handled the overriding
        return true;
    }

}
