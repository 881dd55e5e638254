package app.auth.result

import app.login.phone.PhoneNumberLoginFragment

class OpenMainScreenWithDelay(private val fragment: StartFragment) : () -> Unit {
    override fun invoke() {
        // Same navigation as OpenMainScreen; throws when detached.
        fragment.navigator.navigate(PhoneNumberLoginFragment::class.java)
    }
}
