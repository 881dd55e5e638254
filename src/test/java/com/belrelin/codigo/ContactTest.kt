package com.belrelin.codigo

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import android.webkit.WebView
import app.chat2.ChatNowFragment
import app.contactus.ContactUsFragment
import app.renmelix.RenmeLixBottomSheet
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.belrelin.codigo.entry.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.DayOfWeek
import java.time.LocalDate

/** Help -> Contact us: hotlines, a call-back request and the live chat. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class])
class ContactTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
    }

    @get:Rule val app = AppDriver()

    /** HE5: Contact us shows the server's service hours, emergency line hours and note. */
    @Test
    fun contactUsShowsServiceLines(): Unit = with(app) {
        val main = logIn()
        openContactUs(main)
        see(main, "Calls may be recorded for quality purposes.")
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("24 hours", "Mon - Fri", "8.30am - 5.30pm")))
        // The FAQ link opens the FAQ sheet: what it is for, and a number that a tap dials.
        click(main, main.getString(R.string.outdoor_caption))
        see(main, main.getString(R.string.call_us))
        click(main, main.getString(R.string.faq_call_number))
        val started = generateSequence { shadowOf(main.application).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.action == Intent.ACTION_DIAL && it.data == Uri.parse("tel:" + main.getString(R.string.faq_call_number)) })
    }

    /**
     * HE6: Contact us -> Call me back: name, e-mail, message, mobile, product and enquiry, a
     * weekday and one of the server's time slots for it -> the request is sent and the sheet closes;
     * a failed slot request for another day shows its error and leaves no slots to pick; a mistaken
     * e-mail first is named under its label and sends nothing.
     */
    @Test
    fun callBackRequested(): Unit = with(app) {
        val main = logIn()
        openContactUs(main)
        see(main, "Calls may be recorded for quality purposes.")
        click(main, main.getString(R.string.contact_call_me_back))
        val tag = RenmeLixBottomSheet::class.java.name
        assertTrue(idleUntil { main.supportFragmentManager.findFragmentByTag(tag) != null })
        val sheet = main.supportFragmentManager.findFragmentByTag(tag) as RenmeLixBottomSheet
        val form = sheet.binding
        assertTrue("products and enquiries", idleUntil { (form.stateDropdown.adapter?.count ?: 0) > 0 && (form.countryDropdown.adapter?.count ?: 0) > 0 })
        type(main, main.getString(R.string.callback_first_name_hint), "Mei Ling")
        type(main, main.getString(R.string.callback_last_name_hint), "Tan")
        // A product with no enquiry type (the sheet opens fully as the e-mail field takes the focus):
        // the enquiry type is named as missing, the product is not.
        type(main, main.getString(R.string.callback_email_hint), "")
        choose(main, form.stateDropdown)
        click(main, main.getString(R.string.callback_submit))
        see(main, main.getString(R.string.input_error_enquiry_empty))
        assertTrue(texts(main).toString(), main.getString(R.string.input_error_product_empty) !in texts(main))
        type(main, main.getString(R.string.callback_email_hint), "ong.siew@")
        type(main, main.getString(R.string.callback_message_hint), "Please call me about my travel policy.")
        type(main, main.getString(R.string.callback_mobile_hint), AppDriver.mobile)
        choose(main, form.stateDropdown)
        choose(main, form.countryDropdown)
        // The date field opens the picker; the picked day is handed to the sheet's listener.
        tapView(main, form.nameField)
        idle()
        var day = LocalDate.now().plusDays(1)
        while (day.dayOfWeek == DayOfWeek.SATURDAY || day.dayOfWeek == DayOfWeek.SUNDAY || day == LocalDate.now().plusDays(8)) day = day.plusDays(1)
        sheet.DatePickerListener(sheet).onDateSet(sheet.datePickerDialog, day.year, day.monthValue - 1, day.dayOfMonth)
        assertTrue("time slots of $day: ${sheet.viewModel.timeslots}", idleUntil { (form.typeDropdown.adapter?.count ?: 0) > 0 })
        // The next day's slots fail to load: the error is shown and none of this day's slots stay to pick.
        call("POST", "__test/failNext", """{"request": "POST /v1/callMeBack/timeslot", "message": "Time slots cannot be loaded now."}""")
        val next = day.plusDays(1)
        sheet.DatePickerListener(sheet).onDateSet(sheet.datePickerDialog, next.year, next.monthValue - 1, next.dayOfMonth)
        see(main, "Time slots cannot be loaded now.")
        assertEquals(0, form.typeDropdown.adapter.count)
        click(main, main.getString(R.string.ok_lb))
        sheet.DatePickerListener(sheet).onDateSet(sheet.datePickerDialog, day.year, day.monthValue - 1, day.dayOfMonth)
        assertTrue("time slots of $day again", idleUntil { (form.typeDropdown.adapter?.count ?: 0) > 0 })
        choose(main, form.typeDropdown)
        // A mistake is named and nothing is sent; corrected, the request goes.
        click(main, main.getString(R.string.callback_submit))
        see(main, main.getString(R.string.input_error_email_invalid))
        assertTrue(main.supportFragmentManager.findFragmentByTag(tag) != null)
        type(main, main.getString(R.string.callback_email_hint), AppDriver.customer["email"].asString)
        click(main, main.getString(R.string.callback_submit))
        assertTrue("sheet closed: ${texts(main)}", idleUntil { main.supportFragmentManager.findFragmentByTag(tag) == null })
    }

    /**
     * HE6: a message that the call-back sheet shows stays, with its words, when the phone turns
     * (the activity is made anew) and closes with its button.
     */
    @Test
    fun callBackErrorOutlivesRotation(): Unit = with(app) {
        val main = logIn()
        openContactUs(main)
        click(main, main.getString(R.string.contact_call_me_back))
        val tag = RenmeLixBottomSheet::class.java.name
        assertTrue(idleUntil { main.supportFragmentManager.findFragmentByTag(tag) != null })
        val sheet = main.supportFragmentManager.findFragmentByTag(tag) as RenmeLixBottomSheet
        call("POST", "__test/failNext", """{"request": "POST /v1/callMeBack/timeslot", "message": "Time slots cannot be loaded now."}""")
        val day = LocalDate.now().plusDays(1)
        sheet.DatePickerListener(sheet).onDateSet(sheet.datePickerDialog, day.year, day.monthValue - 1, day.dayOfMonth)
        see(main, "Time slots cannot be loaded now.")
        main.recreate()
        var turned: MainActivity? = null
        assertTrue("MainActivity made anew", idleUntil {
            turned = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainActivity>().firstOrNull { it !== main }
            turned != null
        })
        see(turned!!, "Time slots cannot be loaded now.")
        click(turned!!, main.getString(R.string.ok_lb))
        assertTrue(idleUntil { "Time slots cannot be loaded now." !in texts(turned!!) })
    }

    /** HE7: Contact us -> Chat now (SwitchClickListener #11) opens the chat page the server names (seed chatbotUrl) in the web view. */
    @Test
    fun chatNowOpensServerChat(): Unit = with(app) {
        val main = logIn()
        openContactUs(main)
        see(main, "Calls may be recorded for quality purposes.")
        click(main, main.getString(R.string.contact_chat_now))
        assertTrue(idleUntil { topFragment(main) is ChatNowFragment })
        val web = allWebViews(topFragment(main)!!.requireView()).single()
        assertTrue(idleUntil { shadowOf(web).lastLoadedUrl != null })
        assertEquals(server.url() + "chat", shadowOf(web).lastLoadedUrl)
    }

    /** Opens [field]'s list with a touch on the field and touches its first entry in the list that drops down. */
    private fun AppDriver.choose(main: MainActivity, field: AutoCompleteTextView) {
        tapView(main, field)
        assertTrue("the list of ${field.resources.getResourceEntryName(field.id)} drops down", field.isPopupShowing)
        val entry = field.adapter.getItem(0).toString()
        // the list is a window of its own (a popup), beside the sheet's
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = global.javaClass.getMethod("getWindowViews").invoke(global) as List<View>
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val row = windows.filter { it !== field.rootView }.flatMap { views(it) }
            .first { it is TextView && it.isShown && it.text.toString() == entry }
        tapView(main, row)
        // the list plays its press before it hands the entry on
        assertTrue("$entry chosen", idleUntil { field.text.toString() == entry && !field.isPopupShowing })
    }

    private fun allWebViews(v: View): List<WebView> = when (v) {
        is WebView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { allWebViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun AppDriver.openContactUs(main: MainActivity) {
        openTab(main, "Help")
        see(main, main.getString(R.string.help_entry_contact_us))
        click(main, main.getString(R.string.help_entry_contact_us))
        assertTrue(idleUntil { topFragment(main) is ContactUsFragment })
    }
}
