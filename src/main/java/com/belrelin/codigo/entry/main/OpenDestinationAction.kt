/*
 * A no-argument callback that opens the phone number login screen through Navigator, passing no
 * bundle.
 */
package com.belrelin.codigo.entry.main

import app.login.phone.PhoneNumberLoginFragment
import app.navigation.Navigator

class OpenDestinationAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        Navigator.navigate(
            activity,
            PhoneNumberLoginFragment::class.java,
            null,
            6
        )
    }
}
