/*
 * Opens the update's store link in a viewing activity when invoked as a callback.
 */
package com.belrelin.codigo.entry.initial

import android.content.Intent
import android.net.Uri

class UpdateLinkAction(val event: InitialEvent, val activity: InitialActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW)
        // The event must be a NewUpdateEvent; any other subtype makes this cast throw.
        intent.data = Uri.parse((event as InitialEvent.NewUpdateEvent).updateUrl)
        activity.startActivity(intent)
    }

}
