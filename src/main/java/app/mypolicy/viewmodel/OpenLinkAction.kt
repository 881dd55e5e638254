/*
 * Opens a portal URL outside the app by starting a view intent built from the event's URL.
 */
package app.mypolicy.viewmodel

import android.content.Intent
import android.net.Uri
import app.policystatus.EcardActivationEvent as PolicyStatusEvent

class OpenLinkAction(
    private val link: PolicyStatusEvent,
    private val fragment: MyPolicyFragment,
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException unless the event is a GetPortalUrlEvent.
        val openLinkIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse((link as PolicyStatusEvent.GetPortalUrlEvent).url)
        )
        fragment.startActivity(openLinkIntent)
    }
}
