package app.travel.sale

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Switches the app mode on or off for the screen whose [scope] it is made with. Nothing in the
 * app tells what the mode changes, so the switch only records the flag, in [isOn].
 */
internal class AppModeController(private val scope: CoroutineScope) {

    /** Records [on] as the app mode; [activity] and [animate] are the screen and its transition. */
    fun toggle(activity: Activity, on: Boolean, animate: Boolean) {
        mode.value = on
    }

    companion object {
        private val mode = MutableStateFlow(false)

        /** The app mode last switched. */
        val isOn: StateFlow<Boolean> = mode.asStateFlow()
    }
}
