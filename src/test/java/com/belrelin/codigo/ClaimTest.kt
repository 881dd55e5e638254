package com.belrelin.codigo

import app.claim.ui.LevelViewHolder
import com.belrelin.codigo.entry.main.MainActivity
import com.belrelin.codigo.feature.claim.standard.MakeClaimFragment
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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
