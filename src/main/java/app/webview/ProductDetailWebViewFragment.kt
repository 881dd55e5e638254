/*
 * Shows one insurance product page in a WebView. The fragment registers a JavaScript bridge, fills
 * the page's forms from the stored profile and hides parts of the page. Page scripts report back
 * through the bridge whether a personal-details form is present. On "Yes", postEvent picks an
 * autofill script by matching substrings of the product URL. It runs that script once per form
 * appearance, or on every report for branches that set shouldOverride. Back presses skip over
 * entries on login hosts. The fragment also passes file-chooser results back to the page and saves
 * base64 data URLs into the public Downloads directory.
 */
package app.webview

import com.belrelin.codigo.R
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.databinding.ToolbarWebBinding
import app.base.BackPressHandler
import app.base.BaseFragment
import app.compose.util.getFragmentAppComponent
import app.logging.AppLogger
import app.permission.PermissionChecker
import app.session.SessionStorage
import app.session2.FileDownloadUseCase
import app.ui.PhotoPicker
import app.ui.StatusBarColorController
import co.obsatix.domain.models.auth.result.Profile
import com.belrelin.codigo.feature.products.detail.PopUpWebViewClient
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.ApiSettings
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * The fragment handles back presses itself and receives permission results through
 * PermissionChecker. Its binding exists only between onViewCreated and onDestroyView, so every
 * binding!! in this class assumes the view is alive.
 */
class ProductDetailWebViewFragment : BaseFragment(R.layout.toolbar_web), BackPressHandler,
    PermissionChecker.PermissionCallbacks {

    /**
     * Provides the profile and session token, both read in onViewCreated. The field is filled by
     * the injection in onAttach, so it is ready before the view is created.
     */
    @Inject
    lateinit var preferenceStorage: SessionStorage

    @Inject
    lateinit var fileDownloadUseCase: FileDownloadUseCase

    /**
     * Read once from the "url" argument. The first read throws IllegalArgumentException if the
     * argument is missing. The value stays the originally requested page even after the WebView
     * navigates elsewhere, and postEvent picks its branch from it.
     */
    private val productUrl: String by lazy {
        arguments?.getString("url") ?: throw IllegalArgumentException("id is required!")
    }
    /**
     * True only when the "isDA" argument is present and true; a missing argument or a null
     * arguments bundle gives false.
     */
    private val isDA: Boolean by lazy { arguments?.getBoolean("isDA") == true }
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null before the view exists and
     * after it is torn down.
     */
    var binding: ToolbarWebBinding? = null
    lateinit var webViewHelper: PhotoPicker
    var isLoaded = false
    /**
     * A snapshot of the stored profile taken in onViewCreated. While it is null, every autofill
     * builder returns null and postEvent injects nothing.
     */
    private var profile: Profile? = null
    /**
     * A data URL waiting to be written by downloadDataUrl. The permission-granted callback uses it
     * too, so it must be set before the storage permission is requested.
     */
    var pendingDataUrl: String? = null
    /**
     * One bridge instance, created on first attach and reused every time the interface is
     * re-registered.
     */
    private lateinit var jsBridge: JsInterface
    /**
     * The WebView's pending file-chooser callback. onActivityResult answers it once and then
     * clears it.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Written by onBackPressed: true when the history entry just before the current one is on one
     * of the listed login hosts.
     */
    var isSingpassPage = false
    /**
     * Records that the current form was already filled. A "No" report or a back press resets it,
     * so the next form that appears is filled again.
     */
    var isPopulated = false
    /**
     * Reset to false on every "Yes" report. The fire and critical-illness branches set it to true,
     * which lets their scripts run again on each report instead of only once.
     */
    var shouldOverride = false
    /**
     * Null when newInstance was given no promo code, because bundleOf stores the null and
     * getString returns it.
     */
    private val promoCode: String? by lazy { arguments?.getString("promoCode", null) }
    /**
     * The latest hide run. hideElements cancels it before starting a new one, so only one two-pass
     * run is ever pending.
     */
    private var hideJob: Job? = null

    companion object {
        /**
         * Stores the arguments under the same keys that the lazy properties read: "url",
         * "promoCode" and "isDA".
         */
        fun newInstance(
            url: String,
            promoCode: String? = null,
            isDA: Boolean = false
        ) = ProductDetailWebViewFragment().apply {
            arguments = bundleOf("url" to url, "promoCode" to promoCode, "isDA" to isDA)
        }

        /**
         * A plain, case-sensitive substring test on the whole URL. "car-insurance" already matches
         * any path ending in "-car-insurance". "motorcycle-insurance" does not contain
         * "car-insurance", so it needs its own entry.
         */
        private fun isCarInsuranceUrl(url: String): Boolean {
            val carInsuranceUrls = listOf(
                "motorcycle-insurance",
                "commercial-car-insurance",
                "third-party-car-insurance",
                "car-insurance"
            )
            return carInsuranceUrls.any { url.contains(it) }
        }

        /**
         * A case-insensitive substring test against the listed login and data hosts. A match
         * anywhere in the string counts, including in the query.
         */
        private fun isSingpassUrl(url: String): Boolean {
            val carInsuranceUrls = listOf(
                "login.singpass.gov.sg/spservice/welcome",
                "api.myinfo.gov.sg",
                "app.singpass.gov.sg"
            )
            return carInsuranceUrls.any { url.contains(it, true) }
        }

        /** Whether [url] is on the app's own site or its backend, the only hosts its session token goes to. */
        fun isAppHost(context: Context, url: String): Boolean =
            Uri.parse(url).host?.lowercase() in listOf(context.getString(R.string.host), Uri.parse(ApiSettings.baseUrl).host)

        /**
         * Hides every element matched by the selectors in hideSelectors. For the element with id
         * "myinfo-logo" it hides the parent instead, and all other matches get display none marked
         * important. The selector lists are flattened into one array before hiding.
         */
        private fun injectHideScript(owner: ProductDetailWebViewFragment) {
            val productUrl = owner.productUrl
            val script = """
            javascript:(function() {
                ${owner.hideSelectors}
                    .map(x => document.querySelectorAll(x))
                    .filter(x => !!x)
                    .reduce((p ,v) => [...p, ...v], [])
                    .forEach(x => {
                        if (x.id == "myinfo-logo") {
                            x.parentElement.style.display='none';
                        } else {
                            x.style.display = 'none';
                            x.style.setProperty("display", "none", "important");
                        }
                    });
            })()
        """.trimIndent()
            // Loading a "javascript:" URL runs the script in the current document without
            // navigating. It needs the binding, so it must only run while the view exists.
            owner.binding!!.webView.loadUrl(script)
        }
    }


    /**
     * Returns true when the back press was used for WebView history. Returns false to let the host
     * handle it, either on a thank-you page or when there is no history.
     */
    override fun onBackPressed(): Boolean {
        // On a quote result page, going back through the form is not allowed. Returning false
        // leaves the press to the host instead.
        val isResult =
            binding!!.webView.url?.let { listOf("quote/thankYou", "quote/thank-you").any { v -> it.contains(v) } }
                ?: false
        if (isResult) return false

        if (binding!!.webView.canGoBack()) {
            // The previous page may show its form again, so clearing the flag lets the next "Yes"
            // report fill it.
            isPopulated = false
            val history = binding!!.webView.copyBackForwardList()
            val backIdx = history.currentIndex

            if (backIdx > 0) {
                // Example: the history has four entries and currentIndex is 3. If entry 2 or entry
                // 3 is on a login host, goBackOrForward(-3) returns to entry 0, the first page,
                // and skips the login flow. Otherwise a single goBack runs.
                isSingpassPage = isSingpassUrl(history.getItemAtIndex(backIdx - 1).url!!)
                val isSingpass = isSingpassUrl(history.getItemAtIndex(backIdx).url)

                if (isSingpassPage || isSingpass) {
                    val goBackNumber = -backIdx
                    if (binding!!.webView.canGoBackOrForward(goBackNumber)) {
                        binding!!.webView.goBackOrForward(goBackNumber)
                    }
                } else {
                    binding!!.webView.goBack()
                }
            }
            // The interface is registered again so the page the WebView returns to can reach the
            // bridge.
            attachJsInterface()
            return true
        }
        return false
    }

    /**
     * The request code that onActivityResult matches to find file-chooser results.
     */
    val fileChooserRequestCode = 100

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so the @Inject fields are set before onViewCreated reads
        // preferenceStorage.
        getFragmentAppComponent(this).inject(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to PermissionChecker with this fragment as the callbacks receiver,
        // which leads to onPermissionGranted or onPermissionDenied.
        PermissionChecker.handleResult(requestCode, permissions, grantResults, this)
    }

    /**
     * The WebView is destroyed first, then detached from its container, then the binding is
     * dropped. Any later binding!! on this fragment throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding!!.webView.destroy()
        binding!!.container.removeAllViews()
        binding = null
    }

    /**
     * All settings, the bridge and the clients are set up before loadUrl, so the first page
     * already sees them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webViewHelper = PhotoPicker(this)
        binding = ToolbarWebBinding.bind(view)
        // Read only here. Later changes to the stored profile do not reach the autofill scripts.
        profile = preferenceStorage.profile

        binding!!.webView.settings.setJavaScriptEnabled(true)
        binding!!.webView.settings.domStorageEnabled = true
        // Compatibility mode lets an https page load some http subresources instead of blocking
        // all of them.
        binding!!.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        val sessionToken = preferenceStorage.sessionToken
        // The token goes into the user agent only when it is non-blank and the requested URL's
        // host passes isAppHost. Other product URLs keep the default user agent.
        if (sessionToken.isNotBlank() && isAppHost(requireContext(), productUrl)) {
            binding!!.webView.settings.userAgentString = "fwd-app-android-v0.0.0-$sessionToken"
        }
        // Lets page scripts open windows without a user gesture; the popup client set below
        // receives them.
        binding!!.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        attachJsInterface()
        binding!!.webView.webViewClient = PopUpWebViewClient(this)
        binding!!.webView.webChromeClient = FileChooserChromeClient(this)
        binding!!.webView.setDownloadListener(FragmentDownloadListener(this))
        binding!!.toolbar.visibility = View.VISIBLE
        binding!!.closeButton.setBackgroundResource(R.drawable.return_arrow)
        // Turns off remote inspection of web contents. The setting is static, so it applies to
        // every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(false)
        binding!!.webView.loadUrl(productUrl)
        // The close button sends a back press through the activity's dispatcher instead of
        // closing, so it follows the same back-handling path.
        binding!!.closeButton.setOnClickListener(View.OnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() })
        StatusBarColorController(requireActivity(), this, R.color.app_color)
    }

    /**
     * The page calls these methods through the bridge. WebView calls them on a background thread,
     * so every method that touches the WebView first moves onto lifecycleScope, which runs on the
     * main thread.
     */
    inner class JsInterface() {
        @JavascriptInterface
        fun closeBannerThings() {
            // Clicks the banner close buttons that the page's observer reported.
            lifecycleScope.launch {
                binding!!.webView.evaluateJavascript(closeBannerScript, null)
            }
        }

        @JavascriptInterface
        fun hideElements() {
            // Cancels a pending run so that quick repeated calls leave one timeline. Example: two
            // calls 500 ms apart produce three injections, not four, because the first call's 2000
            // ms pass is cancelled.
            hideJob?.cancel()
            hideJob = lifecycleScope.launch {
                injectHideScript(this@ProductDetailWebViewFragment)
                // The second pass, after 2000 ms, catches elements that the page renders after the
                // first pass.
                delay(2000)
                injectHideScript(this@ProductDetailWebViewFragment)
            }
        }

        @JavascriptInterface
        fun overrideNextButton() {
            // Hooks the element with id "Next-button" at most once per page, using a window flag.
            // Each click counts known form ids and selectors and reports "Yes" or "No" back
            // through the bridge, then clicks banners closed if any are present. If the button is
            // missing, nothing is hooked.
            val js = """
        function overrideNextButton(){
            if (window.healthNextButton) return;
            var button = document.getElementById("Next-button");
            if (!button) return;
            button.addEventListener("click", 
        function(mutations) {
            const formsID = ['maid-form','factorsForm', 'traveller-form', 'holder-form',
                'your-detail', 'form-container-id', 'persional details', 'quick-customer-info-form'];
            const formsQueries = ['.empty-personal-detail-form', '.track-pointer-container.top-added.hide-bottom  .track-pointer_main_box',
                'form .personal-details', '.personal-detail-form', '.customContainer .row', '.MuiGrid-root.MuiGrid-container.timeline-circle',
                '.empty-personal-detail-form'];
            var formsByQueries = formsQueries
                .map(x => document.querySelectorAll(x))
                .filter(x => !!x)
                .reduce((p ,v) => [...p, ...v], [])
                .length;
            var forms = formsID.map(x => document.getElementById(x)).filter(x => !!x).length;
            var hasForm = (forms + formsByQueries) > 0;
            if (hasForm) {
                FWD.postEvent("Yes");// this line notified to native 
            } else {
                FWD.postEvent("No");// this line notified to native
            } 
            var bannerThings = ['.optimize-banner-p13n', '#announcement-bar-close-icon']
                .map(x => document.querySelectorAll(x))
                .filter(x => !!x)
                .reduce((p ,v) => [...p, ...v], [])
                .length;
            if (bannerThings > 0) {
                FWD.closeBannerThings();
            }
        }
    );
            window.healthNextButton = true;
        }
        overrideNextButton();
    """
            lifecycleScope.launch {
                binding!!.webView.evaluateJavascript(js, null)
            }
        }

        @JavascriptInterface
        fun postEvent(message: String) {
            AppLogger.tag("WebTag").debug("JsInterface event: $message")
            // Only the exact string "Yes" counts as a form being present.
            val hasForm = message == "Yes"
            if (hasForm) {
                shouldOverride = false
                // The first matching branch wins, so order matters. The life-insurance list must
                // stay above the "term-life-insurance" branch, because two of its entries contain
                // that substring. Every branch yields null when there is no profile.
                val script: String? = when {
                    productUrl.contains("home-insurance") -> buildCommonScript()
                    // The maid and travel pages share one script, which fills the second matching
                    // name, phone, email and nric fields.
                    productUrl.contains("maid-insurance") -> buildHealthScript()
                    productUrl.contains("travel-insurance") -> buildHealthScript()
                    // The fire branch sets shouldOverride, so each "Yes" report fills again
                    // instead of only the first one.
                    productUrl.contains("fire-insurance") -> {
                        shouldOverride = true
                        AppLogger.tag("WebTag").info("Getting: fire script")
                        profile?.run {
                            // customers[0] requires at least one customer entry. A missing gender
                            // becomes "", and the page-side gender helper then returns without
                            // clicking.
                            val gender = jsEscape(customers[0].customer?.gender ?: "")
                            // The mobile number gets the +65 prefix before escaping. Example:
                            // "12345678" becomes "+6512345678".
                            val phoneNumber = jsEscape("+65${this.mobile}")
                            val name = jsEscape(this.name)
                            val email = jsEscape(this.email)
                            // Not escaped: formattedBirthDate is either "" or a dd/MM/yyyy string,
                            // which holds only digits and slashes.
                            val dob = formattedBirthDate
                            val nric = jsEscape(this.nric)
                            """
            javascript:(function() {
                function performGenderClick2(gender) {
                    var index = gender == "Male" ? 0 : gender == "Female" ? 1 : -1;
                    if (index < 0) return;
                    if (index == 0) {
                        document.getElementById('gender_div_1').click();
                    } else {
                        document.getElementById('gender_div_0').click();
                    }
                }
                performGenderClick2("$gender");
        
                setNativeValue(document.querySelectorAll('[name="name"]')[1], "$name");
                setNativeValue(document.querySelectorAll('[name="phone"]')[1], "$phoneNumber");
                setNativeValue(document.querySelectorAll('[name="email"]')[1], "$email");
                setNativeValue(document.querySelectorAll('[name="dob"]')[0], "$dob");
                setNativeValue(document.querySelectorAll('[name="nric"]')[1], "$nric");
            })()
            """.trimIndent()
                        }
                    }

                    productUrl.contains("personal-accident-insurance") -> buildCommonScript()
                    // The script relies on setNativeValue, setNativeValueDelay, performGenderClick
                    // and simulateClick already being in the page. It writes nric again after 2000
                    // and 4000 ms and unitNo after 2000, 4000 and 7000 ms. The delayed writes only
                    // refill a field that the page has cleared, because setNativeValue skips
                    // non-empty fields unless forced.
                    productUrl.contains("fwd-cancer-100") -> {
                        AppLogger.tag("WebTag").info("Getting: cancer 100")
                        profile?.run {
                            val gender = jsEscape(customers[0].customer?.gender ?: "")
                            val phoneNumber = jsEscape("+65$mobile")
                            val dobFormatted = formattedBirthDate
                            val myName = jsEscape(name)
                            val myEmail = jsEscape(email)
                            val myNationality = jsEscape(nationality)
                            val myNRIC = jsEscape(nric)
                            val postalCode = jsEscape(this.postalCode)
                            val streetName = jsEscape(address)
                            val unitNo = jsEscape(unitNumber)
                            """
            javascript:(function() {
                performGenderClick("$gender");
                setNativeValueDelay(document.getElementById('dob-calender-dob'),"$dobFormatted");
                
                function selectNewNationality(ele, value) {
                    if (!ele) return;
                    setNativeValue(ele,value, true);
                    var ul = document.querySelector("#mui-select-PersonalDetaildropdownNationality-listbox");
                    if (!ul) return;
                    for (var li of ul.children) {
                        if (li.innerHTML == value) { simulateClick(li); }
                    }
                }
                
                setNativeValue(document.querySelectorAll('[name="name"]')[0],"$myName");
                setNativeValue(document.querySelectorAll('[name="phone"]')[0],"$phoneNumber");
                setNativeValue(document.querySelectorAll('[name="email"]')[0],"$myEmail");
                selectNewNationality(document.querySelector("#mui-select-PersonalDetaildropdownNationality"), "$myNationality");
                setNativeValueDelay(document.querySelectorAll('[name="nric"]')[0],"$myNRIC", false, 2000);
                setNativeValueDelay(document.querySelectorAll('[name="nric"]')[0],"$myNRIC", false, 4000);
                
                setNativeValue(document.querySelectorAll('[name="postalCode"]')[0],"$postalCode");
                setNativeValue(document.querySelectorAll('[name="streetName"]')[0],"$streetName");
                setNativeValueDelay(document.querySelectorAll('[name="unitNo"]')[0],"$unitNo", false, 2000);
                setNativeValueDelay(document.querySelectorAll('[name="unitNo"]')[0],"$unitNo", false, 4000);
                setNativeValueDelay(document.querySelectorAll('[name="unitNo"]')[0],"$unitNo", false, 7000);
            })()
            """.trimIndent()
                        }
                    }

                    // All car-insurance URLs share buildCommonScript. That script enters only the
                    // birth year for car pages and the full date for motorcycle pages.
                    isCarInsuranceUrl(productUrl) -> buildCommonScript()
                    // Must be checked before the "term-life-insurance" branch, which would
                    // otherwise also match "direct-purchase-term-life-insurance" and
                    // "enhanced-term-life-insurance".
                    listOf(
                        "direct-purchase-term-life-insurance",
                        "term-life-plus",
                        "enhanced-term-life-insurance"
                    ).any { productUrl.contains(it) } -> {
                        AppLogger.tag("WebTag").info("Getting: life")
                        // The page script picks the nationality twice, once at once and again
                        // after 5000 ms. Each pass clicks the first option of any autocomplete
                        // listbox whose numbered id falls from 0 to 10.
                        profile?.run {
                            val gender = jsEscape(customers[0].customer?.gender ?: "")
                            val phoneNumber = jsEscape("+65${this.mobile}")
                            val dobFormatted = formattedBirthDate
                            val name = jsEscape(this.name)
                            val email = jsEscape(this.email)
                            val nationality = jsEscape(this.nationality)
                            val nric = jsEscape(this.nric)
                            val streetName = jsEscape(this.address)
                            val unitNo = jsEscape(this.unitNumber)
                            val postalCode = jsEscape(this.postalCode)
                            """
            javascript:(function() {
                    function selectNationality() {
                        setNativeValue(document.querySelector("#dropdown-autocomplete-container input"),"$nationality", true);
                        for(var i = 0; i <= 10; i++){	
                            var obj = document.querySelector("#react-select-"+i+"-listbox div > div");
                            if(obj != null){
                                simulateClick(obj);
                            }
                        }
                    }
                    
                    performGenderClick("$gender");
                    setNativeValueDelay(document.getElementById('dob-calender-dob'), "$dobFormatted");
                    
                    setNativeValue(document.querySelectorAll('[name="name"]')[0],"$name");
                    setNativeValue(document.querySelectorAll('[name="phone"]')[0],"$phoneNumber");
                    setNativeValue(document.querySelectorAll('[name="email"]')[0],"$email");
                    setNativeValue(document.querySelectorAll('[name="nric"]')[0],"$nric");
                    setNativeValue(document.querySelectorAll('[name="postalCode"]')[0],"$postalCode");
                    setNativeValue(document.querySelectorAll('[name="streetName"]')[0],"$streetName");
                    setNativeValue(document.querySelectorAll('[name="unitNo"]')[0],"$unitNo");
                    selectNationality();
                    setTimeout(selectNationality, 5000);
            })()
            """.trimIndent()
                        }
                    }

                    // Sets shouldOverride and ends by calling overrideNextButton through the
                    // bridge. Each later Next click then reports again, and the fields are
                    // refilled on every report.
                    listOf("critical-illness-insurance").any { productUrl.contains(it) } -> {
                        shouldOverride = true
                        AppLogger.tag("WebTag").info("Getting: common health")
                        profile?.run {
                            val gender = jsEscape(customers[0].customer?.gender ?: "")
                            val phoneNumber = jsEscape("+65${this.mobile}")
                            val dobFormatted = formattedBirthDate
                            val nric = jsEscape(this.nric)
                            val dobFormatted2 = formattedBirthDate
                            val name = jsEscape(this.name)
                            val email = jsEscape(this.email)
                            val name2 = jsEscape(this.name)
                            val email2 = jsEscape(this.email)
                            val nationality = jsEscape(this.nationality)
                            val streetName = jsEscape(this.address)
                            val unitNo = jsEscape(this.unitNumber)
                            val postalCode = jsEscape(this.postalCode)
                            val streetName2 = jsEscape(this.address)
                            val unitNo2 = jsEscape(this.unitNumber)
                            val postalCode2 = jsEscape(this.postalCode)
                            """
            javascript:(function() {
                performGenderClick("$gender");
    
                setNativeValue(document.getElementById('dob-calender-dob'),"$dobFormatted");
                setNativeValue(document.querySelectorAll('[name="nricNumber"]')[1],"$nric");
                setNativeValue(document.querySelectorAll('[name="dateOfBirth"]')[1],"$dobFormatted2");
                
                setNativeValue(document.querySelectorAll('[name="name"]')[0],"$name");
                setNativeValue(document.querySelectorAll('[name="mobile"]')[0],"$phoneNumber");
                setNativeValue(document.querySelectorAll('#email')[1],"$email");
                
                setNativeValue(document.querySelectorAll('[name="firstName"]')[0],"$name2");
                setNativeValue(document.querySelectorAll('[name="phone"]')[1],"$phoneNumber");
                setNativeValue(document.querySelectorAll('[name="email"]')[1],"$email2");
                setNativeValue(document.querySelectorAll('[name="nationality"]')[0],"$nationality", true);
                
                setNativeValue(document.querySelectorAll('[name="postalCode"]')[0],"$postalCode");
                setNativeValue(document.querySelectorAll('[name="address"]')[0],"$streetName");
                setNativeValue(document.querySelectorAll('[name="unitNo"]')[0],"$unitNo");
                
                setNativeValue(document.querySelectorAll('[name="Postal code"]')[0],"$postalCode2");
                setNativeValue(document.querySelectorAll('[name="Unit No"]')[0],"$unitNo2");
                
                FWD.overrideNextButton();
            })()
            """.trimIndent()
                        }
                    }

                    // This script and the branches below it assign .value directly inside
                    // single-quoted strings. Unlike setNativeValue, they overwrite existing input.
                    // If a named field is missing, indexing it throws and the statements after it
                    // do not run.
                    productUrl.contains("international-health") -> {
                        AppLogger.tag("WebTag").info("Getting: IH")
                        profile?.run {
                            val name = jsEscape(this.name)
                            val prefName = jsEscape(this.preferredName)
                            val nric = jsEscape(this.nric)
                            val mobile = jsEscape("+65${this.mobile}")
                            val email = jsEscape(this.email)
                            val postalCode = jsEscape(this.postalCode)
                            val units = jsEscape(this.unitNumber)
                            """
            javascript:(function() {
                    document.getElementsByName('name')[0].value = '$name';
                    document.getElementsByName('name')[0].dispatchEvent(new Event("input"));
                    
                    document.getElementsByName('preferred name')[0].value = '$prefName';
                    document.getElementsByName('preferred name')[0].dispatchEvent(new Event("input"));
                    
                    document.getElementsByName('NRIC/FIN')[0].value = '$nric';
                    document.getElementsByName('NRIC/FIN')[0].dispatchEvent(new Event("input"));
                    
                    document.getElementsByName('mobile')[0].value = '$mobile';
                    document.getElementsByName('mobile')[0].dispatchEvent(new Event("input"));
                    
                    document.getElementsByName('email')[0].value = '$email';
                    document.getElementsByName('email')[0].dispatchEvent(new Event("input"));
                    
                    document.getElementsByName('holder postalCode')[0].value = '$postalCode';
                    document.getElementsByName('holder postalCode')[0].dispatchEvent(new Event("input"));
                    
                    document.getElementsByName('holder unit')[0].value = '$units';
                    document.getElementsByName('holder unit')[0].dispatchEvent(new Event("input"));
                    })()
            """.trimIndent()
                        }
                    }

                    // Reached only by term-life URLs that do not match the life list above.
                    productUrl.contains("term-life-insurance") -> {
                        AppLogger.tag("WebTag").info("Getting: terms life")
                        profile?.run {
                            val name = jsEscape(this.name)
                            val email = jsEscape(this.email)
                            val mobile = jsEscape("+65${this.mobile}")
                            val nric = jsEscape(this.nric)
                            """
            javascript:(function() {
                    document.getElementsByName('holder name')[0].value = '$name';
                    document.getElementsByName('holder name')[0].dispatchEvent(new Event("input"));
                    
                    document.getElementsByName('holder email')[0].value = '$email';
                    document.getElementsByName('holder email')[0].dispatchEvent(new Event("input"));
                    
                    document.getElementsByName('holder mobile number')[0].value = 
                    '$mobile';
                    document.getElementsByName('holder mobile number')[0].dispatchEvent(new Event("input"));
                    
                    document.getElementsByName('holder NRIC/FIN')[0].value = '$nric';
                    document.getElementsByName('holder NRIC/FIN')[0].dispatchEvent(new Event("input"));
                    })()
            """.trimIndent()
                        }
                    }

                    productUrl.contains("covid-19-insurance") -> {
                        AppLogger.tag("WebTag").info("Getting: covid")
                        profile?.run {
                            val name = jsEscape(this.name)
                            val email = jsEscape(this.email)
                            val mobile = jsEscape("+65${this.mobile}")
                            val nric = jsEscape(this.nric)
                            val nationality = jsEscape(this.nationality)
                            val postalCode = jsEscape(this.postalCode)
                            val units = jsEscape(this.unitNumber)
                            """
            javascript:(function() {
                    document.getElementsByName('name')[0].value = '$name';
                    document.getElementsByName('name')[0].dispatchEvent(new Event("input"));
                    
                    document.getElementsByName('email')[0].value = '$email';
                    document.getElementsByName('email')[0].dispatchEvent(new Event("input"));
                    
                    document.getElementsByName('mobile number')[0].value = '$mobile';
                    document.getElementsByName('mobile number')[0].dispatchEvent(new Event("input"));
                    
                    document.getElementsByName('NRIC/FIN')[0].value = '$nric';
                    document.getElementsByName('NRIC/FIN')[0].dispatchEvent(new Event("input"));
                    
                    document.getElementsByName('nationality')[0].value = '$nationality';
                    document.getElementsByName('nationality')[0].dispatchEvent(new Event("input"));
                    
                    document.getElementsByName('postal code')[0].value = '$postalCode';
                    document.getElementsByName('postal code')[0].dispatchEvent(new Event("input"));
                    
                    document.getElementsByName('unit')[0].value = '$units';
                    document.getElementsByName('unit')[0].dispatchEvent(new Event("input"));
                    })()
            """.trimIndent()
                        }
                    }

                    // Unlike the other branches, the phone numbers here are entered without the
                    // +65 prefix. The second email, phone, nric, postalCode, address and unitNo
                    // fields get the same values as the first.
                    productUrl.contains("ci-plus") -> {
                        AppLogger.tag("WebTag").info("Getting: ci plus")
                        profile?.run {
                            val name = jsEscape(this.name)
                            val email = jsEscape(this.email)
                            val email2 = jsEscape(this.email)
                            val mobile = jsEscape(this.mobile)
                            val mobile2 = jsEscape(this.mobile)
                            val nric = jsEscape(this.nric)
                            val nric2 = jsEscape(this.nric)
                            val postalCode = jsEscape(this.postalCode)
                            val units1 = jsEscape(this.address)
                            val units = jsEscape(this.unitNumber)
                            val postalCode1 = jsEscape(this.postalCode)
                            val units12 = jsEscape(this.address)
                            val units2 = jsEscape(this.unitNumber)
                            """
            javascript:(function() {
                  document.getElementsByName('firstName')[0].value = '$name';
                  document.getElementsByName('firstName')[0].dispatchEvent(new Event("input"));
                  
                   document.getElementsByName('email')[0].value = '$email';
                   document.getElementsByName('email')[0].dispatchEvent(new Event("input"));
                   
                   document.getElementsByName('email')[1].value = '$email2';
                   document.getElementsByName('email')[1].dispatchEvent(new Event("input"));
                   
                   document.getElementsByName('phone')[0].value = '$mobile';
                   document.getElementsByName('phone')[0].dispatchEvent(new Event("input"));
                   
                   document.getElementsByName('phone')[1].value = '$mobile2';
                   document.getElementsByName('phone')[1].dispatchEvent(new Event("input"));
                   
                   document.getElementsByName('nricNumber')[0].value = '$nric';
                   document.getElementsByName('nricNumber')[0].dispatchEvent(new Event("input"));
                    
                   document.getElementsByName('nricNumber')[1].value = '$nric2';
                   document.getElementsByName('nricNumber')[1].dispatchEvent(new Event("input"));
                   
                   document.getElementsByName('postalCode')[0].value = '$postalCode';
                   document.getElementsByName('postalCode')[0].dispatchEvent(new Event("input"));
                   
                   document.getElementsByName('address')[0].value = '$units1';
                   document.getElementsByName('address')[0].dispatchEvent(new Event("input"));
                   
                   document.getElementsByName('unitNo')[0].value = '$units';
                   document.getElementsByName('unitNo')[0].dispatchEvent(new Event("input"));
                   
                   document.getElementsByName('postalCode')[1].value = '$postalCode1';
                   document.getElementsByName('postalCode')[1].dispatchEvent(new Event("input"));
                   
                   document.getElementsByName('address')[1].value = '$units12';
                   document.getElementsByName('address')[1].dispatchEvent(new Event("input"));
                   
                   document.getElementsByName('unitNo')[1].value = '$units2';
                   document.getElementsByName('unitNo')[1].dispatchEvent(new Event("input"));
                   
                   })()
            """.trimIndent()
                        }
                    }

                    else -> {
                        // The fallback for any product URL that no branch above matched. It fills
                        // fields by name in the same direct-assignment style.
                        AppLogger.tag("WebTag")
                            .info("Getting: common script: $profile")
                        profile?.run {
                            val name = jsEscape(this.name)
                            val prefName = jsEscape(this.preferredName)
                            val nric = jsEscape(this.nric)
                            val mobile = jsEscape("+65${this.mobile}")
                            val email = jsEscape(this.email)
                            val postalCode = jsEscape(this.postalCode)
                            val streetName = jsEscape(this.address)
                            val units = jsEscape(this.unitNumber)
                            """
            javascript:(function() {
                    document.getElementsByName('name')[0].value = '$name';
                    document.getElementsByName('name')[0].dispatchEvent(new Event("input"));
                    
                    document.getElementsByName('preferred name')[0].value = '$prefName';
                    document.getElementsByName('preferred name')[0].dispatchEvent(new Event("input"));
                    
                    document.getElementsByName('NRIC/FIN')[0].value = '$nric';
                    document.getElementsByName('NRIC/FIN')[0].dispatchEvent(new Event("input"));
                    
                    document.getElementsByName('mobile')[0].value = '$mobile';
                    document.getElementsByName('mobile')[0].dispatchEvent(new Event("input"));
                    
                    document.getElementsByName('email')[0].value = '$email';
                    document.getElementsByName('email')[0].dispatchEvent(new Event("input"));
                    
                    document.getElementsByName('postalCode')[0].value = '$postalCode';
                    document.getElementsByName('postalCode')[0].dispatchEvent(new Event("input"));
                    
                    document.getElementsByName('address')[0].value = '$streetName';
                    document.getElementsByName('address')[0].dispatchEvent(new Event("input"));
                    
                    document.getElementsByName('unit')[0].value = '$units';
                    document.getElementsByName('unit')[0].dispatchEvent(new Event("input"));
                    })()
            """.trimIndent()
                        }
                    }
                }
                // With no profile, nothing is injected and isPopulated keeps its old value.
                if (script == null) return
                AppLogger.tag("WebTag")
                    .info("Before injection, isPopulated: $isPopulated, shouldOverride: $shouldOverride")
                // A form is filled once per appearance unless the branch set shouldOverride.
                if (!shouldOverride && isPopulated) return
                lifecycleScope.launch {
                    delay(1000)
                    // The product page may have navigated while the 1000 ms delay ran. Example: if
                    // the WebView is now on a login host, the hosts differ and the script is
                    // skipped. A null current URL parses to a null host, which also skips.
                    if (Uri.parse(binding!!.webView.url ?: "").host != Uri.parse(productUrl).host) return@launch
                    binding!!.webView.loadUrl(script)
                }
                // Set right away, before the delayed injection runs. A burst of "Yes" reports from
                // the observer then schedules only one injection when shouldOverride is false.
                isPopulated = true
            } else {
                // Any non-"Yes" report means the form is gone, so the next appearance is filled
                // again.
                isPopulated = false
            }
        }
    }

    /**
     * JavaScript array-literal text that injectHideScript splices in verbatim. It must stay a
     * valid JS array of selector strings.
     */
    val hideSelectors = "['#fwd_login_button']"

    /**
     * Hides the listed page elements and strips "d-flex" from them. It then changes a few fixed
     * elements and removes grey containers whose text has the given phrase. The lines after the
     * selector loop use their lookups directly, so the script stops at the first id or selector
     * the page lacks. The final announcement-bar click uses optional chaining and is skipped when
     * that element is absent.
     */
    val hideElementsScript = """javascript: (function() {
    ['.toolbar__title', '.retrieve-details', '.layout .details--column', '#fwd_login_button', 
    '.navbar-brand', '.menu-toggle', '.banner', '.footer_container', '.footer-container', 
    '.claimWraper', '.share-page', '.footer', '.navbar-headerr', '.menu-bar', '.main-nav', 
    '.chatbot-y6yg88f0-button', '.v-toolbar__title', '.footer-price', '.footer-home', 
    '.v-footer', '.v-app-bar__nav-icon', '.toolbar__side-icon', '.progress-drawer', 
    '.section-separator-curve', '.other-orange-curve', '.bottom-curve', '.detail--column', 
    '.social-share-titled-text-container', '.sticky-top']
        .map(x => document.querySelectorAll(x))
        .filter(x => !!x)
        .reduce((p, v) => [...p, ...v], [])
        .forEach(x => {
            x.style.display = 'none';
            x.classList.remove("d-flex");
        });
    document.querySelector('.important_main .imp_paragaph p').style.overflow = 'auto';
    document.getElementById('da-footer').style.display = 'none';
    document.getElementById('p_p_id_com_liferay_site_navigation_menu_web_portlet_SiteNavigationMenuPortlet_INSTANCE_fb9c4LPgNDHL_').style.display = 'none';
    document.getElementById('section_container').style.top = '0px';
    function removeThisElement(selector, keywords) {
        var ele = document.querySelectorAll(selector);
        ele.forEach(item => {
            if(item.innerText.includes(keywords) && item.parentNode) {
                item.parentNode.removeChild(item)
            }
        })
    }
    removeThisElement('.container-fluid.with-separator.grey',  'sign in to FWD Online Services to update your PayNow');
    document.getElementById("announcement-bar-close-icon")?.click();
})()"""

    /**
     * Defines the page functions that the autofill scripts call. setNativeValue skips a missing
     * element or a non-empty one unless forced. It resets the element's _valueTracker to the old
     * value so a framework that tracks values treats the bubbling input event as a change.
     * performGenderClick maps "Male" to index 0 and "Female" to index 1, and does nothing if
     * either option is already active unless forced. setNativeValueDelay writes at once and again
     * after time ms, 1000 by default. In a Kotlin raw string, ${'$'} emits a literal dollar so
     * JavaScript keeps its own template.
     */
    val helperScript = """
function simulateClick(element) {
    const event = new MouseEvent("click", {
        view: window,
        bubbles: true,
        cancelable: true,
    });
    const cb = element;
    const selectOption = !cb.dispatchEvent(event);
}


function performGenderClick(gender, forced = false) {
	var index = gender == "Male"? 0 : gender == "Female"? 1 : -1;
	if (index < 0) return;
	var group = document.querySelectorAll("#left-quote-gender .row")[0];
	var ele, male, female;
	if (group) {
        male = group.children[0]?.firstChild;
        female = group.children[1]?.firstChild;
		ele = group.children[index]?.firstChild;
	} else {
		ele = document.getElementById(`gender-selector-${'$'}{index} `);
        male = document.getElementById(`gender-selector-0 `);
        female = document.getElementById(`gender-selector-1 `);
	}
    if (!forced && (male?.classList.contains("active") || female?.classList.contains("active"))) {
        return;
    }
	if (!ele) return;
	ele.click();
}


function setNativeValue(element, value, forced = false) {
    console.log("Robin: value is " + value + ", element is "+element);
    if (!element) return;
    let lastValue = element.value;
    console.log("Robin: lastValue is " + lastValue);
    if (!forced && lastValue) return;
    element.value = value;
    let event = new Event("input", { target: element, bubbles: true });
    event.simulated = true;
    let tracker = element._valueTracker;
    if (tracker) {
        tracker.setValue(lastValue);
    }
    element.dispatchEvent(event);
    console.log("Robin: success");
}


function setNativeValueDelay(element, value, forced = false, time = 1000) {
    if (!element) return;
    setNativeValue(element, value, forced);
    setTimeout(() => {setNativeValue(element, value, forced);}, time);
}

document.getElementById('section_container').style.top='0px';"""

    /**
     * Both clicks use optional chaining, so a page without either element runs them as no-ops.
     */
    private val closeBannerScript = """document.querySelector('.optimize-banner-p13n button')?.click();
document.getElementById("announcement-bar-close-icon")?.click();"""

    // Escapes a profile value so it can be placed inside a quoted JavaScript string
    private fun jsEscape(value: String?): String = (value ?: "")
        .replace("\\", "\\\\")
        .replace("'", "\\'")
        .replace("\"", "\\\"")
        .replace("\n", "\\n")
        .replace("\r", "\\r")

    /**
     * Builds the script for maid and travel pages. It fills the second name, phone, email and nric
     * fields and the first dob, postalCode, address and unitNo fields. setNativeValue leaves
     * fields the user already filled unchanged. It returns null when there is no profile.
     */
    private fun buildHealthScript(): String? {
        AppLogger.tag("WebTag").info("Getting: common health")
        return profile?.run {
            val gender = jsEscape(customers[0].customer?.gender ?: "")
            val phoneNumber = jsEscape("+65${this.mobile}")
            val dobFormatted = formattedBirthDate
            val nric = jsEscape(this.nric)
            val name = jsEscape(this.name)
            val email = jsEscape(this.email)

            val postalCode = jsEscape(this.postalCode)
            val streetName = jsEscape(this.address)
            val unitNo = jsEscape(this.unitNumber)
            """
            javascript:(function() {
                function performGenderClick2(gender) {
                    var index = gender == "Male" ? 0 : gender == "Female" ? 1 : -1;
                    if (index < 0) return;
                    if (index == 0) {
                        document.getElementById('gender_div_1').click();
                    } else {
                        document.getElementById('gender_div_0').click();
                    }
                }
                performGenderClick2("$gender");
                
                setNativeValue(document.querySelectorAll('[name="name"]')[1],"$name");
                setNativeValue(document.querySelectorAll('[name="phone"]')[1],"$phoneNumber");
                setNativeValue(document.querySelectorAll('[name="email"]')[1],"$email");
                
                setNativeValue(document.querySelectorAll('[name="dob"]')[0],"$dobFormatted");
                setNativeValue(document.querySelectorAll('[name="nric"]')[1],"$nric");
                
                setNativeValue(document.querySelectorAll('[name="postalCode"]')[0],"$postalCode");
                setNativeValue(document.querySelectorAll('[name="address"]')[0],"$streetName");
                setNativeValue(document.querySelectorAll('[name="unitNo"]')[0],"$unitNo");
            })()
            """.trimIndent()
        }
    }

    /**
     * Computed once, on first read, and cached even if the result is "". It chooses the customer
     * whose customerId equals the profile's, falling back to the first customer. An ISO date-time
     * birth date becomes two-digit day, two-digit month and four-digit year, joined by slashes. A
     * missing or unparseable date gives "".
     */
    private val formattedBirthDate by lazy {
        val birthDate = profile?.let {
            val info = it.customers.firstOrNull { f -> f.customer?.customerId == it.customerId }
                ?: it.customers.firstOrNull()
            info?.customer?.birthDate
        } ?: ""
        try {
            ZonedDateTime.parse(birthDate, DateTimeFormatter.ISO_DATE_TIME)
                .format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The same customer choice and parse as formattedBirthDate, but keeps only the year digits. It
     * is also cached on first read, and a missing or bad date gives "".
     */
    private val birthYear by lazy {
        val birthDate = profile?.let {
            val info = it.customers.firstOrNull { f -> f.customer?.customerId == it.customerId }
                ?: it.customers.firstOrNull()
            info?.customer?.birthDate
        } ?: ""
        try {
            ZonedDateTime.parse(birthDate, DateTimeFormatter.ISO_DATE_TIME).year.toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Builds the script shared by home, personal-accident and car pages. It fills the second name,
     * phone, email and nric fields, the first dob, postalCode, address and unitNo fields, and a
     * birth field chosen by URL.
     */
    private fun buildCommonScript(): String? {
        AppLogger.tag("WebTag").info("Getting: new common")
        return profile?.run {
            val gender = jsEscape(customers[0].customer?.gender ?: "")
            val phoneNumber = jsEscape("+65${this.mobile}")
            // Car URLs other than motorcycle get only the birth year. Example: "car-insurance"
            // gets the year digits, while "motorcycle-insurance" and non-car URLs get the
            // dd/MM/yyyy date.
            val dobFormatted = if (isCarInsuranceUrl(productUrl) && !productUrl.contains("motorcycle-insurance")) this@ProductDetailWebViewFragment.birthYear else this@ProductDetailWebViewFragment.formattedBirthDate

            // Car URLs write to the element with id "dob-year", and motorcycle pages also get the
            // full date there. Every other URL writes the full date to the element with id
            // "dob-calender-dob".
            val dobScript =
                if (isCarInsuranceUrl(productUrl)) "setNativeValue(document.getElementById('dob-year'), '${dobFormatted}');" else "setNativeValue(document.getElementById('dob-calender-dob'), '${this@ProductDetailWebViewFragment.formattedBirthDate}');"
            val myName = jsEscape(name)
            val myEmail = jsEscape(email)

            // The full date always goes into the first field named "dob", whatever the URL.
            val dobFormatted2 = formattedBirthDate
            val myNRIC = jsEscape(nric)

            val postalCode = jsEscape(this.postalCode)
            val streetName = jsEscape(this.address)
            val unitNo = jsEscape(this.unitNumber)
            """
            javascript:(function() {
                    performGenderClick("$gender");
                    
                    $dobScript
                    setNativeValue(document.querySelectorAll('[name="name"]')[1],"$myName");
                    setNativeValue(document.querySelectorAll('[name="phone"]')[1],"$phoneNumber");
                    setNativeValue(document.querySelectorAll('[name="email"]')[1],"$myEmail");
                    setNativeValue(document.querySelectorAll('[name="dob"]')[0],"$dobFormatted2");
                    setNativeValue(document.querySelectorAll('[name="nric"]')[1],"$myNRIC");
                    setNativeValue(document.querySelectorAll('[name="postalCode"]')[0],"$postalCode");
                    setNativeValue(document.querySelectorAll('[name="address"]')[0],"$streetName");
                    setNativeValue(document.querySelectorAll('[name="unitNo"]')[0],"$unitNo");
                    if ("$gender" == 'Male') {
                        document.getElementById("gender_div_1").click();
                    } else if ("$gender" == 'Female') { 
                        document.getElementById("gender_div_0").click();
                    }
                    })()
            """.trimIndent()
        }
    }

    /**
     * Watches the whole body subtree for added or removed nodes. On each batch it counts known
     * form ids and form selectors and reports "Yes" through the bridge when either count is above
     * zero, "No" otherwise. It also asks the bridge to close banners when any banner element is
     * present. The observer is stored in a page global.
     */
    val formObserverScript = """
            var fwdMainObserver = new MutationObserver(
        function(mutations) {
            const formsID = ['maid-form','factorsForm', 'traveller-form', 'holder-form',
                'your-detail', 'form-container-id', 'persional details', 'quick-customer-info-form'];
            const formsQueries = ['.empty-personal-detail-form', '.track-pointer-container.top-added.hide-bottom  .track-pointer_main_box',
                'form .personal-details', '.personal-detail-form', '.customContainer .row', '.MuiGrid-root.MuiGrid-container.timeline-circle',
                '.empty-personal-detail-form'];
            var formsByQueries = formsQueries
                .map(x => document.querySelectorAll(x))
                .filter(x => !!x)
                .reduce((p ,v) => [...p, ...v], [])
                .length;
            var forms = formsID.map(x => document.getElementById(x)).filter(x => !!x).length;
            var hasForm = (forms + formsByQueries) > 0;
            if (hasForm) {
                FWD.postEvent("Yes");// this line notified to native 
            } else {
                FWD.postEvent("No");// this line notified to native
            } 
            var bannerThings = ['.optimize-banner-p13n', '#announcement-bar-close-icon']
                .map(x => document.querySelectorAll(x))
                .filter(x => !!x)
                .reduce((p ,v) => [...p, ...v], [])
                .length;
            if (bannerThings > 0) {
                FWD.closeBannerThings();
            }
        }
    );
            fwdMainObserver.observe(document.body, {
                subtree: true,
                childList: true,
            });
            """


    /**
     * Keeps exactly one registration of the shared bridge under the name the page scripts call.
     * The removal first means a repeated call never stacks registrations. WebView exposes a newly
     * added interface only to pages loaded after the call, which is why this also runs before
     * navigating back.
     */
    private fun attachJsInterface() {
        binding!!.webView.removeJavascriptInterface("FWD")
        if (!::jsBridge.isInitialized) {
            jsBridge = JsInterface()
        }
        binding!!.webView.addJavascriptInterface(jsBridge, "FWD")
    }

    /**
     * Handles only the file-chooser request code. A cancelled pick or an empty result passes null,
     * which WebView treats as no file chosen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == fileChooserRequestCode) {
            val result =
                if (data == null || resultCode != Activity.RESULT_OK) null else data.data
            filePathCallback?.onReceiveValue(result?.let { arrayOf(it) })
            // Cleared after answering, so each chooser callback gets exactly one reply.
            filePathCallback = null
        }
    }

    override fun onStart() {
        super.onStart()
        // Re-registers the bridge that onStop removed. The null check skips this when the view is
        // not there.
        if (binding != null) attachJsInterface()
    }

    override fun onStop() {
        // Removes the bridge while the fragment is stopped, so page scripts cannot reach it. It
        // uses binding!!, which works because onStop runs before onDestroyView.
        binding!!.webView.removeJavascriptInterface("FWD")
        super.onStop()
    }

    /**
     * Any granted request goes on to write the pending data URL; the request code is not checked.
     */
    override fun onPermissionGranted(requestCode: Int, perms: ArrayList<String>?) {
        downloadDataUrl()
    }

    override fun onPermissionDenied(requestCode: Int, perms: MutableList<String>) {
        Toast.makeText(
            requireContext(),
            "Storage permission is required to download file",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Decodes pendingDataUrl and writes it under a millisecond-timestamp name in the public
     * Downloads directory. It then registers the file with DownloadManager and shows a toast.
     * Nothing happens when no data URL is pending, and any exception shows the failure toast.
     */
    fun downloadDataUrl() {
        pendingDataUrl?.let { url ->
            fileDownloadUseCase
            val downloadDirectory =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

            // Example: "data:image/png;base64,AAAA" → after the first "/" it is "png;base64,AAAA"
            // → before ";" it is "png". A URL without ";" is cut at the first "," instead.
            val extension = url.substring(url.indexOf("/") + 1).substringBefore(";").substringBefore(",")
            val filename = "${System.currentTimeMillis()}.$extension"

            val downloadFile = File(downloadDirectory, filename)
            try {
                // Returns without writing when the built name does not resolve to a file directly
                // inside the Downloads directory.
                if (downloadFile.canonicalFile.parentFile != downloadDirectory.canonicalFile) {
                    return@let
                }
                if (!downloadDirectory.exists()) {
                    downloadDirectory.mkdirs()
                }
                if (!downloadFile.exists()) {
                    downloadFile.createNewFile()
                }
                // Everything after the first comma is the base64 payload. The 0 flag is
                // Base64.DEFAULT, and bad input throws into the catch below.
                val base64EncodedString = url.substring(url.indexOf(",") + 1)
                val imageBytes = Base64.decode(base64EncodedString, 0)
                val os = FileOutputStream(downloadFile)
                // use closes the stream even if the write throws.
                os.use { it.write(imageBytes) }

                val downloadManager =
                    requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // The title is the name before its first dot and the description is the full file
                // name. The MIME type is "image/" plus the text after the first dot. Example:
                // "12345.png" gives the title "12345" and the type "image/png". The file is marked
                // scannable and shows a notification.
                downloadManager.addCompletedDownload(
                    downloadFile.name.split(".").toTypedArray()[0],
                    downloadFile.name,
                    true,
                    "image/${downloadFile.name.split(".").toTypedArray()[1]}",
                    downloadFile.path,
                    downloadFile.length(),
                    true
                )

                Thread(FieldInputComposable())

                Toast.makeText(
                    requireContext(),
                    getString(R.string.file_downloaded),
                    Toast.LENGTH_SHORT
                )
                    .show()

            } catch (e: Exception) {
                // Every decode, IO or DownloadManager failure ends here. A file created before the
                // failure is left in place.
                AppLogger.debug(e.localizedMessage)
                e.printStackTrace()
                Toast.makeText(
                    requireContext(),
                    "Unable to download file",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
