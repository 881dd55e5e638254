// Stand-in for the marketing push SDK that the app names com.zenvoto (outside code, not served here).
package com.zenvoto.api

import android.content.Context
import com.zenvoto.core.api.result.CompletionListener
import com.zenvoto.mobileengage.api.event.EventHandler
import org.json.JSONObject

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

    /** As the SDK does when the user taps a marketing push (or its button): its app event goes to the handler the app set. */
    fun triggerAppEvent(context: Context, eventName: String, payload: JSONObject?) {
        notificationEventHandler?.handleEvent(context, eventName, payload)
    }
}
