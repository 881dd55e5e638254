package com.belrelin.codigo

import android.Manifest
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.bottomsheet.ResidencePickerDialog
import app.di.repository2.FatcaStatusFragment
import app.di.usecase.FatcaBottomSheetFragment
import app.fatca.view.FatcaUsDocumentDialog
import app.editprofile.EditProfileFragment
import app.editprofile.EditProfileUploadSheet
import com.belrelin.codigo.entry.main.MainActivity
import com.google.gson.JsonObject
import fatca.FatcaFragment
import fatca.reason.FatcaReasonBottomSheet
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

/**
 * F1-F4, tax residency: a customer whose record holds no FATCA declaration edits the profile; after
 * the upload sheet the declaration follows, and its submission carries the pending profile update.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class, AppDriver.ShadowFingerprintPrompt::class])
class FatcaTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
    }

    @get:Rule val app = AppDriver()

    /** Edit profile (a new postal code) -> the sheet -> the FATCA form, at its first step. */
    private fun toDeclaration(): Pair<MainActivity, FatcaFragment> = with(app) {
        val who = AppDriver.customer("C9001")
        val main = logIn(who)
        tapHomeBar(main, HomeBarIcon.Avatar)
        see(main, main.getString(R.string.edit_profile_edit_profile_label))
        click(main, main.getString(R.string.edit_profile_edit_profile_label))
        see(main, who["email"].asString)
        val edit = topFragment(main) as EditProfileFragment
        val postalCode = edit.requireView().findViewById<EditText>(R.id.etPostalCode)!!
        postalCode.requestFocus()
        postalCode.setText("654321")
        assertTrue(idleUntil { texts(main).any { it.startsWith("22 Sample Road") } })
        click(main, main.getString(R.string.auth_edit_profile_submit))
        see(main, main.getString(R.string.edit_profile_all_policies))
        click(main, main.getString(R.string.edit_profile_all_policies))
        click(main, main.getString(R.string.common_save))

        assertTrue(texts(main).toString(), idleUntil { topFragment(main) is FatcaFragment })
        idle()
        return main to topFragment(main) as FatcaFragment
    }

    /** The form's answer to its step's question: Yes or No. */
    private fun AppDriver.answer(main: MainActivity, yes: Boolean) = click(main, main.getString(if (yes) R.string.txt_yes else R.string.txt_no))

    /** The sheet on top closed by the phone's Back key. */
    private fun AppDriver.back(main: MainActivity) {
        val window = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) window.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        idle()
    }

    /** The sheet [T] once shown (each is shown under its class's name). */
    private inline fun <reified T : Fragment> AppDriver.sheet(main: MainActivity): T {
        assertTrue(idleUntil { main.supportFragmentManager.findFragmentByTag(T::class.java.name) != null })
        idle()
        return main.supportFragmentManager.findFragmentByTag(T::class.java.name) as T
    }

    /** The sheet [T] closed. */
    private inline fun <reified T : Fragment> AppDriver.assertClosed(main: MainActivity) =
        assertTrue(idleUntil { main.supportFragmentManager.findFragmentByTag(T::class.java.name) == null })

    /** The residence picker confirmed: the customer's record once the server holds the declaration. */
    private fun AppDriver.confirmResidence(main: MainActivity): JsonObject {
        sheet<ResidencePickerDialog>(main)
        click(main, main.getString(R.string.submit))
        assertTrue(texts(main).toString(), idleUntil { call("GET", "__test/customer?id=C9001")["data"].asJsonObject.has("taxDeclarations") })
        return call("GET", "__test/customer?id=C9001")["data"].asJsonObject
    }

    /**
     * Edit profile (a new postal code) -> the sheet -> FATCA: not a US person (F1), two tax countries
     * with their TINs (F2; a country with its TIN left empty is not added), a reason for living
     * elsewhere with its document (F3), submitted: the server holds the declaration and the address.
     */
    @Test
    fun declarationAfterProfileEdit(): Unit = with(app) {
        val (main, _) = toDeclaration()
        // F1: not a US person.
        see(main, main.getString(R.string.fatca_step_us_person))
        answer(main, yes = false)
        see(main, main.getString(R.string.fatca_step_su_person))

        // F2: tax residences elsewhere, each country with its TIN.
        answer(main, yes = false)
        val countries = sheet<FatcaBottomSheetFragment>(main)
        fun addCountry(name: String, tin: String) = with(countries.binding) {
            val adapter = dropdown.adapter
            val i = (0 until adapter.count).first { adapter.getItem(it).toString() == name }
            dropdown.setText(name, false)
            dropdown.onItemClickListener.onItemClick(null, null, i, i.toLong())
            type(main, main.getString(R.string.fatca_tin_hint), tin)
            click(main, main.getString(R.string.fatca_add_country))
        }
        addCountry("Malaysia", "")
        assertEquals("no country without its TIN", 0, countries.countryTinList.size)
        addCountry("Malaysia", "MY8501234567")
        addCountry("Japan", "JP-55501234")
        assertEquals(listOf("MY8501234567", "JP-55501234"), countries.countryTinList.map { it.tin })
        // The sheet's Continue (enabled once a country is listed).
        click(main, main.getString(R.string.core_ui_button_label_continue))
        see(main, main.getString(R.string.fatca_step_residential))

        // F3: living elsewhere than the address, with a reason and its document.
        answer(main, yes = true)
        sheet<FatcaReasonBottomSheet>(main)
        see(main, "I am studying abroad")
        click(main, "I am studying abroad")
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        click(main, main.getString(R.string.fatca_attach_document))
        takePhoto(main)
        see(main, main.getString(R.string.fatca_document_attached))
        click(main, main.getString(R.string.core_ui_button_label_continue))

        // Submitted with the pending profile update.
        val record = confirmResidence(main)
        val declaration = record.getAsJsonArray("taxDeclarations")[0].asJsonObject
        assertEquals(1, declaration["files"].asInt)
        assertTrue(declaration.toString(), declaration.toString().contains("MY8501234567") && declaration.toString().contains("JP-55501234"))
        assertTrue(record.toString(), idleUntil { call("GET", "__test/customer?id=C9001")["data"].asJsonObject["postalCode"]?.asString == "654321" })
    }

    /**
     * F4: a Singapore tax resident only, with a TIN of its own (left empty first: Continue is
     * disabled); the answer moves the form on and goes out with the declaration.
     */
    @Test
    fun singaporeTaxOnly(): Unit = with(app) {
        val (main, _) = toDeclaration()
        answer(main, yes = false)
        see(main, main.getString(R.string.fatca_step_su_person))
        answer(main, yes = true)
        val status = sheet<FatcaStatusFragment>(main)
        click(main, main.getString(R.string.fatca_sg_other_tin))
        click(main, main.getString(R.string.fatca_sg_check_tin))
        assertFalse(status.binding.primaryButton.isEnabled)
        // Typing a TIN turns the buttons on again; then the sheet is closed and opened again.
        type(main, main.getString(R.string.fatca_tin_hint), "T08SG1234K")
        assertTrue(idleUntil { status.binding.primaryButton.isEnabled })
        back(main)
        assertClosed<FatcaStatusFragment>(main)
        answer(main, yes = true)
        sheet<FatcaStatusFragment>(main)
        click(main, main.getString(R.string.fatca_sg_other_tin))
        type(main, main.getString(R.string.fatca_tin_hint), "T08SG1234K")
        click(main, main.getString(R.string.fatca_sg_check_tin))
        click(main, main.getString(R.string.core_ui_button_label_continue))
        see(main, main.getString(R.string.fatca_step_residential))
        assertClosed<FatcaStatusFragment>(main)

        answer(main, yes = false)
        val declaration = confirmResidence(main).getAsJsonArray("taxDeclarations")[0].toString()
        assertTrue(declaration, declaration.contains("T08SG1234K"))
        // The policy holder is named by the full name on the profile, not the preferred name.
        assertTrue(declaration, declaration.contains("\"policyHolder\":\"LIM WEI\""))
    }

    /**
     * F1 "a US person" with F5's document sheet: closed once, then its icon takes the signed form's
     * photo and Continue moves the form on with the file.
     */
    @Test
    fun usPersonDocument(): Unit = with(app) {
        val (main, fatca) = toDeclaration()
        answer(main, yes = true)
        sheet<FatcaUsDocumentDialog>(main)
        click(main, main.getString(R.string.close))
        assertClosed<FatcaUsDocumentDialog>(main)
        answer(main, yes = true)
        val document = sheet<FatcaUsDocumentDialog>(main)
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        tapView(main, document.binding.iconView)
        takePhoto(main)
        see(main, main.getString(R.string.fatca_doc_attached))
        click(main, main.getString(R.string.core_ui_button_label_continue))
        see(main, main.getString(R.string.fatca_step_su_person))
        assertEquals(listOf(fatca.usPersonFile!!.name), fatca.taxUsPersonData!!.documents)
    }
}
