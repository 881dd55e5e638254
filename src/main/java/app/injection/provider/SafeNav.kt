package app.injection.provider

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Runs [directions] only while the screen's navigation graph is still at [currentDestinationId],
 * so a second tap during the transition does not navigate twice.
 */
fun Fragment.safeNav(directions: NavDirections, currentDestinationId: Int) {
    val navController = findNavController()
    if (navController.currentDestination?.id == currentDestinationId) {
        navController.navigate(directions)
    }
}
