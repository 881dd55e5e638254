package app.auth.result

import app.navigation.Navigator
import app.login.phone.PhoneNumberLoginFragment

class OpenMainScreen(private val fragment: StartFragment) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is no longer attached.
        Navigator.navigate(fragment.requireContext(), PhoneNumberLoginFragment::class.java, null, 6)
    }
}
