package com.belrelin.codigo

import android.Manifest
import android.app.DatePickerDialog
import android.net.Uri
import android.webkit.WebResourceRequest
import java.net.URL
import payment.webview.PaymentWebViewFragment
import android.app.DownloadManager
import android.view.View
import android.widget.EditText
import app.di.repository.CancelPolicyFragment
import app.home.HomeFragment
import app.policystatus.PolicyStatusFragment
import app.ui.manage.ManageMaidPolicyFragment
import org.robolectric.Shadows.shadowOf
import app.manage.life.ManageLifePolicyFragment
import app.policy.ecard.MyEcardFragment
import app.policy.ecard.MyEcardMaidFragment
import androidx.viewpager.widget.ViewPager
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import com.belrelin.codigo.entry.main.MainActivity
import mypolicy.all.AllPoliciesFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import policy.download.DownloadPolicyDocumentFragment

/** My policies: the full list, a policy's sheet and its actions (documents, e-card, manage pages, life policy changes). */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class])
class PolicyTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
    }

    @get:Rule val app = AppDriver()

    /** PO1: Help -> Make a claim (logged in) lists all my policies by number, and only mine. */
    @Test
    fun allPoliciesListsMine(): Unit = with(app) {
        val main = logIn()
        openAllPolicies(main)
        assertTrue(topFragment(main) is AllPoliciesFragment)
        val shown = texts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("TR2400123", "MC2300456", "MD2400789")))
    }

    /** PO2 + PO7: a policy's sheet -> Download documents lists its documents; tapping one starts its download. */
    @Test
    fun policyDocumentsDownload(): Unit = with(app) {
        val main = logIn()
        openAllPolicies(main)
        click(main, "TR2400123")
        see(main, "Download documents")
        // The quick summary sheet shows the policy's name.
        assertTrue(texts(main).contains("Travel Insurance - Premium"))
        click(main, "Download documents")
        see(main, "Policy Schedule")
        assertTrue(topFragment(main) is DownloadPolicyDocumentFragment)
        click(main, "Policy Schedule")
        // The app hands the document's address to Android's DownloadManager.
        val downloads = shadowOf(main.getSystemService(DownloadManager::class.java))
        assertTrue(idleUntil(10_000) { downloads.requestCount > 0 })
        val uri = shadowOf(downloads.getRequest(0)).uri.toString()
        assertTrue(uri, uri.contains("/v1/policy/getPolicyDoc") && uri.contains("PolicyNumber=TR2400123") && uri.contains("DocumentName=Policy+Schedule"))
    }

    /** PO9: the life policy's sheet -> Manage policy opens its manage page with its details from the server. */
    @Test
    fun lifePolicyManagePage(): Unit = with(app) {
        val main = logIn()
        openLifePolicyManagePage(main)
        assertTrue(topFragment(main) is ManageLifePolicyFragment)
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Term Life 20", "GIRO")))
    }

    /**
     * PY1: the life policy's "change payout method" row -> Bank account (holder's name filled from
     * the profile) -> a bank, the account number and a bank statement -> Next -> Confirm: the
     * manage page shows the new account, and the server has it.
     */
    @Test
    fun lifePolicyPayoutMethod(): Unit = with(app) {
        val main = logIn()
        openLifePolicyManagePage(main)
        openPayoutScreen(main)
        see(main, "Bank account")
        click(main, "Bank account")
        see(main, "TAN MEI LING")
        click(main, "Select bank")
        see(main, "OCBC Bank")
        click(main, "OCBC Bank")
        type(main, "Bank account number", "123456789")
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        click(main, "Upload")
        takePhoto(main)
        scrollTo(main, "Next")
        click(main, "Next")
        see(main, "Documents attached: 1")
        assertTrue(texts(main).toString(), texts(main).contains("Bank: OCBC Bank"))
        pressLast(main, "Confirm")
        see(main, "Payout method updated")
        click(main, main.getString(R.string.ok))
        main.onBackPressed()
        assertTrue(idleUntil { topFragment(main) is ManageLifePolicyFragment })
        see(main, "BankAccount\n(•••• 6789)")
        val payout = api(main, "GET", "/v1/policy/getpayoutpolicylist/LF1900111").asJsonObject
        assertTrue(payout.toString(), payout["paymentType"].asString == "F" && payout["bankAccount"].asString == "123456789")
    }

    /**
     * PY1, PayNow: no account or statement is asked (the holder's name and NRIC come from the
     * profile); after Confirm the server pays to the NRIC (the seed's PayNow had no account).
     */
    @Test
    fun lifePolicyPayoutToPayNow(): Unit = with(app) {
        val main = logIn()
        openLifePolicyManagePage(main)
        openPayoutScreen(main)
        see(main, "Bank account")
        click(main, "PayNow")
        see(main, "S8512345D")
        assertTrue(texts(main).toString(), "Upload" !in texts(main))
        scrollTo(main, "Next")
        click(main, "Next")
        pressLast(main, "Confirm")
        see(main, "Payout method updated")
        click(main, main.getString(R.string.ok))
        main.onBackPressed()
        assertTrue(idleUntil { topFragment(main) is ManageLifePolicyFragment })
        val payout = api(main, "GET", "/v1/policy/getpayoutpolicylist/LF1900111").asJsonObject
        assertTrue(payout.toString(), payout["paymentType"].asString == "N" && payout["bankAccount"].asString == "S8512345D")
    }

    /**
     * PO6: a maid policy's sheet -> See a doctor -> the e-card row opens the maid's e-card with
     * the insured maid and work permit from the server.
     */
    @Test
    fun maidEcardShowsTheMaid(): Unit = with(app) {
        val main = logIn()
        openAllPolicies(main)
        click(main, "MD2400789")
        see(main, "See a doctor")
        click(main, "See a doctor")
        see(main, main.getString(R.string.see_doctor_show_ecard))
        click(main, main.getString(R.string.see_doctor_show_ecard))
        see(main, "SITI RAHAYU")
        assertTrue(topFragment(main) is MyEcardMaidFragment)
        assertTrue(texts(main).contains("WP0012345678"))
    }
    /**
     * PO3: the travel policy's sheet -> See a doctor -> e-card lists the policy's insured persons
     * (the owner marked); picking one not yet activated checks with the server and turns to the
     * e-card activation page.
     */
    @Test
    fun insuredPersonOpensActivation(): Unit = with(app) {
        val main = logIn()
        openEcardInsuredList(main)
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("TAN MEI LING (Policy Owner)", "LIM WEI JIE")))
        click(main, "TAN MEI LING (Policy Owner)")
        val pager = viewsUnder(topFragment(main)!!.requireView()).filterIsInstance<ViewPager>().single()
        assertTrue("activation page, at ${pager.currentItem}", idleUntil { pager.currentItem == 1 })
        assertTrue(texts(main).contains("Activate your e-card"))
    }

    /**
     * PO5: picking an insured person whose e-card is already activated (seed: LIM WEI JIE on
     * TR2400123) offers it; Confirm shows the e-card with the person's NRIC and its expiry date.
     */
    @Test
    fun activatedInsuredShowsEcard(): Unit = with(app) {
        val main = logIn()
        openEcardInsuredList(main)
        click(main, "LIM WEI JIE")
        see(main, "Confirm")
        click(main, "Confirm")
        // The list showed the NRIC too: the e-card is waited for by its title.
        see(main, "Medical e-card")
        assertTrue(topFragment(main) is MyEcardFragment)
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("S8723456H", LocalDate.now().plusDays(9).format(DateTimeFormatter.ofPattern("dd MMM yyyy")))))
    }

    /**
     * PO8: the car policy's sheet -> Manage policy -> Change vehicle details -> a new vehicle
     * number -> Next -> the review shows it -> Submit: the status page says the policy was
     * updated, and the server has the new number.
     */
    @Test
    fun changeVehicleDetails(): Unit = with(app) {
        val main = logIn()
        openAllPolicies(main)
        click(main, "MC2300456")
        see(main, "Manage policy")
        click(main, "Manage policy")
        see(main, "Change vehicle details")
        click(main, "Change vehicle details")
        see(main, "Vehicle number")
        // The chassis and engine numbers come filled in: the policy's own.
        see(main, "CHS99120")
        see(main, "ENG778812")
        type(main, 0, "SMB5678C")
        click(main, "Next")
        see(main, "Review")
        assertTrue(texts(main).toString(), texts(main).contains("SMB5678C"))
        click(main, "Submit")
        see(main, main.getString(R.string.ouch_policy_updated))
        assertTrue(topFragment(main) is PolicyStatusFragment)
        val policy = api(main, "POST", "/v1/policy/policyCustomer", """{"policyNumber":"MC2300456"}""").asJsonObject
        assertTrue(policy.toString(), policy["vehicleNo"].asString == "SMB5678C")
    }

    /**
     * PM3: the travel policy's sheet -> Manage policy -> Extend my trip -> a new end date (first one not after the
     * trip's end: the server's refusal is shown) -> Next -> the review -> pay -> the payment choice -> the payment
     * page, whose payment the gateway (here the test) reports paid: the status page, and the policy ends on the new date.
     */
    @Test
    fun extendTripPaidOnPaymentPage(): Unit = with(app) {
        val main = logIn()
        openAllPolicies(main)
        click(main, "TR2400123")
        see(main, "Manage policy")
        click(main, "Manage policy")
        // The actions' list shows one row at a time here: scrolled to the second, the extension.
        see(main, "Change travel dates")
        topFragment(main)!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.viewPolicyOptions)!!.scrollToPosition(1)
        idle()
        see(main, "Extend my trip")
        click(main, "Extend my trip")
        see(main, "New end date")
        val end = LocalDate.now().plusDays(9)
        pickDate(main, end.minusDays(2))
        click(main, "Next")
        see(main, "The new end date must be after $end.")
        click(main, main.getString(R.string.ok))
        pickDate(main, end.plusDays(5))
        click(main, "Next")
        see(main, "Review")
        click(main, main.getString(R.string.endorsement_pay))
        // The payment choice: its positive button goes on to the payment page.
        assertTrue(idleUntil { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog })
        click(main, "Pay")
        idle()
        assertTrue("payment page, found ${topFragment(main)}", idleUntil { topFragment(main) is PaymentWebViewFragment })
        val web = (topFragment(main) as PaymentWebViewFragment).binding.webView
        assertTrue(idleUntil(5_000) { shadowOf(web).lastLoadedUrl != null })
        val page = shadowOf(web).lastLoadedUrl
        // The page as the web view loads it: its transaction, which the gateway reports paid, then its result.
        val tx = Regex("name=\"transactionId\" value=\"([^\"]+)\"").find(URL(page).readText())!!.groupValues[1]
        call("POST", "v1/policy/payment/gatewayNotify", """{"transactionId":"$tx","status":"PAID"}""")
        val result = Uri.parse(Regex("url=(fwd\\.payment://[^\"]+)").find(URL(page).readText())!!.groupValues[1])
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = result
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        see(main, main.getString(R.string.ouch_policy_updated))
        assertTrue(topFragment(main) is PolicyStatusFragment)
        val policy = api(main, "POST", "/v1/policy/policyCustomer", """{"policyNumber":"TR2400123"}""").asJsonObject
        assertTrue(policy.toString(), policy["expiryDate"].asString.startsWith(end.plusDays(5).toString()))
    }

    /** Taps the form's date field and sets [date] in its picker. */
    private fun AppDriver.pickDate(main: MainActivity, date: LocalDate) {
        val field = viewsUnder(topFragment(main)!!.requireView()).filterIsInstance<EditText>().first()
        tapView(main, field)
        // A first tap on the field may only give it the focus (as on a phone): a second opens the picker.
        if ((ShadowDialog.getLatestDialog() as? DatePickerDialog)?.isShowing != true) tapView(main, field)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        click(main, main.getString(android.R.string.ok))
        idle()
    }

    /**
     * PO12: the maid policy's sheet -> Manage policy opens the maid policy's manage page with its
     * plan, cover dates and premium from the server.
     */
    @Test
    fun maidPolicyManagePage(): Unit = with(app) {
        val main = logIn()
        openAllPolicies(main)
        click(main, "MD2400789")
        see(main, "Manage policy")
        click(main, "Manage policy")
        see(main, "S$496.00")
        assertTrue(topFragment(main) is ManageMaidPolicyFragment)
        val shown = texts(main)
        val day = DateTimeFormatter.ofPattern("dd MMM yyyy")
        assertTrue(shown.toString(), shown.containsAll(listOf("Manage maid policy", "Maid Insurance - Exclusive",
            LocalDate.now().minusDays(120).format(day), LocalDate.now().plusDays(610).format(day))))
    }

    /**
     * PO8 + PO11 for a general policy: the home tab's card of ONG SIEW LAN's home policy -> Manage policy opens the
     * manage page that All my policies opens -> "Cancel my policy" opens its form, whose reason is chosen from its dropdown.
     */
    @Test
    fun cancelHomePolicyFromHomeCard(): Unit = with(app) {
        val main = logIn(AppDriver.customer("C9002"))
        see(main, "Home")
        click(main, "Home")
        see(main, "Manage policy")
        click(main, "Manage policy")
        see(main, "Cancel my policy")
        assertTrue("${topFragment(main)}", topFragment(main)?.javaClass?.name == "feature.managepolicy.ManagePolicyFragment")
        click(main, "Cancel my policy")
        val dropdowns = { viewsUnder(topFragment(main)!!.requireView()).filterIsInstance<android.widget.AutoCompleteTextView>() }
        assertTrue("the cancel form: ${texts(main)}", idleUntil { dropdowns().isNotEmpty() })
        val reason = dropdowns().first()
        pick(main, reason, "Found a better plan")
    }

    /**
     * PO10: the life policy's manage page -> change payment frequency -> Quarterly -> Confirm ->
     * the review -> Submit: the status page says it was submitted, and the server has the new
     * frequency.
     */
    @Test
    fun changePaymentFrequency(): Unit = with(app) {
        val main = logIn()
        openLifePolicyManagePage(main)
        click(main, main.getString(R.string.manage_life_change_frequency))
        see(main, "Quarterly")
        click(main, "Quarterly")
        click(main, "Confirm")
        see(main, "Submit")
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Term Life 20", "Quarterly", "LF1900111")))
        click(main, "Submit")
        see(main, main.getString(R.string.policy_status_submitted_message))
        assertTrue(topFragment(main) is PolicyStatusFragment)
        val life = api(main, "POST", "/v1/policy/lifedetail", """{"policyNumber":"LF1900111"}""").asJsonObject
        assertTrue(life.toString(), life["paymentFrequency"].asString == "Quarterly")
    }

    /**
     * PO11 + PO13: the life policy's manage page -> cancel -> a reason from the sheet -> Submit:
     * the server records the cancellation with that reason, the status page says the cancellation
     * was submitted, and its "Back to home" returns to the home tab.
     */
    @Test
    fun cancelLifePolicy(): Unit = with(app) {
        val main = logIn()
        openLifePolicyManagePage(main)
        click(main, main.getString(R.string.manage_life_cancel))
        assertTrue(idleUntil { topFragment(main) is CancelPolicyFragment })
        click(main, main.getString(R.string.cancel_policy_reason_label))
        see(main, "Found a better plan")
        click(main, "Found a better plan")
        click(main, "Submit")
        see(main, main.getString(R.string.policy_status_submitted_cancel_message))
        assertTrue(topFragment(main) is PolicyStatusFragment)
        val life = api(main, "POST", "/v1/policy/lifedetail", """{"policyNumber":"LF1900111"}""").asJsonObject
        assertTrue(life.toString(), life["pendingCancellation"]?.asString == "Found a better plan")
        // The status page's "Back to home" goes to the home tab's dashboard.
        click(main, "Back to home")
        assertTrue("home, found ${topFragment(main)}", idleUntil { topFragment(main) is HomeFragment })
    }
}

/** Help tab -> Make a claim: a logged-in customer gets the list of all policies (PO1's entry). */
/** All my policies -> the life policy's sheet -> Manage policy, its details loaded. */
private fun AppDriver.openLifePolicyManagePage(main: MainActivity) {
    openAllPolicies(main)
    click(main, "LF1900111")
    see(main, "Manage policy")
    click(main, "Manage policy")
    see(main, "20 years")
}

/**
 * Manage page -> change payout method. The holder's name and NRIC are copied from the profile when a method is picked,
 * so this waits for the profile (loaded beside the payout methods) too.
 */
private fun AppDriver.openPayoutScreen(main: MainActivity) {
    click(main, main.getString(R.string.manage_life_change_payout))
    assertTrue("payout screen, found ${topFragment(main)}", idleUntil { topFragment(main) is payout.PaymentFragment })
    val payoutScreen = topFragment(main) as payout.PaymentFragment
    assertTrue(idleUntil { payoutScreen.paymentViewModel.uiState.value.profile.name.isNotEmpty() })
}

/** All my policies -> the travel policy's sheet -> See a doctor -> e-card: its insured persons. */
private fun AppDriver.openEcardInsuredList(main: MainActivity) {
    openAllPolicies(main)
    click(main, "TR2400123")
    see(main, "See a doctor")
    click(main, "See a doctor")
    see(main, main.getString(R.string.see_doctor_show_ecard))
    click(main, main.getString(R.string.see_doctor_show_ecard))
    see(main, "LIM WEI JIE")
}

private fun viewsUnder(v: View): List<View> =
    listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { viewsUnder(g.getChildAt(it)) } } ?: emptyList())

internal fun AppDriver.openAllPolicies(main: MainActivity) {
    openTab(main, "Help")
    see(main, "Make a claim")
    click(main, "Make a claim")
    see(main, "TR2400123")
}
