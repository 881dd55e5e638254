package com.belrelin.codigo

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import android.widget.EditText
import app.faq.search.SearchFaqFragment
import app.injection.provider.SubTopicFragment
import com.google.gson.JsonObject
import com.belrelin.codigo.entry.main.MainActivity
import faqlist.FaqListFragment
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.BackendServer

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
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the tiles' words measured as a phone measures them
    fun helpHubShowsEntriesAndAppInfo(): Unit = with(app) {
        val main = openHelp()
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Make a claim", "Locate clinic or workshop", "Contact us", "Give feedback")))
        val version = main.getString(R.string.app_version_format, "2.4.4")
        // A user taps the version once the tab has come to rest (its entry still runs for about a second, which would
        // let the first of the three quick taps time out).
        idleUntil(2_000) { false }
        // At rest, the two tiles' words are whole in their card, not cut.
        for (tile in listOf("Make a claim", "Locate clinic or workshop")) {
            val layout = mutableListOf<TextLayoutResult>()
            composeNodes(main).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == tile } }
                .config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layout)
            assertFalse("\"$tile\" is cut: ${layout.single().size} of ${layout.single().multiParagraph.width}x${layout.single().multiParagraph.height}", layout.single().hasVisualOverflow)
        }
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
        // The server counts the app's click on that FAQ (18 in the seed, +1 the app's), sent as the answer opens.
        assertTrue(idleUntil { faqClicks("F112") == 19 })
    }

    /** HE3: back from a sub-topic's questions shows the sub-topics again. */
    @Test
    fun faqSubTopicsComeBack(): Unit = with(app) {
        val main = openFaq()
        click(main, "Claims")
        see(main, "Claim status")
        click(main, "Making a claim")
        assertTrue(idleUntil { topFragment(main) is FaqListFragment })
        main.onBackPressed()
        assertTrue(idleUntil { topFragment(main) is SubTopicFragment })
        see(main, "Claim status")
    }

    /** HE4: the FAQ's search bar opens the search, which finds the questions matching a keyword typed into its field. */
    @Test
    fun faqSearchFindsByKeyword(): Unit = with(app) {
        val main = openFaq()
        click(main, main.getString(R.string.faq_search_hint))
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

    private fun composeNodes(main: MainActivity): List<SemanticsNode> {
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        return views(main.window.decorView).filter { it.isShown }.filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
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

    /** An FAQ's click count as the server (run in this JVM) holds it now. */
    private fun AppDriver.faqClicks(id: String): Int {
        val state = BackendServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(server)
        val seed = state.javaClass.getDeclaredField("seed").apply { isAccessible = true }.get(state) as JsonObject
        return seed["faq"].asJsonObject["topics"].asJsonArray.flatMap { it.asJsonObject["faqSubTopics"].asJsonArray }
            .flatMap { it.asJsonObject["faqs"].asJsonArray }.map { it.asJsonObject }.first { it["id"].asString == id }["clicks"].asInt
    }
}
