/*
 * Connects SignPassScreen's three callbacks to navigation actions, each bound to the given
 * fragment.
 */
package app.myinfo.singpass

import androidx.compose.runtime.Composable

@Composable
fun ScaffoldWithActions(fragment: MyInfoSingpassFragment) {
    SignPassScreen(
        openEditInfo = OpenEditInfoAction(fragment),
        openRelatedScreen = OpenRelatedScreenAction(fragment),
        popBackStack = NavigateUpAction(fragment)
    )
}
