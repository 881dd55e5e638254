package com.belrelin.codigo

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.TextView
import app.R as AppR
import app.claim.ClaimSubmittedFragment
import app.claims.GuestClaimFragment
import app.ui.guest.GuestBottomSheet
import com.belrelin.codigo.entry.main.MainActivity
import com.belrelin.codigo.feature.claim.standard.MakeClaimFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Claims, from a policy's sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class])
class ClaimTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
    }

    @get:Rule val app = AppDriver()

    /**
     * C1: a policy's sheet -> Make a claim opens the claim form built from the server's claim
     * structure for that policy: its first step asks who is claiming, showing the claimant (the
     * policy owner: name and NRIC) and an e-mail field.
     */
    @Test
    fun makeClaimOpensTheFormForThePolicy(): Unit = with(app) {
        val main = openClaimForm()
        assertTrue(topFragment(main) is MakeClaimFragment)
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("TAN MEI LING", "E-mail *", "Who is claiming")))
    }

    /**
     * C2: the form's claimant row -> the sheet of the policy's insured people (the owner marked) ->
     * choosing another one makes them the claimant of the form.
     */
    @Test
    fun chooseAnotherClaimant(): Unit = with(app) {
        val main = openClaimForm()
        // The claimant row's Change (LevelAdapter binds the click there).
        click(main, context.getString(R.string.claim_level_change))
        see(main, "LIM WEI JIE")
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Policy owner: TAN MEI LING", "S8723456H")))
        click(main, "LIM WEI JIE")
        // The sheet (which shows his NRIC too) closes and the form's claimant row shows him.
        assertTrue(texts(main).toString(), idleUntil { texts(main).let { "Policy owner: TAN MEI LING" !in it && "TAN MEI LING" !in it && "S8723456H" in it } })
    }

    /** C1: back from a chosen claim type lists the claim types again; back once more returns to who is claiming. */
    @Test
    fun backFromAChosenClaimType(): Unit = with(app) {
        val main = openClaimForm()
        fill(main, "E-mail", "meiling@example.com")
        next(main)
        show(main, "Travel delay")
        click(main, "Travel delay")
        show(main, "What happened")
        main.onBackPressed()
        show(main, "Medical expenses overseas")
        main.onBackPressed()
        show(main, "E-mail")
    }

    /**
     * C3, C4: the form's steps (e-mail, mistyped first: its words in its label's place; a travel delay with its dates (the incident's in last month; their labels with no "is not valid"), story, amount and country; the
     * carrier's letter photographed, the chooser first cancelled once; PayNow to the mobile; the review
     * with its terms ticked) -> the declaration sheet -> Confirm: the server stores the claim under
     * the policy and the submitted screen shows its reference.
     */
    @Test
    fun submitClaimThroughDeclaration(): Unit = with(app) {
        val main = openClaimForm()
        fill(main, "E-mail", "mei.ling.at.example")
        next(main)
        show(main, "E-mail is not valid")
        fill(main, "E-mail", "meiling@example.com")
        next(main)
        show(main, "Travel delay")
        click(main, "Travel delay")
        // a date field's label carries no "is not valid", before or after its date is picked
        assertEquals("Date of incident *", show(main, "Date of incident").text.toString())
        pickLastMonth(main, "Date of incident")
        assertEquals("Date of incident *", show(main, "Date of incident").text.toString())
        assertTrue(input(main, "Date of incident").text.toString(), input(main, "Date of incident").text.endsWith(LocalDate.now().minusMonths(1).format(DateTimeFormatter.ofPattern("/MM/yyyy"))))
        fill(main, "What happened", "The flight left nine hours late.")
        fill(main, "Amount claimed", "200")
        show(main, "Malaysia")
        click(main, "Malaysia")
        pickDate(main, "Date you left Singapore")
        pickDate(main, "Date you returned")
        next(main)
        // documents: the chooser cancelled, then the camera's photo
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        val upload = context.getString(R.string.edit_profile_upload)
        show(main, upload)
        click(main, upload)
        ShadowDialog.getLatestDialog().cancel()
        idle()
        click(main, upload)
        takePhoto(main)
        next(main)
        payNow(main)
        // review: the terms ticked, then Next opens the declaration
        show(main, "The flight left nine hours late.")
        tap(main, AppR.id.cb_check)
        next(main)
        see(main, "I declare that the information given is true and complete.")
        val before = api(main, "GET", "v1/policy/fetchClaimHistory?policyNo=TR2400123").asJsonArray.size()
        click(main, context.getString(R.string.confirm))
        assertTrue(texts(main).toString(), idleUntil { topFragment(main) is ClaimSubmittedFragment })
        val claims = api(main, "GET", "v1/policy/fetchClaimHistory?policyNo=TR2400123").asJsonArray
        assertEquals(claims.toString(), before + 1, claims.size())
        val claim = claims.last().asJsonObject
        assertEquals("MY", claim["travelCountry"].asString)
        see(main, claim["claimNo"].asString)
    }

    /**
     * C4 for a home policy: ONG SIEW LAN's HM2100654 -> Make a claim -> a burglary with its date, story and amount,
     * the police report photographed, PayNow, the declaration: the server stores the claim under the policy.
     */
    @Test
    fun submitHomeClaim(): Unit = with(app) {
        val main = openClaimForm(AppDriver.customer("C9002"), "HM2100654", "ONG SIEW LAN")
        fill(main, "E-mail", "ong.siew@example.com")
        next(main)
        show(main, "Burglary")
        click(main, "Burglary")
        pickDate(main, "Date of incident")
        fill(main, "What happened", "The flat was broken into.")
        fill(main, "Amount claimed", "300")
        next(main)
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        show(main, context.getString(R.string.edit_profile_upload))
        click(main, context.getString(R.string.edit_profile_upload))
        takePhoto(main)
        next(main)
        payNow(main)
        show(main, "The flat was broken into.")
        tap(main, AppR.id.cb_check)
        next(main)
        see(main, "I declare that the information given is true and complete.")
        click(main, context.getString(R.string.confirm))
        assertTrue(texts(main).toString(), idleUntil { topFragment(main) is ClaimSubmittedFragment })
        val claims = api(main, "GET", "v1/policy/fetchClaimHistory?policyNo=HM2100654").asJsonArray
        assertEquals(claims.toString(), 1, claims.size())
        see(main, claims[0].asJsonObject["claimNo"].asString)
    }

    /**
     * C5: a medical claim ticked as a follow-up -> the claim reference field (Next stays disabled
     * while it is empty) -> the history sheet lists the policy's past claim -> the picked claim's
     * number stands in the step -> a consultation, payment and declaration: the server stores the
     * claim with that number.
     */
    @Test
    fun followUpAPastClaim(): Unit = with(app) {
        val main = openClaimForm()
        fill(main, "E-mail", "meiling@example.com")
        next(main)
        show(main, "Medical expenses overseas")
        click(main, "Medical expenses overseas")
        var box: View? = show(main, "This is a follow-up")
        while (box != null && box.findViewById<View>(R.id.yesOption) == null) box = box.parent as? View
        tapView(main, box!!.findViewById<TextView>(R.id.yesOption)!!.also { assertEquals(context.getString(R.string.txt_yes), it.text.toString()) })
        assertTrue(texts(main).toString(), idleUntil { composeNode(main, "Claim reference number") != null })
        assertTrue(texts(main).toString(), idleUntil { composeDisabled(main, context.getString(R.string.btn_next)) == true })
        click(main, "Claim reference number")
        see(main, "CLTR1042")
        click(main, "CLTR1042")
        assertTrue(texts(main).toString(), idleUntil { composeDisabled(main, context.getString(R.string.btn_next)) == false })
        see(main, "CLTR1042")
        // the consultation: its date, amount and the two bills photographed
        click(main, context.getString(R.string.btn_next))
        pickDate(main, "Date of consultation")
        fill(main, "Amount of the bill", "80")
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        for (file in listOf("Medical bill", "Medical report")) {
            var row: View? = show(main, file)
            val upload = context.getString(R.string.edit_profile_upload)
            while (row != null && views(row).none { it is TextView && it.text.toString() == upload }) row = row.parent as? View
            tapView(main, views(row!!).first { it is TextView && it.text.toString() == upload })
            takePhoto(main)
        }
        assertTrue(texts(main).toString(), idleUntil { composeDisabled(main, context.getString(R.string.btn_next)) == false })
        click(main, context.getString(R.string.btn_next))
        next(main)
        payNow(main)
        tap(main, AppR.id.cb_check)
        next(main)
        see(main, "I declare that the information given is true and complete.")
        click(main, context.getString(R.string.confirm))
        assertTrue(texts(main).toString(), idleUntil { topFragment(main) is ClaimSubmittedFragment })
        val claim = api(main, "GET", "v1/policy/fetchClaimHistory?policyNo=TR2400123").asJsonArray.last().asJsonObject
        assertEquals("CLTR1042", claim["followUpClaimNo"].asString)
    }

    /**
     * C6: Make a claim on the car policy (its sheet from the home's card) and on the HDB fire policy
     * (its sheet from all policies) open their claim dialogs: the policy type and the server's
     * contact numbers, a number tapped is dialled.
     */
    @Test
    fun vehicleAndHdbClaims(): Unit = with(app) {
        val main = logIn()
        see(main, "Car")
        click(main, "Car")
        see(main, "Make a claim")
        click(main, "Make a claim")
        see(main, "+65 6000 0001")
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Car", "+65 6000 0000")))
        click(main, "+65 6000 0001")
        // a list takes a tap once its pressed state has shown
        assertTrue(idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+65 6000 0001", dial.data.toString())
        openAllPolicies(main)
        scrollTo(main, "FR2400888")
        click(main, "FR2400888")
        see(main, "Make a claim")
        click(main, "Make a claim")
        see(main, "HDB Fire")
        see(main, "+65 6000 0000")
    }

    /** C7: a guest's Help -> Make a claim -> the guest sheet's second choice: the guest claim page with the server's contact numbers. */
    @Test
    fun guestClaim(): Unit = with(app) {
        val welcome = toWelcome()
        click(welcome, context.getString(R.string.welcome_guest))
        val main = openMain(welcome)
        openTab(main, "Help")
        see(main, "Make a claim")
        click(main, "Make a claim")
        assertTrue(idleUntil { main.supportFragmentManager.findFragmentByTag(GuestBottomSheet::class.java.name) != null })
        click(main, context.getString(R.string.auth_guest_sheet_without_login))
        assertTrue(texts(main).toString(), idleUntil { topFragment(main) is GuestClaimFragment })
        see(main, "+65 6000 0001")
    }

    /** The claim form's Compose node showing [text], or its nearest clickable parent (the list scrolled to it). */
    private fun AppDriver.composeNode(main: MainActivity, text: String): SemanticsNode? =
        inForm(main) { item ->
            views(item).filterIsInstance<ViewRootForTest>().firstNotNullOfOrNull { root ->
                fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
                var n = all(root.semanticsOwner.unmergedRootSemanticsNode)
                    .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
                while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
                n
            }
        }

    /** Whether the claim form's Compose button showing [text] is disabled (null: none shown). */
    private fun AppDriver.composeDisabled(main: MainActivity, text: String): Boolean? =
        composeNode(main, text)?.let { it.config.getOrNull(SemanticsProperties.Disabled) != null }

    /** The payment step: PayNow to the mobile (typed text is taken after 1.5 s without a keystroke: Next turns on), then Next. */
    private fun AppDriver.payNow(main: MainActivity) {
        show(main, context.getString(R.string.claim_pay_paynow))
        click(main, context.getString(R.string.claim_pay_paynow))
        show(main, "PayNow to mobile")
        click(main, "PayNow to mobile")
        fill(main, "Mobile number", "91234567")
        next(main)
    }

    /** The step's Next, touched once it turns on (the step's answers taken in, its photos' uploads answered by the server). */
    private fun AppDriver.next(main: MainActivity) {
        // (the list's rows are made again while a photo's upload is answered)
        assertTrue(texts(main).toString(), idleUntil { runCatching { show(main, context.getString(R.string.s_next)).isEnabled }.getOrDefault(false) })
        click(main, context.getString(R.string.s_next))
    }

    /** Touches the view with [id] in the claim form's list (scrolled to it): a box with no word of its own. */
    private fun AppDriver.tap(main: MainActivity, id: Int) {
        val hit = inForm(main) { it.findViewById<View>(id) } ?: throw AssertionError("no view $id in the form: ${texts(main)}")
        tapView(main, hit)
    }

    /**
     * Scrolls the claim form's list to the row showing a text that starts with [text] (a field's
     * label carries " *" when mandatory) and returns that text's view.
     */
    private fun AppDriver.show(main: MainActivity, text: String): TextView =
        inForm(main) { item -> views(item).firstOrNull { it is TextView && it !is EditText && it.isShown && it.text.toString().startsWith(text) } as TextView? }
            ?: throw AssertionError("no \"$text\" in the form: ${texts(main)}")

    /** Scrolls the claim form's list row by row until [find] finds something in a row's view. */
    private fun <T> AppDriver.inForm(main: MainActivity, find: (View) -> T?): T? {
        val list = (topFragment(main) as MakeClaimFragment).binding.recyclerView
        // A phone lays the list out again on its next frame after the step's new models arrive.
        list.requestLayout()
        idle()
        for (pos in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(pos)
            idle()
            find(list.findViewHolderForAdapterPosition(pos)?.itemView ?: continue)?.let { return it }
        }
        return null
    }

    /** The input beside the form's label starting with [label]. */
    private fun AppDriver.input(main: MainActivity, label: String): EditText {
        var v: View? = show(main, label)
        while (v != null && views(v).none { it is EditText }) v = v.parent as? View
        return views(v!!).filterIsInstance<EditText>().first()
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Types [text] into the form's input labelled [label]. */
    private fun AppDriver.fill(main: MainActivity, label: String, text: String) {
        input(main, label).setText(text)
        idle()
    }

    /** Taps the form's date input labelled [label] and takes the picker's first allowed day. */
    private fun AppDriver.pickDate(main: MainActivity, label: String) {
        tapView(main, input(main, label))
        assertTrue(ShadowDialog.getLatestDialog() is DatePickerDialog)
        click(main, context.getString(android.R.string.ok))
    }

    /** Taps the form's date input labelled [label], turns the picker's calendar a month back and takes the day at its middle. */
    private fun AppDriver.pickLastMonth(main: MainActivity, label: String) {
        tapView(main, input(main, label))
        val picker = (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker
        tapView(main, views(picker).first { it.contentDescription == "Previous month" })
        val month = LocalDate.now().minusMonths(1).format(DateTimeFormatter.ofPattern("MMMM yyyy"))
        tapView(main, views(picker).first { it.accessibilityNodeProvider?.createAccessibilityNodeInfo(1)?.contentDescription?.endsWith(month) == true })
        click(main, context.getString(android.R.string.ok))
    }

    /** Log-in as [who] -> all my policies -> the sheet of [policyNo] -> Make a claim: the form, showing [claimant]. */
    private fun AppDriver.openClaimForm(who: com.google.gson.JsonObject = AppDriver.customer, policyNo: String = "TR2400123", claimant: String = "S8512345D"): MainActivity {
        val main = logIn(who)
        openTab(main, "Help")
        see(main, "Make a claim")
        click(main, "Make a claim")
        see(main, policyNo)
        click(main, policyNo)
        see(main, "Make a claim")
        click(main, "Make a claim")
        see(main, claimant)
        return main
    }
}
