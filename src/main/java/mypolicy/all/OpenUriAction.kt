/*
 * Starts an ACTION_VIEW intent for the URL carried by a GetPortalUrlEvent; passing any other event
 * type makes the cast throw.
 */
package mypolicy.all

import android.content.Intent
import android.net.Uri

class OpenUriAction(
    private val state: ViewEvent,
    private val fragment: AllPoliciesFragment
) : () -> Unit {
    override fun invoke() = fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse((state as ViewEvent.GetPortalUrlEvent).url)))
}
