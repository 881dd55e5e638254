/*
 * A callback that opens the update's store link with an ACTION_VIEW intent. The event must be a
 * NewUpdateEvent, or the cast throws.
 */
package com.belrelin.codigo.entry.main

import android.content.Intent
import android.net.Uri

class OpenStoreLinkAction(
    private val event: MainEvent,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse((event as MainEvent.NewUpdateEvent).updateUrl)
        activity.startActivity(intent)
    }
}
