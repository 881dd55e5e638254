package com.belrelin.codigo

import android.view.View
import android.view.ViewGroup
import app.auth.result.StartFragment
import app.help.HelpFragment
import app.login.phone.PhoneNumberLoginFragment
import app.splash.SplashFragment
import app.ui.guest.GuestBottomSheet
import app.ui.preferences.WalkthroughFragment
import app.ui.preferences.WalkthroughLastPageFragment
import com.belrelin.codigo.entry.initial.InitialActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's start, the first-run walkthrough, the welcome screen, log-in and the guest prompt (A1-A4, A17). */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class])
class StartAndLoginTest {

    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
    }

    @get:Rule val app = AppDriver()

    /** A1: the splash (its animation) loads the master data, then a fresh device gets the walkthrough. */
    @Test
    fun splashLeadsToWalkthrough() {
        val activity = Robolectric.buildActivity(InitialActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager.fragments
        assertTrue("splash first: $fragments", fragments.firstOrNull() is SplashFragment)
        assertNotNull("splash animation", fragments.first().requireView().findViewById<View>(R.id.animationView_0059))

        assertTrue(
            "walkthrough after the splash: ${app.texts(activity)}",
            app.idleUntil { app.topFragment(activity) is WalkthroughFragment },
        )
        assertTrue(app.texts(activity).toString(), app.context.getString(R.string.manage_policy_title) in app.texts(activity))
    }

    /** A2: Next pages through the walkthrough; its last page leads to the welcome screen. */
    @Test
    fun walkthroughPagesToWelcome() {
        val activity = app.launch()
        val walkthrough = app.topFragment(activity) as WalkthroughFragment
        repeat(4) { walkthrough.binding.nextButton.performClick(); app.idle() }
        assertEquals(4, walkthrough.binding.pager.currentItem)
        assertTrue(app.texts(activity).toString(), app.context.getString(R.string.onboarding5_title) in app.texts(activity))

        walkthrough.childFragmentManager.fragments.filterIsInstance<WalkthroughLastPageFragment>().first().binding.button.performClick()
        assertTrue(app.idleUntil { app.topFragment(activity) is StartFragment })
    }

    /** A3: on the welcome screen, Login opens the phone number log-in form. */
    @Test
    fun welcomeLoginOpensPhoneLogIn() {
        val activity = app.toWelcome()
        (app.topFragment(activity) as StartFragment).binding.container.performClick()

        assertTrue(app.idleUntil { app.topFragment(activity) is PhoneNumberLoginFragment })
        val texts = app.texts(activity)
        assertTrue(texts.toString(), app.context.getString(R.string.login_mobile_number_label) in texts)
        assertTrue(texts.toString(), app.context.getString(R.string.login_nric_label) in texts)
    }

    /** A4: mobile number, NRIC/FIN, password and the server's one-time code open the main screen, logged in. */
    @Test
    fun logInOpensMainScreen() {
        val main = app.logIn()

        val navigation = all(main.window.decorView).filterIsInstance<BottomNavigationView>().single()
        // The card tab is taken out of the menu: home, insure, promotions, help.
        assertEquals(4, navigation.menu.size())
        assertNotNull(navigation.menu.findItem(R.id.homeTab))

        val token = main.preferenceStorage.getMainToken()?.accessToken
        assertNotNull("session stored", token)
        val profile = app.call("POST", "v1/customer/profile", "{}", token)
        assertEquals(profile.toString(), AppDriver.customer["name"].asString, profile.getAsJsonObject("data")["name"].asString)
    }

    private fun all(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
