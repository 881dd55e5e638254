package com.belrelin.codigo

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import app.travel.sale.ProductSaleHostFragment
import app.travel.selectplan.ProductSelectPlanFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The travel product page: its quote, the plan choice and the start of the purchase. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class])
class TravelQuoteTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()

        /**
         * Scrolls the Compose screen that shows [text] (as a finger's swipe up would: the scroll
         * container's own scroll action) until the clickable node holding [text] is whole on screen.
         */
        fun scrollIntoView(app: AppDriver, activity: FragmentActivity, text: String) {
            fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
            repeat(40) {
                val node = (listOf(activity.window.decorView) + activity.window.decorView.let { d -> allViews(d) })
                    .filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }
                    .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                    .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.trim() == text } }
                    ?: throw AssertionError("no \"$text\" on screen: ${app.texts(activity)}")
                var target: SemanticsNode = node
                while (target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent ?: break
                if (target.boundsInRoot.height >= target.size.height - 1f && target.size.height > 0) return
                var scroller = target.parent
                while (scroller != null && scroller.config.getOrNull(SemanticsActions.ScrollBy) == null) scroller = scroller.parent
                checkNotNull(scroller) { "\"$text\" lies off screen in nothing that scrolls" }
                scroller.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 200f)
                app.idle()
            }
            throw AssertionError("\"$text\" does not scroll into view")
        }

        /** Where the Compose nodes that show [text] lie on their screen. */
        fun boxes(activity: FragmentActivity, text: String): List<Rect> {
            fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
            return allViews(activity.window.decorView).filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }
                .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                .filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.trim() == text } }.map { it.boundsInRoot }
        }

        private fun allViews(v: View): List<View> =
            listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
    }

    @get:Rule val app = AppDriver()

    /**
     * T2, T3: the travel page's quote form - a single trip to Asia Pacific for one (a family would
     * show its adult and child counters), leaving and back today (after the page's reminder to buy
     * before departing) - has the server price it; the plan choice shows the server's plans priced
     * with the current promo code applied, and the chosen plan goes on to the purchase.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the plan cards laid out with the text's real metrics
    fun quoteOpensPlanChoice(): Unit = with(app) {
        val main = logIn()
        main.handleDeepLink(Uri.parse("${main.getString(R.string.scheme)}://${main.getString(R.string.host_travel)}"))
        see(main, "Single trip")
        press(main, "Single trip")
        click(main, "Asia Pacific")
        press(main, "Family")
        see(main, "Child(ren)")
        press(main, "Individual")
        press(main, "Leaving Singapore on")
        click(main, "OK")
        press(main, "Arriving in Singapore on")
        click(main, "OK")
        scrollIntoView(app, main, "Get a quote")
        click(main, "Get a quote")
        see(main, "Friendly reminder")
        click(main, main.getString(R.string.btn_ok))
        assertTrue("${topFragment(main)}: ${texts(main)}", idleUntil { topFragment(main) is ProductSelectPlanFragment })
        see(main, "Prestige")
        // Prestige, 1 day in Asia Pacific: S$6.10 before the 15% off, S$5.66 due after it (with GST).
        assertTrue(texts(main).toString(), idleUntil { texts(main).containsAll(listOf("Applied promo! TRAVEL15", "Basic", "Premium", "S$5.66", "S$6.10")) })
        // One card a plan; the "Popular" badge on the middle one's edge covers no plan's name.
        assertTrue(texts(main).toString(), texts(main).count { it == "S$5.66" } == 1)
        val badge = boxes(main, "Popular").single()
        for (plan in listOf("Basic", "Premium", "Prestige")) assertTrue("$plan under $badge", boxes(main, plan).none { it.overlaps(badge) })
        press(main, "Prestige")
        click(main, "Continue")
        assertTrue("${topFragment(main)}: ${texts(main)}", idleUntil { topFragment(main) is ProductSaleHostFragment })
    }
}
