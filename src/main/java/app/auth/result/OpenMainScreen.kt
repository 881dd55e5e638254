package app.auth.result

import app.login.phone.PhoneNumberLoginFragment

class OpenMainScreen(private val fragment: StartFragment) : () -> Unit {
    override fun invoke() {
        // The navigator is the host activity, so this throws if the fragment is no longer attached.
        fragment.navigator.navigate(PhoneNumberLoginFragment::class.java)
    }
}
