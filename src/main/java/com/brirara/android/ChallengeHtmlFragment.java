/*
 * Shows an ACS challenge as HTML in a WebView and fills in an OTP code received by SMS.
 * onCreateView loads the decoded HTML with a ChallengeWebViewClient3 bound to this fragment.
 * onViewCreated then starts an SmsRetrieverReceiver whose code is injected into the page, and
 * onDetach unregisters that receiver. onStop swaps in the refresh HTML for message version 2.1.0
 * when such HTML exists.
 */
package com.brirara.android;

import com.belrelin.codigo.R;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class ChallengeHtmlFragment extends BaseChallengeFragment {
    private static final String TAG = "com.brirara.android.z";

    protected WebView webView;

    public static String getLogTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_three_ds_html, container, false);
        bindViews(view);

        applyUiCustomization();

        // uiCustomization is read here, so it must already be set before the view is created.
        String html = uiCustomization.getDecodedAcsHtml();
        webView = view.findViewById(R.id.webview);
        Log.d(TAG, "Is used DefaultWebViewClient");
        webView.setWebViewClient(new ChallengeWebViewClient3(this));
        // The base URL is null, so the WebView treats the page as about:blank when resolving
        // relative links.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        // The superclass result is dropped, and this method always returns the layout it inflated
        // itself.
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (dialogHelper != null) {
            dialogHelper.unregister(getContext());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        String html = uiCustomization.getDecodedAcsHtmlRefresh();
        // Both conditions must hold; otherwise the page already shown is left as it is.
        if (html != null && challengeSession.getMessageVersion() == MessageVersion.V2_1_0) {
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any receiver left from an earlier view is unregistered before it is replaced, so two SMS
        // listeners never stay registered at once.
        if (dialogHelper != null) {
            dialogHelper.unregister(getContext());
        }
        dialogHelper = new SmsRetrieverReceiver(new SmsRetrieverReceiver.SmsListener() {
            @Override
            public void onTimeout() {
                Log.d(ChallengeHtmlFragment.getLogTag(), "Code has not been received: Time out");
            }

            @Override
            public void onCodeReceived(String code) {
                Log.d(ChallengeHtmlFragment.getLogTag(), "Code has been received");
                ((ThreeDsSdkWebView) webView).injectOtpCode(code);
            }
        });
        dialogHelper.startRetriever(getContext());
    }
}
