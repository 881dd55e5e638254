package com.belrelin.codigo

import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import app.consultation.document.ConsultationDocumentFragment
import app.documents2.DocumentsFragment
import app.visithistory.VisitHistoriesFragment
import clinic.visitreceipt.VisitReceiptFragment
import com.belrelin.codigo.entry.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import visitdetail.VisitDetailFragment

/**
 * Clinic visit history, from Profile: the panel-clinic policy PNT2500001 of the seed, whose visits
 * are a tele-consult in Singapore, a panel-clinic visit (receipt only), an overseas tele-consult and a
 * tele-consult whose medicine is still to buy.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class])
class VisitHistoryTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
    }

    @get:Rule val app = AppDriver()

    /** D6: policy, claimant and year picked -> the server's visits of that person in that year. */
    @Test
    fun visitHistoryListsVisits(): Unit = with(app) {
        val main = logIn()
        openHistory(main)
        see(main, "Dr. Alex Example")
        for (visit in listOf("Example Family Clinic", "Dr. Overseas Example", "Dr. Medicine Example")) showRow(main, visit)
    }

    /** D7: a tele-consult in Singapore opens its detail with the server's documents; one is e-mailed. */
    @Test
    fun visitDetailShowsDocuments(): Unit = with(app) {
        val main = logIn()
        openHistory(main)
        showRow(main, "Dr. Alex Example")
        click(main, "Dr. Alex Example")
        see(main, "Medical certificate")
        val detail = topFragment(main) as VisitDetailFragment
        assertFalse(detail.requireArguments().getBoolean("isOverseas"))
        // The document row's e-mail icon: the server sends the certificate to the customer.
        val row = textView(detail.requireView(), "Medical certificate")!!.parent as View
        tapView(main, row.findViewById<View>(R.id.ivInputRectangle)!!)
        see(main, "Email has been sent successfully.")
    }

    /** D8: a panel-clinic visit (no consultation) opens its receipt, with its visit date. */
    @Test
    fun visitReceiptShown(): Unit = with(app) {
        val main = logIn()
        openHistory(main)
        showRow(main, "Example Family Clinic")
        click(main, "Example Family Clinic")
        assertTrue(idleUntil { topFragment(main) is VisitReceiptFragment })
        see(main, "V0900")
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Fever", "Example Family Clinic")))
        see(main, java.time.LocalDate.now().minusDays(20).format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy")))
    }

    /** D5: a tele-consult whose medicine is still to buy opens its documents at the server's prescription, whose delivery takes a time slot and a new address. */
    @Test
    fun consultPrescriptionShown(): Unit = with(app) {
        val main = logIn()
        openHistory(main)
        showRow(main, "Dr. Medicine Example")
        click(main, "Dr. Medicine Example")
        assertTrue(idleUntil { topFragment(main) is ConsultationDocumentFragment })
        // Each prescription row shows the medicine's name with its quantity.
        assertTrue(texts(main).toString(), idleUntil { texts(main).any { it.startsWith("Paracetamol 500mg") } })
        assertTrue(texts(main).toString(), texts(main).any { it.startsWith("Cough syrup 100ml") })
        // Deliver -> the delivery form; the first slot comes as the default and fills the time field, which opens the
        // slot sheet; after its confirm the field still holds a slot.
        click(main, main.getString(R.string.prescription_deliver))
        val slotShown = { texts(main).firstOrNull { it.startsWith("Today, ") || it.startsWith("Tomorrow, ") } }
        assertTrue(texts(main).toString(), idleUntil { slotShown() != null })
        click(main, slotShown()!!.trim())
        see(main, main.getString(R.string.delivery_confirm_time))
        click(main, main.getString(R.string.delivery_confirm_time))
        assertTrue(idleUntil { main.getString(R.string.delivery_confirm_time) !in texts(main) })
        assertTrue(texts(main).toString(), slotShown() != null)
        // A new address typed and the medicine ordered: the patient holds it on the server, and the documents step follows.
        type(main, main.getString(R.string.delivery_address_hint), "77 Bukit Timah Road")
        type(main, main.getString(R.string.delivery_postal_code_hint), "229833")
        click(main, main.getString(R.string.delivery_order))
        assertTrue(idleUntil { topFragment(main)!!.childFragmentManager.fragments.any { it is DocumentsFragment } })
        see(main, "Medical certificate")
        val address = call("POST", "v1/doctorAnywhere/patient/getPatient", """{"patientId":"PAT0001"}""")["address"].asJsonObject
        assertTrue(address.toString(), address["street1"].asString == "77 Bukit Timah Road" && address["postalCode"].asString == "229833")
    }

    /** Profile -> Clinic visit history, then the policy, the claimant and this year picked. */
    private fun AppDriver.openHistory(main: MainActivity) {
        tapHomeBar(main, HomeBarIcon.Avatar)
        see(main, main.getString(R.string.profile_clinic_visit_history_label))
        click(main, main.getString(R.string.profile_clinic_visit_history_label))
        assertTrue("found ${topFragment(main)}", idleUntil { topFragment(main) is VisitHistoriesFragment })
        val history = topFragment(main) as VisitHistoriesFragment
        pick(main, history.binding.secondDropdown, "PNT2500001")
        pick(main, history.binding.firstDropdown, "TAN MEI LING")
        pick(main, history.binding.thirdDropdown, java.time.LocalDate.now().year.toString())
    }

    /** Scrolls the visit list, as a user does, until the visit showing [text] is on screen. */
    private fun AppDriver.showRow(main: MainActivity, text: String) {
        val list = (topFragment(main) as VisitHistoriesFragment).binding.recyclerView
        assertTrue("visits listed", idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        for (i in 0 until list.adapter!!.itemCount) {
            if (text in texts(main)) return
            list.scrollToPosition(i)
            idle()
        }
        see(main, text, 1_000)
    }

    private fun textView(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }

}
