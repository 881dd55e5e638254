/*
 * Drives the WebView that a ProductDetailWebViewFragment hosts, and shares that fragment's
 * binding, isLoaded and isSingpassPage state. On every resource load it injects element-hiding
 * scripts. It shows the fragment's close button on the first page start and hides it again when a
 * page finishes or fails. shouldOverrideUrlLoading checks each navigation against an ordered set
 * of rules: a one-time Singpass login skip, privacy-policy links opened in PopUpActivity, Singpass
 * links sent to an app or a fallback page, listed app schemes, blocked addresses, and any other
 * non-web scheme. Only links that pass every rule load in place. The callbacks use binding!!, so
 * they throw if the fragment's view binding is null.
 */
package com.belrelin.codigo.feature.products.detail

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import app.logging.AppLogger
import app.singpass.OtpUiEvent
import app.singpass.SingpassPaths
import app.webview.ProductDetailWebViewFragment
import java.net.URISyntaxException

class PopUpWebViewClient(
    private val fragment: ProductDetailWebViewFragment
) : WebViewClient() {

    /**
     * This runs for every resource, so the hide script and a new observer are injected again and
     * again. The observer watches child-list changes anywhere under the body.
     * fragment.hideSelectors is pasted into the script as text, so it has to render as a
     * JavaScript array expression for the map, filter and reduce chain to run.
     */
    override fun onLoadResource(view: WebView?, url: String?) {
        view?.loadUrl(fragment.hideElementsScript)
        // Hides the configured elements whenever they appear in the page
        view?.evaluateJavascript("""
            var fwdToHideObserver = new MutationObserver(function(mutations) {
                var elementsToHide = ${fragment.hideSelectors}
                    .map(x => document.querySelectorAll(x))
                    .filter(x => !!x)
                    .reduce((p ,v) => [...p, ...v], []);
                var hasElementsToHide = elementsToHide.length > 0;
                if (hasElementsToHide) {
                    FWD.hideElements();
                }
            });
            fwdToHideObserver.observe(document.body, {
                subtree: true,
                childList: true,
            });
        """, null)
    }

    /**
     * The form observer and helper scripts are re-run after every finished page, because each new
     * document starts without them.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        AppLogger.tag("WebTag")
        AppLogger.debug("WebView: onPageFinished")
        val binding = fragment.binding!!
        binding.webView.evaluateJavascript(fragment.formObserverScript, null)
        binding.webView.evaluateJavascript(fragment.helperScript, null)
        binding.content.closeButton.visibility = View.GONE
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        AppLogger.tag("WebTag")
        AppLogger.debug("WebView: onPageStarted")
        // isLoaded stays true after the first page start, so only that first start shows the close
        // button. It remains visible until a page finishes or an error arrives.
        if (!fragment.isLoaded) {
            val binding = fragment.binding!!
            binding.content.closeButton.visibility = View.VISIBLE
            fragment.isLoaded = true
        }
    }

    /**
     * Any resource error hides the close button, the same way a finished page does.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        AppLogger.tag("WebTag")
        AppLogger.debug("WebView: onReceivedError")
        AppLogger.error(error?.description.toString())
        fragment.binding!!.content.closeButton.visibility = View.GONE
    }

    /**
     * Returning true stops the WebView from loading the link, and false lets it load here. The
     * checks run in order, and the first one that matches decides the result.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString() ?: ""
        AppLogger.error(url)
        // While isSingpassPage is set, only the first Singpass login link is swallowed. The flag
        // is then cleared, so a second such link goes on to the later checks.
        if (fragment.isSingpassPage && url.contains("login.singpass.gov.sg")) {
            fragment.isSingpassPage = false
            return true
        }
        // Any URL that contains one of these fragments opens in a new PopUpActivity, with the URL
        // passed as POP_UP_URL, and this view does not navigate.
        val mList = listOf<String>(
            "privacy-policy"
        )
        for (m in mList) {
            if (url.contains(m)) {
                val context = fragment.requireContext()
                val intent = Intent(context, PopUpActivity::class.java)
                intent.putExtra(PopUpActivity.POP_UP_URL, url)
                context.startActivity(intent)
                return true
            }
        }
        var uri: Uri? = null
        // If parsing fails, uri stays null. That skips both the Singpass branch and the final
        // external-scheme branch.
        try { uri = url.toUri() } catch (ignore: Exception) { }
        // Singpass links open the Singpass app when it is available, otherwise its web page
        if (uri != null && view != null) {
            val scheme = uri.scheme
            val path = uri.pathSegments
            val host = uri.host
            if (scheme != null && !scheme.isNullOrBlank()) {
                // The link must have a host and exactly one path segment. For example, path
                // segments [a, b] have size 2, so the link skips this branch.
                if (path != null && path.isNotEmpty() && host != null && !host.isNullOrBlank() && path.size <= 1) {
                    val nextPath = path[0]
                    val schemeDirect = scheme.equals("intent", true) || scheme.equals("https", true)
                    val hostDirect = host.equals("singpassmobile.sg", true)
                            || host.equals("www.singpassmobile.sg", true)
                            || host.equals("app.singpass.gov.sg", true)
                    val pathDirect = nextPath.lowercase() in SingpassPaths.allowedPaths
                    // All three tests must pass: the scheme is intent or https, ignoring case; the
                    // host is one of the three listed; and the first path segment, lowercased, is
                    // in SingpassPaths.allowedPaths.
                    if (schemeDirect && hostDirect && pathDirect) {
                        val context = view.context
                        val pkgMgr = context.packageManager
                        // An intent: link is parsed into an Intent and marked BROWSABLE. Its
                        // component and selector are cleared, and the AND with the inverted mask
                        // strips all four URI-grant flags before the link is resolved.
                        if (uri.scheme.equals("intent", true)) {
                            try {
                                val intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                intent.component = null
                                intent.selector = null
                                intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                        or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                        or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
                                val activity = pkgMgr.resolveActivity(intent, 0)
                                if (activity != null) {
                                    context.startActivity(intent)
                                    return true
                                } else {
                                    val fallBackUrl = intent.getStringExtra("browser_fallback_url")
                                    val fallBackUrl2 = if (fallBackUrl.isNullOrBlank()) {
                                        OtpUiEvent.getSingpassUrl(uri)
                                    } else {
                                        fallBackUrl
                                    }
                                    view.loadUrl(fallBackUrl2)
                                    return true
                                }
                            } catch (ignore: URISyntaxException) {
                            }
                        } else {
                            // An https link goes out only if an enabled activity from package
                            // sg.ndi.sp is among those that resolve it. The intent is then pinned
                            // to that package.
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            val activity = pkgMgr.resolveActivity(intent, 0)
                            if (activity != null) {
                                val activities = pkgMgr.queryIntentActivities(intent, 0)
                                for (resolveInfo in activities) {
                                    if (resolveInfo.activityInfo.packageName.equals("sg.ndi.sp", true)) {
                                        if (resolveInfo.activityInfo.enabled) {
                                            intent.setPackage("sg.ndi.sp")
                                            context.startActivity(intent)
                                            return true
                                        }
                                    }
                                }
                            }
                        }
                        // Any qualifying Singpass link that was not handed to an app ends up here
                        // and loads the getSingpassUrl page in this view.
                        view.loadUrl(OtpUiEvent.getSingpassUrl(uri))
                        return true
                    }
                }
            }
        }
        if (request != null) {
            val requestUrl = request.url
            val urlString = requestUrl?.toString()
            // Links with either prefix go to an ACTION_VIEW intent started from the fragment,
            // using the raw URL as data with no parseUri step. If starting fails, the stack trace
            // is printed and the link falls through to the checks below.
            if (urlString != null
                && (urlString.startsWith("ocbcpao://") || urlString.startsWith("intent://"))) {
                try {
                    val intent: Intent = Intent(Intent.ACTION_VIEW, requestUrl)
                    fragment.startActivity(intent)
                    return true
                } catch (e: Exception) {
                    e.printStackTrace();
                }
            }
        }
        // An intent scheme, one of the three exact portal addresses, or any URL containing the
        // chatbot prefix is blocked without opening anything.
        if (request?.url?.scheme == "intent"
            || url == "https://www.acme.example/portal/"
            || url == "https://uat-www.acme.example/portal/"
            || url == "https://preprod-www.acme.example/portal/"
            || url.contains("https://chatbot.acme.example/")
        ) {
            return true;
        }
        // The scheme is lowercased before the comparison, so "HTTPS" still loads in place while
        // "mailto" goes to an external ACTION_VIEW. True is returned even when starting that
        // activity throws.
        val linkScheme = uri?.scheme?.lowercase()
        if (uri != null && linkScheme != null
            && linkScheme !in listOf("http", "https", "about", "data", "javascript", "blob", "file")) {
            try {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
        // Only links that none of the rules above caught reach this line and load in this WebView.
        return false
    }
}
