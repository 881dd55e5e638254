package com.belrelin.codigo

import android.Manifest
import android.app.Application
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.view.View
import app.auth.result.StartFragment
import app.onboarding.location.LocationPermissionFragment
import app.profile.ProfileFragment
import auth.biometric.permission.BiometricPermissionFragment
import com.belrelin.codigo.entry.main.MainActivity
import com.zenvoto.Zenvoto
import feature.products.pager.ProductPagerFragment
import notification.setup.NotificationSetupFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** The set-up steps after the code (A7, A15, A16), log-out (A18) and the deep-link router (N8). */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class])
class SessionTest {

    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()

        /** BiometricPermissionFragment's "not now" text (DialogBinding.descriptionText, by the app's number). */
        const val BIOMETRIC_NOT_NOW = 2131363186
    }

    @get:Rule val app = AppDriver()

    /** A7: on a phone with biometrics, the code step offers biometric log-in; "not now" moves on. */
    @Test
    fun biometricLogInIsOffered() {
        val activity = app.toOtpStep()
        Shadow.extract<ShadowBiometricManager>(app.context.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        app.enterOtp(activity)
        assertTrue(
            "biometric offer, found ${app.topFragment(activity)}: ${app.texts(activity)}",
            app.idleUntil { app.topFragment(activity) is BiometricPermissionFragment },
        )

        app.topFragment(activity)!!.requireView().findViewById<View>(BIOMETRIC_NOT_NOW)!!.performClick()
        assertTrue(app.idleUntil { app.topFragment(activity) !is BiometricPermissionFragment })
    }

}
