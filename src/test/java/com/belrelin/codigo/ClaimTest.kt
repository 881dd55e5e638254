package com.belrelin.codigo

import com.belrelin.codigo.feature.claim.standard.MakeClaimFragment
import org.junit.AfterClass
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
     * structure for that policy: its first step asks who is claiming, offering the insured person (name and NRIC) and an e-mail field.
     */
    @Test
    fun makeClaimOpensTheFormForThePolicy(): Unit = with(app) {
        val main = logIn()
        openAllPolicies(main)
        click(main, "TR2400123")
        see(main, "Make a claim")
        click(main, "Make a claim")
        see(main, "TAN MEI LING")
        assertTrue(topFragment(main) is MakeClaimFragment)
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("S8512345D", "E-mail *")))
    }
}
