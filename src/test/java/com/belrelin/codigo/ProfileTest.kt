package com.belrelin.codigo

import android.Manifest
import android.app.Activity
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.net.ConnectivityManager
import android.provider.MediaStore
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import app.changepassword.ChangePasswordFragment
import app.di.core.InsuredProfileFragment
import app.editprofile.EditProfileFragment
import app.editprofile.EditProfileUploadSheet
import app.epoxy.models.ChangeOfHeaderModel_
import app.home.offers.GuestV2Fragment
import app.profile.ProfileFragment
import com.belrelin.codigo.entry.main.MainActivity
import java.security.Security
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Profile and settings (the home bar's avatar, bound to the navigator's
 * onInsuranceTabProfileClicked), the guest home and the offline notice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class, AppDriver.ShadowFingerprintPrompt::class])
class ProfileTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
    }

    @get:Rule val app = AppDriver()

    /** H7 + P1: the avatar opens the profile, which greets the customer by the server's preferred name. */
    @Test
    fun profileGreetsCustomer(): Unit = with(app) {
        val main = openProfile()
        assertTrue(topFragment(main) is ProfileFragment)
        val shown = texts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf(main.getString(R.string.edit_profile_edit_profile_label), main.getString(R.string.setting_logout))))
    }

    /**
     * P2: Edit profile shows the server's profile; a new e-mail, preferred name and unit, and a new
     * postal code, looked up on the server, which fills the address; saving asks for proof documents
     * (the upload sheet, which Cancel closes), first saved without the proof of address; with it the
     * server holds the new address, unit, postal code, e-mail and preferred name.
     */
    @Test
    fun editProfileLooksUpPostalCode(): Unit = with(app) {
        val main = openProfile()
        click(main, main.getString(R.string.edit_profile_edit_profile_label))
        see(main, AppDriver.customer["email"].asString)
        assertTrue(topFragment(main) is EditProfileFragment)
        type(main, main.getString(R.string.auth_email), "meiling.tan@example.org")
        type(main, main.getString(R.string.auth_preferred_name), "Meiling")
        type(main, main.getString(R.string.auth_postal_code), "654321")
        assertTrue(texts(main).toString(), idleUntil { texts(main).any { it.startsWith("22 Sample Road") } })
        type(main, main.getString(R.string.auth_unit_number), "#12-34")
        click(main, main.getString(R.string.auth_edit_profile_submit))
        assertTrue(idleUntil { main.supportFragmentManager.findFragmentByTag(EditProfileUploadSheet::class.java.name) != null })
        see(main, "Change of address")
        // Cancel closes the sheet; submitting again brings it back.
        click(main, main.getString(R.string.cancel))
        assertTrue(idleUntil { main.supportFragmentManager.findFragmentByTag(EditProfileUploadSheet::class.java.name) == null })
        click(main, main.getString(R.string.auth_edit_profile_submit))
        assertTrue(idleUntil { main.supportFragmentManager.findFragmentByTag(EditProfileUploadSheet::class.java.name) != null })
        click(main, main.getString(R.string.edit_profile_all_policies))
        // Saved without the proof of address: the sheet asks for it.
        click(main, main.getString(R.string.common_save))
        see(main, "Proof of Address is required.")
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        // A photo of 11 MB is refused with its reason, and the proof is still asked for.
        click(main, main.getString(R.string.edit_profile_upload))
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        idle()
        val camera = shadowOf(main).nextStartedActivityForResult.intent
        // the camera's photo, in the file that the picker's address names (the app's cache folder)
        java.io.File(main.cacheDir, camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!).writeBytes(ByteArray(11 shl 20))
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null)
        see(main, "The file size exceeds the 10 MB limit.")
        click(main, main.getString(R.string.ok))
        see(main, "Proof of Address is required.")
        click(main, main.getString(R.string.edit_profile_upload))
        takePhoto(main)
        assertTrue(texts(main).toString(), idleUntil { "Proof of Address is required." !in texts(main) })
        // The e-mail's section lies below the address's policies: the list is moved to it, as a finger does.
        val list = main.supportFragmentManager.findFragmentByTag(EditProfileUploadSheet::class.java.name)!!.requireView()
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView_0421)!!
        list.scrollToPosition((list.adapter as com.airbnb.epoxy.EpoxyControllerAdapter).copyOfModels.indexOfLast { it is ChangeOfHeaderModel_ })
        see(main, "Change of email")
        click(main, main.getString(R.string.common_save))
        assertTrue(texts(main).toString(), idleUntil { main.supportFragmentManager.findFragmentByTag(EditProfileUploadSheet::class.java.name) == null })
        val record = { call("GET", "__test/customer?id=" + AppDriver.customer["id"].asString)["data"].asJsonObject }
        assertTrue(record().toString(), idleUntil { record()["postalCode"].asString == "654321" })
        assertEquals(listOf("22 Sample Road Sample Gardens", "#12-34", "meiling.tan@example.org", "Meiling"),
            listOf("address", "unitNumber", "email", "preferredName").map { record()[it].asString })
    }

    /** P2: LIM WEI's new preferred name alone (no proof documents) ends with no error, and the server holds it. */
    @Test
    fun editPreferredNameAlone(): Unit = with(app) {
        val who = AppDriver.customer("C9001")
        val main = logIn(who)
        tapHomeBar(main, HomeBarIcon.Avatar)
        click(main, main.getString(R.string.edit_profile_edit_profile_label))
        see(main, who["email"].asString)
        type(main, main.getString(R.string.auth_preferred_name), "Weiwei")
        click(main, main.getString(R.string.auth_edit_profile_submit))
        see(main, "Thank you!")
        assertTrue(texts(main).toString(), main.getString(R.string.error_network_desc) !in texts(main))
        assertEquals("Weiwei", call("GET", "__test/customer?id=C9001")["data"].asJsonObject["preferredName"].asString)
    }

    /** P3: for an insured person's account, Edit profile opens the read-only insured profile with the server's data. */
    @Test
    fun insuredPersonSeesInsuredProfile(): Unit = with(app) {
        val who = AppDriver.customer("C9002")
        val main = logIn(who)
        tapHomeBar(main, HomeBarIcon.Avatar)
        see(main, "Hi, " + who["preferredName"].asString)
        click(main, main.getString(R.string.edit_profile_edit_profile_label))
        assertTrue(idleUntil { topFragment(main) is InsuredProfileFragment })
        see(main, who["email"].asString)
        assertTrue(texts(main).toString(), who["name"].asString in texts(main))
    }

    /** P4: Change password with the current and a new password: the server keeps the new one. */
    @Test
    fun changePassword(): Unit = with(app) {
        val main = openProfile()
        click(main, main.getString(R.string.edit_profile_change_pass_label))
        assertTrue(idleUntil { topFragment(main) is ChangePasswordFragment })
        type(main, main.getString(R.string.auth_current_password_hint), AppDriver.password)
        type(main, main.getString(R.string.auth_new_password_hint), "N3wPassw0rd!")
        type(main, main.getString(R.string.auth_reenter_password), "N3wPassw0rd!")
        click(main, main.getString(R.string.auth_update_password))
        see(main, main.getString(R.string.generic___ok))
        click(main, main.getString(R.string.generic___ok))
        assertTrue("screen closed", idleUntil { topFragment(main) !is ChangePasswordFragment })
        val login = call("POST", "v1/auth/login", """{"loginId":"${AppDriver.mobile}","password":"N3wPassw0rd!"}""")
        assertEquals(login.toString(), 0, login["error_code"].asInt)
    }

    /**
     * P5: on a phone with an enrolled fingerprint, switching biometric log-in on asks first, then the
     * fingerprint; the phone registers with the server and the profile confirms it.
     */
    @Test
    fun biometricLogInSwitchedOn(): Unit = with(app) {
        Security.removeProvider(AppDriver.DeviceKeyStore.NAME)
        Security.addProvider(AppDriver.DeviceKeyStore())
        AppDriver.ShadowFingerprintPrompt.reset()
        val main = openProfile()
        Shadow.extract<ShadowBiometricManager>(main.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        toggle(main, main.getString(R.string.setting_manage_faceid))
        see(main, main.getString(R.string.settings_biometric_dialog_title))
        click(main, main.getString(R.string.label_btn_ok))
        assertTrue("fingerprint prompt", idleUntil { AppDriver.ShadowFingerprintPrompt.asking() })
        AppDriver.ShadowFingerprintPrompt.touch()
        see(main, main.getString(R.string.password_changed))
    }

    /** P6: switching notifications off keeps the choice and opens the system's notification settings. */
    @Test
    fun notificationsOffOpensSettings(): Unit = with(app) {
        val main = openProfile()
        toggle(main, main.getString(R.string.setting_manage_notification))
        val started = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started?.action)
        assertEquals(main.packageName, started?.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    /** H2: a guest's home tab shows the offers the server has for guests. */
    @Test
    fun guestHomeShowsOffers(): Unit = with(app) {
        val main = asGuest()
        assertTrue("guest home", idleUntil { topFragment(main)?.childFragmentManager?.fragments?.any { it is GuestV2Fragment } == true })
        see(main, "15% off travel insurance")
    }

    /** O2: when the phone loses its network, the main screen says it is offline. */
    @Test
    fun offlineNotice(): Unit = with(app) {
        val main = asGuest()
        val connectivity = shadowOf(main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val network = (main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetwork!!
        connectivity.setDefaultNetworkActive(false)
        connectivity.setActiveNetworkInfo(null)
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        idle()
        assertEquals(main.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
    }

    /** Logs in and taps the home bar's avatar (it opens the profile: the navigator's onInsuranceTabProfileClicked). */
    private fun openProfile(): MainActivity = with(app) {
        val main = logIn()
        tapHomeBar(main, HomeBarIcon.Avatar)
        see(main, "Hi, " + AppDriver.customer["preferredName"].asString)
        main
    }

    /** Welcome screen -> "continue as guest" -> the main screen. */
    private fun asGuest(): MainActivity = with(app) {
        val activity = toWelcome()
        click(activity, context.getString(R.string.welcome_guest))
        openMain(activity)
    }
}
