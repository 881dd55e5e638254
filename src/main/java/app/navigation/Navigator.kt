package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The navigator that screens hold: the host's [navigation.Navigator] (an activity implements its
 * primitives) with the forms that take a class and its arguments. The companion takes the host's
 * navigator as its first argument, for callers that hold only a [navigation.Navigator].
 */
interface Navigator : navigation.Navigator {

    /**
     * Opens the screen of [clazz] with [args] on the back stack; [flags] come with the callers'
     * form and change nothing here.
     */
    fun navigateTo(clazz: Class<out Fragment>, args: Bundle?, flags: Int) {
        pushFragmentByClass(clazz, null, args)
    }

    /**
     * The host has no graph that maps [fragmentId] to a screen, so this does nothing unless the
     * host overrides it.
     */
    fun navigate(fragmentId: Int, args: Bundle?) {
    }

    companion object {

        /**
         * Opens the screen of [clazz] with [args] on [host]'s stack; [flags] come with the callers'
         * form and change nothing here.
         */
        fun navigate(host: navigation.Navigator, clazz: Class<out Fragment>, args: Bundle? = null, flags: Int = 0) {
            host.pushFragmentByClass(clazz, null, args)
        }

        fun navigateTo(host: navigation.Navigator, clazz: Class<out Fragment>) {
            host.pushFragmentByClass(clazz, null, null)
        }

        fun open(host: navigation.Navigator, clazz: Class<out Fragment>, args: Bundle?) {
            host.pushFragmentByClass(clazz, null, args)
        }

        /**
         * Goes back [depth] screens on [host]'s stack; [flags] come with the callers' form and
         * change nothing here.
         */
        fun navigateWithFlags(host: navigation.Navigator, depth: Int, flags: Int) {
            host.popFragments(depth, null)
        }

        fun goBack(host: navigation.Navigator) {
            host.popFragment(null)
        }
    }
}
