package com.belrelin.codigo

import android.app.DownloadManager
import android.view.View
import org.robolectric.Shadows.shadowOf
import app.manage.life.ManageLifePolicyFragment
import app.policy.ecard.MyEcardMaidFragment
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

/** My policies: the full list, a policy's sheet and its actions (documents, life policy payout). */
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

    /** PY1: the life policy's "change payout method" row opens the payout screen. */
    @Test
    fun lifePolicyPayoutMethod(): Unit = with(app) {
        val main = logIn()
        openLifePolicyManagePage(main)
        topFragment(main)!!.requireView().findViewById<View>(R.id.vgChangePayoutMethod)!!.performClick()
        assertTrue("payout screen, found ${topFragment(main)}", idleUntil { topFragment(main) is payout.PaymentFragment })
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
        assertTrue(idleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.second) != null } })
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.second) != null }
            .findViewById<View>(R.id.second)!!.performClick()
        see(main, "SITI RAHAYU")
        assertTrue(topFragment(main) is MyEcardMaidFragment)
        assertTrue(texts(main).contains("WP0012345678"))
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

internal fun AppDriver.openAllPolicies(main: MainActivity) {
    main.findViewById<View>(R.id.helpTab)!!.performClick()
    see(main, "Make a claim")
    click(main, "Make a claim")
    see(main, "TR2400123")
}
