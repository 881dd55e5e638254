/*
 * Callback that calls Navigator.navigateWithFlags on the fragment's navigator with the arguments 2
 * and 2.
 */
package app.searchdoctor.ui

import app.navigation.Navigator

class ShowDefaultDialogAction(private val fragment: SearchDoctorFragment) : () -> Unit {
	override fun invoke() {
		Navigator.navigateWithFlags(fragment.navigator, 2, 2)
	}
}
