/*
 * Shows a hosted payment page for an endorsement and turns its outcome into navigation. On view
 * creation the fragment reads a serialized payload from its arguments, builds a payment-link URL
 * from it, and loads that URL in a WebView with JavaScript and DOM storage on. The WebView client
 * watches for navigations to a custom scheme. A success status from that redirect is passed to the
 * activity-scoped endorsement view model, and any other status clears the navigation stack and
 * emits a global event. The view model's Done effect is then mapped to a status string that opens
 * the policy status screen.
 */
package payment.webview

import app.security.ui.SecureBaseFragment
import app.databinding.AbstractWebPanelBinding
import app.ui.click.ClickDispatcher
import app.policystatus.PolicyStatusFragment
import app.endorsement.EndorsementEffect
import app.endorsement.EndorsementViewModel
import events.GlobalEvents
import app.di.getFragmentAppComponent
import app.ui.StatusBarColorController
import app.ui.viewBinding
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseViewModel
import event.EventObserver
import javax.inject.Inject
import androidx.core.os.bundleOf
import logging.AppLogger
import com.belrelin.codigo.R

class PaymentWebViewFragment : SecureBaseFragment<PaymentWebViewUtil>(R.layout.fragment_payment_webview) {

    /**
     * Set by inject(); both view-model delegates read this factory on first access, so inject()
     * must run before either of them is touched.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val binding: AbstractWebPanelBinding by viewBinding(AbstractWebPanelBinding::bind)

    private val paymentViewModel: payout.LifeChangePaymentViewModel by viewModels { viewModelFactory }

    /**
     * Scoped to the activity, so this instance outlives the fragment and is shared with any
     * fragment of the same activity that requests it through activityViewModels.
     */
    private val endorsementViewModel: EndorsementViewModel by activityViewModels { viewModelFactory }

    /**
     * Resolved on first access. Missing arguments, a missing "payload" key or a value of another
     * type all throw IllegalArgumentException.
     */
    val payload: PaymentWebViewPayload by lazy {
        arguments?.getSerializable("payload") as? PaymentWebViewPayload
            ?: throw IllegalArgumentException("payload is required.")
    }

    override fun handleEvent(event: PaymentWebViewUtil) {
    }

    override fun viewModel(): BaseViewModel<*> {
        return paymentViewModel
    }

    override fun screenName(): String {
        return ""
    }

    override fun screenTitle(): String {
        return ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarColorController(requireActivity(), this, R.color.white)
        binding.icon.setOnClickListener(ClickDispatcher(this, 4))
        val nric = payload.nric
        val loginId = payload.userId
        val ipp = payload.ipp
        val endorsementId = payload.endorsementId
        val lob = payload.lob
        val email = payload.email
        val token = payload.cardToken
        val saveCard = payload.saveCard
        val product = payload.product
        val systemPolicyId = payload.systemPolicyId
        val policyNo = payload.policyNo
        val amount = payload.amount
        // Text values are URL-encoded and appended in this fixed order with Amount last. Booleans become
        // "true"/"false", e.g. "&Ipp=false&SaveCard=true".
        val url = StringBuilder().append(network.ApiSettings.baseUrl).append("v1/policy/payment/link?Nric=").append(encodeQueryValue(nric)).append("&LoginId=").append(encodeQueryValue(loginId)).append("&Ipp=").append(ipp).append("&EndorsementId=").append(encodeQueryValue(endorsementId)).append("&Lob=").append(encodeQueryValue(lob)).append("&EmailAddress=").append(encodeQueryValue(email)).append("&CardToken=").append(encodeQueryValue(token)).append("&SaveCard=").append(saveCard).append("&Product=").append(encodeQueryValue(product)).append("&SystemPolicyId=").append(encodeQueryValue(systemPolicyId)).append("&PolicyNo=").append(encodeQueryValue(policyNo)).append("&Amount=").append(amount).toString()
        // The query carries the card token and personal data, so only the base address is logged.
        AppLogger.e("url is ${url.substringBefore('?')}")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {

            // Returning true stops the WebView from loading the custom-scheme address. Every other
            // URL returns false and loads as normal.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                AppLogger.e("URL ${request?.url}")
                // The payment page reports its result through a redirect to this custom scheme.
                if (request?.url?.scheme == "fwd.payment") {
                    request.url?.let { uri ->
                        val title = uri.getQueryParameter("title")
                        val message = uri.getQueryParameter("message")
                        val status = uri.getQueryParameter("status")
                        // The match ignores case, so "SUCCESS" also counts. A missing status takes
                        // the failure path.
                        if (status != null && status.equals("success", ignoreCase = true)) {
                            endorsementViewModel.onSubmitResultReceived()
                        } else {
                            navigator().clearStack(null)
                            // A missing title or message is sent as an empty string.
                            GlobalEvents.emitNormalEvent(title ?: "", message ?: "", false, true)
                        }
                    }
                    return true
                } else {
                    return false
                }
            }
        }
        binding.webView.loadUrl(url)
        // The observer is bound to viewLifecycleOwner, so it stops receiving effects once the view
        // is destroyed.
        endorsementViewModel.eventLiveData.observe(viewLifecycleOwner, EventObserver<EndorsementEffect> { effect ->
            if (effect is EndorsementEffect.Done) {
                val process = effect.process
                // Only the four pairings of isCancel with process "stp" or "man" produce a status.
                // For example, isCancel=false with process "stp" gives "other_stp". Any other
                // process shows an error dialog and yields null.
                val status = if (effect.isCancel && process == "stp") {
                    "cancel_stp"
                } else if (effect.isCancel && process == "man") {
                    "cancel_man"
                } else if (!effect.isCancel && process == "man") {
                    "other_man"
                } else if (!effect.isCancel && process == "stp") {
                    "other_stp"
                } else {
                    val okText = getString(R.string.action_ok)
                    showDialog("Error", "Something went wrong", positiveButton = okText to {})
                        .show(childFragmentManager, "ErrorDialog")
                    null
                }

                // Both analytics events are logged, and navigation happens, only when a status was
                // mapped. The error-dialog path stops here.
                if (status != null) {
                    analytics().logEvent(null, "policy_manage_payment_complete")
                    analytics().logEvent(null, "policy_manage_complete")
                    navigator().navigateTo(PolicyStatusFragment::class.java, bundleOf("status" to status))
                }
            }
        })
    }

    override fun inject() {
        getFragmentAppComponent(this).inject(this)
    }

    /**
     * toString turns null into the text "null" before encoding. Uri.encode percent-escapes
     * reserved characters, so for example "a&b" becomes "a%26b" and a value cannot split the
     * query.
     */
    private fun encodeQueryValue(value: Any?): String = Uri.encode(value.toString())
}
