// Stand-in for the marketing push SDK that the app names com.zenvoto (outside code, not served here).
package com.zenvoto.api

import com.zenvoto.core.api.result.CompletionListener
import com.zenvoto.mobileengage.api.event.EventHandler

class PushApi {
    private var pushToken: String? = null
    private var notificationEventHandler: EventHandler? = null

    @JvmOverloads
    fun setPushToken(pushToken: String, completionListener: CompletionListener? = null) {
        this.pushToken = pushToken
        completionListener?.onCompleted(null)
    }

    fun setNotificationEventHandler(eventHandler: EventHandler) {
        notificationEventHandler = eventHandler
    }
}
