/*
 * Passes an auth event to the hosting activity if it is an InitialActivity or a MainActivity. Any
 * other activity is ignored. requireActivity throws if the fragment is not attached.
 */
package app.injection.factory

import auth.AuthEventListener
import com.belrelin.codigo.entry.initial.InitialActivity
import com.belrelin.codigo.entry.main.MainActivity

class HandleActivityAction(
    private val host: LoginWithNricFragment
) : () -> kotlin.Unit {

    override fun invoke() {

        val activity: AuthEventListener? =
            host.requireActivity() as? InitialActivity
                ?: host.requireActivity() as? MainActivity

        activity?.notifyAuthEvent()
    }
}
