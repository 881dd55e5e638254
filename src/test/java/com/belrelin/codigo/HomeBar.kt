package com.belrelin.codigo

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.belrelin.codigo.entry.main.MainActivity
import org.junit.Assert.assertTrue

/** The two icons (no word) at the top of the home tab: the avatar (profile) at the start, the bell (inbox) at the end. */
enum class HomeBarIcon { Avatar, Bell }

/**
 * Touches [icon] of the home tab's top bar at its centre through the window, as [AppDriver.tapView] touches a view: a
 * finger's ACTION_DOWN and ACTION_UP, which reach the icon only when it has a size and nothing covers it.
 */
fun AppDriver.tapHomeBar(main: MainActivity, icon: HomeBarIcon) {
    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
    val window = main.window.decorView
    val barHeight = 72 * main.resources.displayMetrics.density
    val buttons = views(window).filter { it.isShown }.filterIsInstance<ViewRootForTest>().flatMap { root ->
        nodes(root.semanticsOwner.unmergedRootSemanticsNode).filter { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
                n.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() && n.boundsInRoot.top < barHeight
        }.map { root as View to it }
    }
    assertTrue("the home bar's icons: ${buttons.map { it.second.boundsInRoot }}", buttons.size >= 2)
    val (root, node) = if (icon == HomeBarIcon.Avatar) buttons.minBy { it.second.boundsInRoot.left } else buttons.maxBy { it.second.boundsInRoot.right }
    val box = node.boundsInRoot
    assertTrue("$icon has no size ($box)", box.width > 0f && box.height > 0f)
    val at = IntArray(2).also { root.getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, at[0] + box.center.x, at[1] + box.center.y, 0)
        window.dispatchTouchEvent(event)
        event.recycle()
    }
    idle()
}
