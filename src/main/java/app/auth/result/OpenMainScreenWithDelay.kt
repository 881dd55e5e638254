package app.auth.result

import app.navigation.Navigator
import app.login.phone.PhoneNumberLoginFragment

class OpenMainScreenWithDelay(private val fragment: StartFragment) : () -> Unit {
    override fun invoke() {
        // Same navigation as OpenMainScreen; requireContext throws when detached.
        Navigator.navigate(fragment.requireContext(), PhoneNumberLoginFragment::class.java, null, 6)
    }
}
