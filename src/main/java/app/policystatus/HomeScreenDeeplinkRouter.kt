package app.policystatus

import navigation.Navigator

/**
 * Opens a screen of the home tab from a deeplink. The dashboard deeplink clears the back stack,
 * which leaves the home dashboard on top.
 */
class HomeScreenDeeplinkRouter(private val navController: Navigator) {

    fun handleDeeplink(data: HomeDeeplinkData) {
        when (data) {
            HomeDeeplinkData.Dashboard -> navController.goToHome()
        }
    }

    sealed class HomeDeeplinkData {
        object Dashboard : HomeDeeplinkData()

        companion object {
            fun fromDashboardDeeplink(): HomeDeeplinkData = Dashboard
        }
    }
}
