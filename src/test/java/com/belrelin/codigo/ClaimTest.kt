package com.belrelin.codigo

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.R as AppR
import app.claim.ClaimSubmittedFragment
import app.claim.ui.LevelViewHolder
import com.belrelin.codigo.entry.main.MainActivity
import com.belrelin.codigo.feature.claim.standard.MakeClaimFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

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
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("TAN MEI LING", "E-mail *")))
    }

    /**
     * C2: the form's claimant row -> the sheet of the policy's insured people (the owner marked) ->
     * choosing another one makes them the claimant of the form.
     */
    @Test
    fun chooseAnotherClaimant(): Unit = with(app) {
        val main = openClaimForm()
        val levels = (topFragment(main) as MakeClaimFragment).binding.secondRecyclerView
        // The claimant row reacts on its label view (LevelAdapter binds the click there).
        (levels.findViewHolderForAdapterPosition(0) as LevelViewHolder).binding.labelText.performClick()
        see(main, "LIM WEI JIE")
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Policy owner: TAN MEI LING", "S8723456H")))
        click(main, "LIM WEI JIE")
        see(main, "S8723456H")
        assertFalse(texts(main).toString(), "TAN MEI LING" in texts(main))
    }

    /**
     * C3, C4: the form's steps (e-mail; a travel delay with its dates, story, amount and country; the
     * carrier's letter photographed, the chooser first cancelled once; PayNow to the mobile; the review
     * with its terms ticked) -> the declaration sheet -> Confirm: the server stores the claim under
     * the policy and the submitted screen shows its reference.
     */
    @Test
    fun submitClaimThroughDeclaration(): Unit = with(app) {
        val main = openClaimForm()
        val next = context.getString(R.string.s_next)
        fill(main, "E-mail", "meiling@example.com")
        click(main, next)
        show(main, "Travel delay")
        click(main, "Travel delay")
        pickDate(main, "Date of incident")
        fill(main, "What happened", "The flight left nine hours late.")
        fill(main, "Amount claimed", "200")
        show(main, "Malaysia")
        click(main, "Malaysia")
        pickDate(main, "Date you left Singapore")
        pickDate(main, "Date you returned")
        show(main, next)
        click(main, next)
        // documents: the chooser cancelled, then the camera's photo
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        val upload = context.getString(R.string.edit_profile_upload)
        show(main, upload)
        click(main, upload)
        ShadowDialog.getLatestDialog().cancel()
        idle()
        click(main, upload)
        takePhoto(main)
        show(main, next)
        click(main, next)
        // payment: PayNow to the mobile (typed text is taken after 1.5 s without a keystroke)
        tap(main, AppR.id.vgPayNow)
        show(main, "PayNow to mobile")
        click(main, "PayNow to mobile")
        fill(main, "Mobile number", "91234567")
        idleUntil(3_000) { false }
        show(main, next)
        click(main, next)
        // review: the terms ticked, then Next opens the declaration
        show(main, "The flight left nine hours late.")
        tap(main, AppR.id.cb_check)
        show(main, next)
        click(main, next)
        see(main, "I declare that the information given is true and complete.")
        assertTrue(api(main, "GET", "v1/policy/fetchClaimHistory?policyNo=TR2400123").asJsonArray.isEmpty)
        click(main, context.getString(R.string.confirm))
        assertTrue(texts(main).toString(), idleUntil { topFragment(main) is ClaimSubmittedFragment })
        val claims = api(main, "GET", "v1/policy/fetchClaimHistory?policyNo=TR2400123").asJsonArray
        assertEquals(claims.toString(), 1, claims.size())
        val claim = claims[0].asJsonObject
        assertEquals("MY", claim["travelCountry"].asString)
        see(main, claim["claimNo"].asString)
    }

    /** Taps the view with [id] in the claim form's list (scrolled to it). */
    private fun AppDriver.tap(main: MainActivity, id: Int) {
        val hit = inForm(main) { it.findViewById<View>(id) } ?: throw AssertionError("no view $id in the form: ${texts(main)}")
        hit.performClick()
        idle()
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
        input(main, label).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Log-in -> all my policies -> the travel policy's sheet -> Make a claim: the form with its claimant row. */
    private fun AppDriver.openClaimForm(): MainActivity {
        val main = logIn()
        openAllPolicies(main)
        click(main, "TR2400123")
        see(main, "Make a claim")
        click(main, "Make a claim")
        see(main, "S8512345D")
        return main
    }
}
