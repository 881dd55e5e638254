/*
 * Finishes the activity hosting the given SplashFragment whenever the watched dialog is dismissed.
 */
package app.splash

import android.content.DialogInterface

class DismissListener(private val fragment: SplashFragment) :
    DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface) {
        fragment.requireActivity().finish()
    }
}
