/*
 * Callable object that opens SingpassVerifiedFragment through the given fragment's navigator.
 */
package app.myinfo.singpass

import android.os.Bundle
import app.edit.ui.SingpassVerifiedFragment

class OpenEditInfoAction(private val fragment: MyInfoSingpassFragment) : () -> Unit {
    override fun invoke() {
        val navigator = fragment.navigator
        // The destination receives SHOULD_EDIT set to false in its arguments bundle.
        navigator.navigate(
            clazz = SingpassVerifiedFragment::class.java,
            data = Bundle().apply { putBoolean("SHOULD_EDIT", false) })
    }
}
