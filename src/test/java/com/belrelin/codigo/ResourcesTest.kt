/*
 * Robolectric test that starts a plain AppCompatActivity, applies the app theme and inflates the
 * home layout, checking that its root is a FrameLayout carrying the container id and that one
 * string id keeps a fixed value.
 */
package com.belrelin.codigo

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The build's resources: the app's layouts inflate under its Material theme, and numbered ids keep their numbers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun layoutInflatesUnderAppThemeAndPinnedIdsHold() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme goes on before the inflate, since the layout's theme attributes resolve
        // through the activity's theme.
        activity.setTheme(R.style.Theme_App)
        val root = LayoutInflater.from(activity).inflate(R.layout.fragment_home, null)
        assertTrue(root is FrameLayout)
        assertEquals(R.id.fragment_container, root.id)
        // The id must keep this pinned value, and the R class of package app must give the same
        // value.
        assertEquals(0x7f130424, R.string.html_value_format)
        assertEquals(app.R.string.html_value_format, R.string.html_value_format)
    }
}
