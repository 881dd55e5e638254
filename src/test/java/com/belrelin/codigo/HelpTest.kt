package com.belrelin.codigo

import android.view.View
import android.widget.EditText
import app.faq.search.SearchFaqFragment
import app.ui.click.SwitchClickListener
import com.belrelin.codigo.entry.main.MainActivity
import faqlist.FaqListFragment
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

/** The Help tab: its hub, the FAQ (topics, sub-topics, search) and the feedback prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class])
class HelpTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
    }

    @get:Rule val app = AppDriver()

    /** HE1: the Help tab lists its entries; three taps on the version show the app's information. */
    @Test
    fun helpHubShowsEntriesAndAppInfo(): Unit = with(app) {
        val main = openHelp()
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Make a claim", "Locate clinic or workshop", "Contact us", "Give feedback")))
        val version = main.getString(R.string.app_version_format, "2.4.4")
        // A user taps the version once the tab has come to rest (its entry still runs for about a second, which would
        // let the first of the three quick taps time out).
        idleUntil(2_000) { false }
        repeat(3) { click(main, version) }
        see(main, "Informations")
    }

    /** HE2: Help -> FAQ shows the server's FAQ topics. */
    @Test
    fun faqShowsTopics(): Unit = with(app) {
        val main = openFaq()
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Claims", "Account and log-in")))
    }

    /** HE3: a topic -> its sub-topics -> a sub-topic lists its questions; a tapped one shows its answer. */
    @Test
    fun faqSubTopicListsQuestions(): Unit = with(app) {
        val main = openFaq()
        click(main, "Claims")
        see(main, "Claim status")
        click(main, "Making a claim")
        see(main, "How do I submit a claim?")
        assertTrue(topFragment(main) is FaqListFragment)
        assertTrue(texts(main).contains("How long does a claim take?"))
        assertFalse(texts(main).contains("Where can I see my claim history?"))
        val answer = "Most claims are assessed within 10 working days after all documents are received."
        assertFalse(answer in texts(main))
        click(main, "How long does a claim take?")
        see(main, answer)
        // The server counted the app's click on that FAQ (18 in the seed, +1 the app's, +1 this call's).
        assertEquals("Clicks: 20", call("POST", "v1/faq/UpdateClicksForFaq", """{"id":"F112"}""")["data"].asString)
    }

    /**
     * HE4: the FAQ's search (SwitchClickListener #12, which no view of the FAQ screen is given in the code, so it is
     * called here) finds the questions matching a keyword typed into its field.
     */
    @Test
    fun faqSearchFindsByKeyword(): Unit = with(app) {
        val main = openFaq()
        SwitchClickListener(topFragment(main) as faq2.FaqFragment, 12).onClick(null)
        assertTrue(idleUntil(5_000) { topFragment(main) is SearchFaqFragment })
        type(main, main.getString(R.string.faq_search_hint), "password")
        see(main, "I forgot my password. What should I do?")
        assertFalse(texts(main).contains("How long does a claim take?"))
    }

    /** HE9: Give feedback asks whether the user likes the app; Cancel closes the prompt. */
    @Test
    fun feedbackPrompt(): Unit = with(app) {
        val main = openHelp()
        click(main, "Give feedback")
        see(main, "Like the FWD App?")
        click(main, "Cancel")
        assertTrue(idleUntil(5_000) { "Like the FWD App?" !in texts(main) })
    }

    private fun AppDriver.openHelp(): MainActivity {
        val main = logIn()
        openTab(main, "Help")
        see(main, main.getString(R.string.help_entry_faq))
        return main
    }

    private fun AppDriver.openFaq(): MainActivity {
        val main = openHelp()
        click(main, main.getString(R.string.help_entry_faq))
        see(main, "Travel insurance")
        return main
    }
}
