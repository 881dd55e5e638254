package com.belrelin.codigo

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.doctor.SeeDoctorFragment
import app.garvavo.insured.InsuredGroupFragment
import com.belrelin.codigo.entry.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** See a doctor by video, from a policy card's See-doctor sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class])
class DoctorTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
    }

    @get:Rule val app = AppDriver()

    /**
     * D1: Home -> the travel policy's card -> See a doctor -> video consultation opens the
     * see-a-doctor wizard for that policy, whose first step lists the policy's insured persons.
     */
    @Test
    fun seeDoctorWizardStarts(): Unit = with(app) {
        val main = logIn()
        see(main, "Travel")
        clickLast(main, "Travel")
        see(main, "See a doctor")
        click(main, "See a doctor")
        assertTrue(idleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.third) != null } })
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.third) != null }
            .findViewById<View>(R.id.third)!!.performClick()
        assertTrue("wizard, found ${topFragment(main)}: ${texts(main)}", idleUntil { topFragment(main) is SeeDoctorFragment })
        val wizard = topFragment(main) as SeeDoctorFragment
        assertTrue(idleUntil { wizard.childFragmentManager.fragments.any { it is InsuredGroupFragment } })
        see(main, "TAN MEI LING (Policy Owner)")
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Travel Insurance - Premium", "LIM WEI JIE")))
    }

    /** Taps the last Compose node showing [text] on the top screen (the home's policy card comes after its product chips). */
    private fun AppDriver.clickLast(main: MainActivity, text: String) {
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        val hit = views(topFragment(main)!!.requireView()).filterIsInstance<ViewRootForTest>()
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        var n: SemanticsNode? = hit
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
