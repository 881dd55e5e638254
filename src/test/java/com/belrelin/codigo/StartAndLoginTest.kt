package com.belrelin.codigo

import android.content.Intent
import android.net.Uri
import android.view.View
import com.belrelin.codigo.entry.main.MainActivity
import org.robolectric.Shadows.shadowOf
import android.view.ViewGroup
import maintenance.MaintenanceFragment
import app.auth.result.StartFragment
import app.help.HelpFragment
import app.login.phone.PhoneNumberLoginFragment
import app.splash.SplashFragment
import app.ui.guest.GuestBottomSheet
import app.ui.preferences.WalkthroughFragment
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
import org.robolectric.annotation.GraphicsMode

/** The app's start and its maintenance gate, the first-run walkthrough, the welcome screen, log-in (password, Singpass) and the guest prompt (A1-A5, A17, O1). */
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

    /** A2: Next pages through the walkthrough (its pages animate); its last page leads to the welcome screen. */
    @Test
    fun walkthroughPagesToWelcome() {
        val activity = app.launch()
        val walkthrough = app.topFragment(activity) as WalkthroughFragment
        app.click(activity, app.context.getString(R.string.next2))
        // the policy page cycles its pictures through the three states of its motion scene
        val policyPage = walkthrough.childFragmentManager.fragments.filterIsInstance<app.ui.preferences.ManagePolicyFragment>().first()
        assertTrue(app.idleUntil { policyPage.binding.motionLayout.currentState == R.id.transition_3 })
        repeat(3) { app.click(activity, app.context.getString(R.string.next2)) }
        assertEquals(4, walkthrough.binding.pager.currentItem)
        assertTrue(app.texts(activity).toString(), app.context.getString(R.string.onboarding5_title) in app.texts(activity))

        assertTrue(app.idleUntil { app.context.getString(R.string.next2) !in app.texts(activity) })
        app.click(activity, app.context.getString(R.string.walkthrough_get_started))
        assertTrue(app.idleUntil { app.topFragment(activity) is StartFragment })
    }

    /**
     * A3: on the welcome screen, Login opens the phone number log-in form. The start command's picture of the
     * screen it reaches: target/start-screen.png.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun welcomeLoginOpensPhoneLogIn() {
        val activity = app.toWelcome()
        app.click(activity, app.context.getString(R.string.login))

        assertTrue(app.idleUntil { app.topFragment(activity) is PhoneNumberLoginFragment })
        val texts = app.texts(activity)
        assertTrue(texts.toString(), app.context.getString(R.string.login_mobile_number_label) in texts)
        assertTrue(texts.toString(), app.context.getString(R.string.login_nric_label) in texts)
        assertTrue(app.snapshot(activity, "start-screen.png").length() > 0)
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

    /** A17: a guest who makes a claim from Help is asked to log in or sign up; its info icon explains, Login opens the log-in form. */
    @Test
    fun guestPromptLeadsToLogIn() {
        val activity = app.toWelcome()
        app.click(activity, app.context.getString(R.string.welcome_guest))
        val main = app.openMain(activity)

        app.openTab(main, "Help")
        assertTrue("Help tab: ${main.supportFragmentManager.fragments}", app.idleUntil { app.topFragment(main) is HelpFragment })
        app.see(main, "Make a claim")
        app.click(main, "Make a claim")
        assertTrue("guest prompt", app.idleUntil { main.supportFragmentManager.findFragmentByTag(GuestBottomSheet::class.java.name) != null })
        val sheet = main.supportFragmentManager.findFragmentByTag(GuestBottomSheet::class.java.name) as GuestBottomSheet
        app.tapView(main, sheet.binding.imageOne) // the sign-in info tooltip
        app.click(main, app.context.getString(R.string.login))

        assertTrue(
            "log-in form, found ${app.topFragment(main)}",
            app.idleUntil { app.topFragment(main) is PhoneNumberLoginFragment },
        )
    }

    /**
     * A5: "Log in with Singpass" opens the Singpass page in the browser; after the person consents there,
     * Singpass's link back to the app (code and state) logs them in.
     */
    @Test
    fun singpassLogsIn() {
        val activity = app.toWelcome()
        app.click(activity, app.context.getString(R.string.login))
        assertTrue(app.idleUntil { app.topFragment(activity) is PhoneNumberLoginFragment })
        // The Singpass button, under "or" (the first "Log in with Singpass" is the prompt's title).
        app.click(activity, app.context.getString(R.string.singpass), nth = 1)
        var browser: Intent? = null
        assertTrue("browser opened", app.idleUntil {
            browser = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            browser != null
        })
        val page = browser!!.data!!

        // The browser's part: the person identifies on the Singpass page, which hands back a code.
        val consent = app.call("GET", "${page.path}?${page.query}&uinfin=${AppDriver.nric}").getAsJsonObject("data")
        val back = Uri.parse("${app.context.getString(R.string.scheme)}://${app.context.getString(R.string.host_singpass)}")
            .buildUpon().appendQueryParameter("code", consent["code"].asString).appendQueryParameter("state", consent["state"].asString).build()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, back).setClass(app.context, MainActivity::class.java)).setup().get()

        assertTrue("session stored", app.idleUntil { !main.preferenceStorage.getMainToken()?.accessToken.isNullOrEmpty() })
        val profile = app.call("POST", "v1/customer/profile", "{}", main.preferenceStorage.getMainToken()!!.accessToken)
        assertEquals(profile.toString(), AppDriver.customer["name"].asString, profile.getAsJsonObject("data")["name"].asString)
    }

    /**
     * O1: with maintenance switched on in the app's remote master data (the Firebase node), the start
     * shows the maintenance page, with the title and message set there.
     */
    @Test
    fun maintenanceBlocksStart() {
        app.call("POST", "__test/firebase/master_data/android", """{"maintenance_mode":true,"maintenance_title":"Down for upgrades","maintenance_msg":"We are back at 6 pm."}""")
        val activity = app.launch()

        assertTrue("maintenance page, found ${app.topFragment(activity)}", app.idleUntil { app.topFragment(activity) is MaintenanceFragment })
        app.see(activity, "Down for upgrades")
        app.see(activity, "We are back at 6 pm.")
    }

    private fun all(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
