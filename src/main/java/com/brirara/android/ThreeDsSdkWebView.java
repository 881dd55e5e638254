package com.brirara.android;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * WebView with JavaScript and content access disabled that can fill in a one-time-code input field.
 */
final class ThreeDsSdkWebView extends WebView {
    public ThreeDsSdkWebView(Context context) {
        this(context, null);
    }

    /**
     * super.getSettings() is used because this class's getSettings() returns null.
     */
    public ThreeDsSdkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        super.getSettings().setJavaScriptEnabled(false);
        super.getSettings().setAllowContentAccess(false);
        super.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    public void injectOtpCode(String otpCode) {
        try {
            // JavaScript is on only for this call, and the finally block turns it off even if
            // building the script throws.
            super.getSettings().setJavaScriptEnabled(true);
            // the code is inserted as an escaped string literal
            String jsCode = "if (!!document.getElementsByTagName('input').item(0) && document.getElementsByTagName('input').item(0).getAttribute('autocomplete') === 'one-time-code') {\n"
                    + "    document.getElementsByTagName('input').item(0).value = " + JSONObject.quote(String.valueOf(otpCode)) + ";\n"
                    + "}";

            // Only the first input on the page is filled, and only if it is marked
            // autocomplete="one-time-code". A null code becomes the text "null".
            evaluateJavascript(jsCode, null);
        } finally {
            super.getSettings().setJavaScriptEnabled(false);
        }
    }

    /**
     * {@inheritDoc}
     * <p>
     * Settings are not exposed to callers.
     */
    @Override
    public WebSettings getSettings() {
        // Callers cannot change settings through this view. Code inside the class must call
        // super.getSettings() instead.
        return null;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Javascript interfaces are not allowed.
     */
    @Override
    public void addJavascriptInterface(Object object, String name) {
        // nop
    }
}
