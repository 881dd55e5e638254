/*
 * Shows the page at the URL passed in the fragment arguments inside a WebView with JavaScript and
 * DOM storage enabled, and drives a progress indicator from its loading events. onAttach injects
 * progressHelper, so it is ready when onViewCreated sets up the WebViewClient, hands loadingState
 * to progressHelper and only then starts the load. The client sets the flag to true on the first
 * page start only, and to false when any page finishes or a request fails.
 */
package app.chat2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData
import app.R
import app.base.BaseFragment
import app.compose.util.getFragmentAppComponent
import app.databinding.WebPageBinding
import app.databinding.WebViewBindingBase
import app.ui.progress.ProgressHelper
import app.ui.StatusBarColorController
import app.ui.viewBinding
import javax.inject.Inject

class ChatNowFragment : BaseFragment(R.layout.fragment_chatnow) {
    /**
     * Read lazily on first use in onViewCreated; a missing URL argument throws
     * IllegalArgumentException there.
     */
    private val url: String by lazy {
        arguments?.getString(URL) ?: throw IllegalArgumentException("url is required!")
    }

    private val binding: WebViewBindingBase by viewBinding { WebPageBinding(null, it) }
    /**
     * Set after the first onPageStarted, so later navigations inside the page don't show progress
     * again.
     */
    private var loaded = false
    @Inject lateinit var progressHelper: ProgressHelper
    private val loadingState = MutableLiveData<Boolean>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFragmentAppComponent().inject(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarColorController(requireActivity(), viewLifecycleOwner)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                loadingState.value = false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                if(!loaded){
                    loadingState.value = true
                    loaded = true
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Clears progress on any failed request, so the indicator can hide before the page
                // finishes.
                loadingState.value = false
            }
        }
        progressHelper.observe(this,loadingState)
        binding.webView.loadUrl(url)
        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    companion object{
        const val URL = "URL"
    }
}
