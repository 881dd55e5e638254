package com.belrelin.codigo

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.AutoCompleteTextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.claim.attachments.PatientLocalityFragment
import app.consult.VideoCallFragment
import app.doctor.SeeDoctorFragment
import app.garvavo.insured.InsuredGroupFragment
import app.garvavo.rate.RateConsultationFragment
import app.patient.detail.PatientDetailFragment
import app.searchdoctor.ui.SearchDoctorFragment
import app.sets.MedicalConditionFragment
import com.belrelin.codigo.entry.main.MainActivity
import com.belrelin.codigo.services.FwdFirebaseMessagingService
import joincall.JoinCallFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioManager
import org.robolectric.shadows.ShadowDialog

/**
 * See a doctor by video, from a policy card's See-doctor sheet: the single-trip traveller LIM WEI
 * (seed customer C9001, policy TR2500201 insuring him and LIM JIA HUI; patient PAT0002).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class, DoctorTest.ShadowPhoneAudio::class])
class DoctorTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
    }

    @get:Rule val app = AppDriver()

    /** The audio output a phone reports, which the video SDK reads when the call starts (Robolectric's has none). */
    @Implements(AudioManager::class)
    class ShadowPhoneAudio : ShadowAudioManager() {
        @Implementation
        protected fun getProperty(key: String): String? = when (key) {
            AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE -> "48000"
            AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER -> "256"
            else -> null
        }
    }

    /**
     * D1: the wizard lists the policy's insured; choosing a family member with no patient record yet, then "in
     * Singapore", the travel date and a boarding-pass photo, her details (a new patient at the server), and her
     * symptoms starts the doctor search: the consultation is the policy owner's.
     */
    @Test
    fun teleConsultWizard(): Unit = with(app) {
        val main = toSearch("In Singapore", jiaHui)
        assertTrue(texts(main).toString(), idleUntil { texts(main).any { it.startsWith("We are assigning a doctor to you.") } })
        val activation = api(main, "POST", "v1/visitDoctor/checkActivation",
            """{"nric":"T0512345A","policyNo":"TR2500201","endDate":"","policyType":1}""").asJsonObject
        assertTrue(activation.toString(), activation["hasActivated"].asBoolean)
        val found = call("POST", "v1/doctorAnywhere/patient/searchPatient", """{"idNumber":"T0512345A"}""")
        val patient = call("POST", "v1/doctorAnywhere/patient/getPatient", """{"patientId":"${found["patientDetails"].asJsonObject["patientId"].asString}"}""")
        assertEquals(patient.toString(), listOf("2005-03-15", "jiahui.lim@example.com"), listOf(patient["dateOfBirth"].asString, patient["emailAddress"].asString))
        val owner = call("GET", "__test/customer?id=C9001").getAsJsonObject("data")
        assertTrue(owner.toString(), owner["consults"].asJsonArray.any { it.asJsonObject["patientId"] == patient["patientId"] })
        // N6: the push token that FCM handed over at the app's start (onNewToken) is registered with the server.
        assertEquals(AppDriver.PUSH_TOKEN, owner["pushToken"]?.asString)
    }

    /** D12: a patient abroad is told that registered doctors can't be picked, with no HCP map row; then his details are asked. */
    @Test
    fun registeredDoctorNotice(): Unit = with(app) {
        val main = toLocality()
        answerLocality(main, "Overseas")
        see(main, main.getString(R.string.registered_doctor_not_support_click))
        assertFalse(texts(main).toString(), main.getString(R.string.go_to_hcp_map) in texts(main))
        click(main, "I understand")
        assertTrue(idleUntil { wizard(main).childFragmentManager.fragments.any { it is PatientDetailFragment } })
    }

    /** D2: the search waits for a GP with a countdown; Cancel withdraws it at the server. */
    @Test
    fun searchWaitsAndCancels(): Unit = with(app) {
        val main = toSearch("In Singapore")
        assertTrue(texts(main).toString(), idleUntil { texts(main).any { it.startsWith("We are assigning a doctor to you. Time left 04:") } })
        val search = topFragment(main) as SearchDoctorFragment
        val consultId = search.viewModel.consultId
        // The search's cancel button (labelled by string 0x7f13003d, "Cancel", once the search has started).
        click(main, main.getString(R.string.cancel))
        idle()
        assertTrue(idleUntil {
            call("POST", "v1/doctorAnywhere/consult/checkSearchStatus", """{"consultId":"$consultId"}""")["status"].asString == "Canceled"
        })
    }

    /** D3 + D4: the doctor is found, the patient joins the video call and chats (the sent message shows in the opened chat); when the doctor ends it, the patient rates it: 4 stars and a comment reach the server. */
    @Test
    fun rateConsultation(): Unit = with(app) {
        val main = toCall()
        val call = topFragment(main) as VideoCallFragment
        tapView(main, call.binding.stopButton) // opens the chat
        type(main, main.getString(R.string.video_call_chat_hint), "Since Monday")
        tapView(main, call.binding.playButton) // sends it
        assertTrue(texts(main).toString(), idleUntil { texts(main).containsAll(listOf("Since Monday", main.getString(R.string.video_call_chat_expanded))) })
        assertEquals("", call.binding.etChat.text.toString())
        assertTrue(idleUntil(30_000) { topFragment(main) is RateConsultationFragment })
        val rate = topFragment(main) as RateConsultationFragment
        // A tap on the question leaves the rating open.
        click(main, main.getString(R.string.see_doctor_rate_title))
        idle()
        assertTrue(topFragment(main) is RateConsultationFragment)
        rate.binding.ratingBar.rating = 4f
        type(main, main.getString(R.string.rate_comment_hint), "Very helpful")
        click(main, "Submit")
        assertTrue(idleUntil { topFragment(main) !is RateConsultationFragment })
        val consult = call("POST", "v1/doctorAnywhere/consult/getConsultDetails",
            """{"consultId":"${rate.requireArguments().getString("extra-consultId")}"}""")
        assertEquals(consult.toString(), 4, consult["rating"].asInt)
        assertEquals("Very helpful", consult["comments"].asString)
    }

    /** N10: a document-ready push with no consult screen open leaves the app idle and usable. */
    @Test
    fun documentReadyPushLeavesTheAppIdle(): Unit = with(app) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = logIn(AppDriver.customer("C9001"), notifications = true)
        Robolectric.setupService(FwdFirebaseMessagingService::class.java).handleIntent(Intent()
            .putExtra("action", "CONSULT_SUMMARY").putExtra("status", "COMPLETED").putExtra("gcm.n.body", "Your documents are ready"))
        Thread.sleep(500) // the event is sent on an IO thread
        idle()
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle)
        see(main, "Travel")
        clickLast(main, "Travel")
        see(main, "See a doctor")
    }

    // ---- the wizard ----

    private fun wizard(main: MainActivity) = main.supportFragmentManager.fragments.first { it is SeeDoctorFragment } as SeeDoctorFragment

    /** A patient of the wizard: the row that picks [who], the details asked for, the symptoms. */
    private class Patient(val who: String, val first: String, val gender: String, val email: String, val mobile: String,
                          val born: Triple<Int, Int, Int>, val symptoms: List<String>)

    private val wei = Patient("LIM WEI (Policy Owner)", "WEI", "Male", "wei.lim@example.com", "98765432", Triple(1977, 8, 2), listOf("Cough"))
    private val jiaHui = Patient("LIM JIA HUI", "JIA HUI", "Female", "jiahui.lim@example.com", "98761234", Triple(2005, 3, 15), listOf("Fever", "Sore throat"))

    /** Logs in as LIM WEI and opens the wizard's location step for [patient]. */
    private fun AppDriver.toLocality(patient: Patient = wei): MainActivity {
        val main = logIn(AppDriver.customer("C9001"))
        see(main, "Travel")
        clickLast(main, "Travel")
        see(main, "See a doctor")
        click(main, "See a doctor")
        assertTrue(idleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.third) != null } })
        tapView(main, ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.third) != null }
            .findViewById<View>(R.id.third)!!)
        assertTrue("wizard, found ${topFragment(main)}: ${texts(main)}", idleUntil { topFragment(main) is SeeDoctorFragment })
        see(main, "LIM WEI (Policy Owner)")
        assertTrue(texts(main).toString(), "LIM JIA HUI" in texts(main))
        click(main, patient.who)
        assertTrue(idleUntil { wizard(main).childFragmentManager.fragments.any { it is PatientLocalityFragment } })
        return main
    }

    /** Where the patient is, no doctor seen abroad, today as the travel date, a boarding-pass photo; Next. */
    private fun AppDriver.answerLocality(main: MainActivity, where: String) {
        val step = wizard(main).childFragmentManager.fragments.first { it is PatientLocalityFragment } as PatientLocalityFragment
        click(main, where)
        click(main, "No, I have not")
        tapView(main, step.binding.inputField)
        assertTrue(ShadowDialog.getLatestDialog() is DatePickerDialog)
        click(main, "OK")
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        click(main, "Add boarding pass")
        takePhoto(main)
        click(main, "Next")
    }

    /** The patient's details, none kept yet: names, gender, email, mobile, date of birth, nationality, an NRIC photo, the terms; Next. */
    private fun AppDriver.answerDetails(main: MainActivity, patient: Patient) {
        assertTrue(idleUntil { wizard(main).childFragmentManager.fragments.any { it is PatientDetailFragment } })
        val step = wizard(main).childFragmentManager.fragments.first { it is PatientDetailFragment } as PatientDetailFragment
        see(main, main.getString(R.string.patient_detail_sub_title))
        type(main, "First name", patient.first)
        type(main, "Last name", "LIM")
        click(main, patient.gender)
        type(main, "Email", patient.email)
        type(main, "Mobile number", patient.mobile)
        click(main, "Pick the date of birth")
        val (year, month, day) = patient.born
        (ShadowDialog.getLatestDialog() as DatePickerDialog).updateDate(year, month - 1, day)
        click(main, "OK")
        see(main, "%02d/%02d/%d".format(day, month, year))
        pick(main, step.binding.dropdownInput, "Singapore")
        click(main, "Upload photo ID")
        takePhoto(main)
        assertTrue(idleUntil { step.binding.itemList.childCount == 1 })
        click(main, main.getString(R.string.patient_tnc_agree))
        click(main, "Next")
    }

    /** Through the wizard ([where] the [patient] is) to the doctor search: the patient's symptoms, no allergies, no medication. */
    private fun AppDriver.toSearch(where: String, patient: Patient = wei): MainActivity {
        val main = toLocality(patient)
        answerLocality(main, where)
        click(main, "Continue")
        answerDetails(main, patient)
        assertTrue(idleUntil { wizard(main).childFragmentManager.fragments.any { it is MedicalConditionFragment } })
        see(main, patient.symptoms[0])
        patient.symptoms.forEach { click(main, it) }
        click(main, "No allergies")
        click(main, "No medication")
        click(main, "Find a doctor")
        assertTrue(texts(main).toString(), idleUntil { topFragment(main) is SearchDoctorFragment })
        return main
    }

    /** To the video call, once a doctor takes the search and the patient has joined. */
    private fun AppDriver.toCall(): MainActivity {
        val main = toSearch("In Singapore")
        shadowOf(main.application).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.RECORD_AUDIO)
        assertTrue(texts(main).toString(), idleUntil(40_000) { topFragment(main) is VideoCallFragment })
        return main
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
