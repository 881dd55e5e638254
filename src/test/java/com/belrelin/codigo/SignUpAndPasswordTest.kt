package com.belrelin.codigo

import android.net.Uri
import activate.password.ActivatePasswordFragment
import app.consultation.viewmodel.SignupFragment
import app.onboarding.otp.OtpFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-up, forgotten password, activation link, activation (v2) and the one-time code step (A9-A14). */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class])
class SignUpAndPasswordTest {

    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()

        /** The Next button of the password screens; the app names its label by number. */
        const val NEXT_LABEL = 2131951744
    }

    @get:Rule val app = AppDriver()

    /**
     * A9: NRIC/FIN, mobile, e-mail, password twice and the terms; a mismatched confirmation is named under its field, the
     * corrected form goes on to the code sent to the new number, then home, which shows none of the seed's policies: the
     * account exists and takes that password.
     */
    @Test
    fun signUpCreatesAccount() {
        val activity = app.toWelcome()
        app.click(activity, app.context.getString(R.string.welcome_sign_up))
        assertTrue(app.idleUntil { app.topFragment(activity) is SignupFragment })

        app.type(activity, "NRIC/FIN", "S1234567D")
        app.type(activity, "Mobile number", "81234567")
        app.type(activity, "Email", "new.customer@example.com") // the e-mail field (its error key "E")
        app.type(activity, "Password", "Secret123")
        app.type(activity, "Confirm password", "Secret132")
        app.click(activity, "I have read and agree to Acme's Terms of Use")
        assertTrue("terms accepted", (app.topFragment(activity) as SignupFragment).binding.policyCheckBox.isChecked)
        app.click(activity, app.context.getString(R.string.continue_text))
        app.see(activity, app.context.getString(R.string.input_error_password_mismatch))
        assertTrue(app.topFragment(activity) is SignupFragment)
        app.type(activity, "Confirm password", "Secret123")
        app.click(activity, app.context.getString(R.string.continue_text))
        assertTrue(
            "OTP screen, found ${app.topFragment(activity)}: ${app.texts(activity)}",
            app.idleUntil { app.topFragment(activity) is OtpFragment },
        )
        app.enterOtp(activity, app.otp("81234567"))
        // "Not now" on each set-up step, then home
        val notNow = app.context.getString(R.string.setup_not_now)
        val skipped = mutableSetOf<Any?>()
        app.idleUntil {
            app.topFragment(activity).let { if (notNow in app.texts(activity) && skipped.add(it)) app.click(activity, notNow) }
            org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null
        }
        val main = app.openMain(activity)
        app.see(main, "Hello, let's get you covered")
        val seedPolicies = com.google.gson.JsonParser.parseString(java.io.File("stubs/server/seed.json").readText()).asJsonObject
            .getAsJsonArray("policies").map { it.asJsonObject["name"].asString } + main.getString(R.string.title_policy)
        assertFalse("another's policy on the new person's home", app.idleUntil(5_000) { app.texts(main).any { it in seedPolicies } })

        assertTrue(
            "account registered",
            app.idleUntil { app.call("POST", "v1/auth/checkInvitation?nric=S1234567D").getAsJsonObject("data")["registered"].asBoolean },
        )
        val login = app.call("POST", "v1/auth/login", """{"loginId":"S1234567D","password":"Secret123"}""")
        assertEquals("log-in with the new password: $login", 0, login["error_code"].asInt)
    }

    /**
     * A10, A11: "Don't know your password?", the NRIC/FIN, the code sent to the customer's phone, then a new
     * password twice, first one too short (refused, in the server's words), then a good one: the customer is logged
     * in with it and the old one is refused.
     */
    @Test
    fun forgottenPasswordIsReplaced() {
        // The second seed customer: an NRIC/FIN whose check letter the reset screen accepts.
        val seed = com.google.gson.JsonParser.parseString(java.io.File("stubs/server/seed.json").readText()).asJsonObject
        val customer = seed.getAsJsonArray("customers")[1].asJsonObject
        val (mobile, nric) = customer["mobile"].asString to customer["nric"].asString
        val activity = app.toPasswordStep(mobile, nric)
        // A phone without a fingerprint sensor: no biometric offer after the reset.
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(
            app.context.getSystemService(android.hardware.biometrics.BiometricManager::class.java),
        ).setCanAuthenticate(false)
        app.click(activity, app.context.getString(R.string.dont_know_your_password))
        // The NRIC/FIN goes into the reset screen once it shows (the password screen has a field 0 too).
        assertTrue(app.idleUntil { app.topFragment(activity) is app.forgotpassword.ForgotPasswordV2Fragment })
        app.type(activity, 0, nric)
        app.click(activity, app.context.getString(NEXT_LABEL))
        assertTrue(
            "OTP screen, found ${app.topFragment(activity)}: ${app.texts(activity)}",
            app.idleUntil { app.topFragment(activity) is OtpFragment },
        )
        assertEquals("reset", app.call("GET", "__test/otp?mobile=$mobile").getAsJsonObject("data")["purpose"].asString)

        app.enterOtp(activity, app.otp(mobile))
        assertTrue(
            "new password screen, found ${app.topFragment(activity)}: ${app.texts(activity)}",
            app.idleUntil { app.topFragment(activity) is forgotpassword.ForgotPasswordV2Fragment },
        )
        app.type(activity, 0, "abc")
        app.type(activity, 1, "abc")
        app.click(activity, app.context.getString(NEXT_LABEL))
        app.see(activity, "The password needs at least 8 characters with letters and digits.")
        app.click(activity, app.context.getString(R.string.ok))
        app.type(activity, 0, "NewSecret123")
        app.type(activity, 1, "NewSecret123")
        app.click(activity, app.context.getString(NEXT_LABEL))

        val main = app.openMain(activity)
        assertTrue("logged in", !main.preferenceStorage.getMainToken()?.accessToken.isNullOrEmpty())
        val old = app.call("POST", "v1/auth/login", """{"loginId":"$nric","password":"${customer["password"].asString}"}""")
        assertTrue(old.toString(), old["error_code"].asInt != 0)
    }

    /** A12: an activation link opens the set-password screen; a new password leads to the code step. */
    @Test
    fun activationLinkSetsPassword() {
        val code = AppDriver.customer["activationCode"].asString
        val activity = app.launch(Uri.parse("insurer://activate?token=$code"))
        assertTrue(
            "set-password screen, found ${app.topFragment(activity)}: ${app.texts(activity)}",
            app.idleUntil { app.topFragment(activity) is ActivatePasswordFragment },
        )

        app.type(activity, app.context.getString(R.string.enter_your_password), "Activate123")
        app.type(activity, app.context.getString(R.string.auth_reenter_password), "Activate123")
        app.click(activity, app.context.getString(R.string.btn_next))
        assertTrue(
            "OTP screen, found ${app.topFragment(activity)}: ${app.texts(activity)}",
            app.idleUntil { app.topFragment(activity) is OtpFragment },
        )
        assertEquals("login", app.call("GET", "__test/otp?mobile=${AppDriver.mobile}").getAsJsonObject("data")["purpose"].asString)
    }

    /** A12: the set-password screen's back arrow leaves it. */
    @Test
    fun activationBackArrowLeaves() {
        val code = AppDriver.customer["activationCode"].asString
        val activity = app.launch(Uri.parse("insurer://activate?token=$code"))
        assertTrue(app.idleUntil { app.topFragment(activity) is ActivatePasswordFragment })
        app.tapView(activity, (app.topFragment(activity) as ActivatePasswordFragment).binding.backButton)
        assertTrue(app.idleUntil { activity.isFinishing || app.topFragment(activity) !is ActivatePasswordFragment })
    }

    /**
     * A13: a customer on record without a password: the log-in's phone check answers P, which opens
     * the activation screen; a wrong NRIC/FIN check letter is marked, the right one leads to the
     * password set-up, then the code: the account takes that password.
     */
    @Test
    fun invitedCustomerActivatesAccount() {
        val seed = com.google.gson.JsonParser.parseString(java.io.File("stubs/server/seed.json").readText()).asJsonObject
        val invited = seed.getAsJsonArray("customers").map { it.asJsonObject }.first { !it.has("password") }
        val (mobile, nric) = invited["mobile"].asString to invited["nric"].asString
        val activity = app.toWelcome()
        app.click(activity, app.context.getString(R.string.login))
        assertTrue(app.idleUntil { app.topFragment(activity) is app.login.phone.PhoneNumberLoginFragment })
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        app.type(activity, app.context.getString(R.string.login_mobile_number_label), mobile)
        app.type(activity, app.context.getString(R.string.login_nric_label), nric.takeLast(4))
        app.click(activity, app.context.getString(R.string.btn_next))
        assertTrue(
            "activation screen, found ${app.topFragment(activity)}: ${app.texts(activity)}",
            app.idleUntil { app.topFragment(activity) is account.activation.ActivateAccountV2Fragment },
        )
        app.type(activity, 0, nric.dropLast(1) + if (nric.last() == 'A') 'B' else 'A')
        app.see(activity, "Please enter valid nric")
        app.type(activity, 0, nric)
        app.click(activity, app.context.getString(NEXT_LABEL))
        assertTrue(
            "password set-up, found ${app.topFragment(activity)}: ${app.texts(activity)}",
            app.idleUntil { app.topFragment(activity) is forgotpassword.ForgotPasswordV2Fragment },
        )
        app.type(activity, 0, "Activ8Now")
        app.type(activity, 1, "Activ8Now")
        app.click(activity, app.context.getString(NEXT_LABEL))
        assertTrue(
            "OTP screen, found ${app.topFragment(activity)}: ${app.texts(activity)}",
            app.idleUntil { app.topFragment(activity) is OtpFragment },
        )
        app.enterOtp(activity, app.otp(mobile))
        assertTrue(
            "account activated",
            app.idleUntil { app.call("POST", "v1/auth/checkInvitation?nric=$nric").getAsJsonObject("data")["registered"].asBoolean },
        )
        val login = app.call("POST", "v1/auth/login", """{"loginId":"$nric","password":"Activ8Now"}""")
        assertEquals("log-in with the new password: $login", 0, login["error_code"].asInt)
    }

    /** A14: a wrong code is marked on the OTP screen; the right one moves on. */
    @Test
    fun otpStepRejectsWrongCode() {
        val activity = app.toOtpStep()
        val right = app.otp(AppDriver.mobile)
        app.see(activity, app.context.getString(R.string.mobile_sent_hint, app.call("GET", "__test/otp?mobile=${AppDriver.mobile}").getAsJsonObject("data")["ref"].asString))
        app.enterOtp(activity, if (right == "000000") "111111" else "000000")
        val otp = app.topFragment(activity) as OtpFragment
        assertTrue("error shown", app.idleUntil { otp.binding.error.isShown })

        app.enterOtp(activity, right)
        assertTrue("next step after the code", app.idleUntil { app.topFragment(activity) !is OtpFragment })
    }
}
