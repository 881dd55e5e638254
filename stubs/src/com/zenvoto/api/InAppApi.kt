// Stand-in for the marketing push SDK that the app names com.zenvoto (outside code, not served here).
package com.zenvoto.api

import android.content.Context
import com.zenvoto.mobileengage.api.event.EventHandler
import org.json.JSONObject

class InAppApi {
    private var eventHandler: EventHandler? = null

    fun setEventHandler(eventHandler: EventHandler) {
        this.eventHandler = eventHandler
    }

    /** As the SDK does when the user taps an in-app message's button: its app event goes to the handler the app set. */
    fun triggerAppEvent(context: Context, eventName: String, payload: JSONObject?) {
        eventHandler?.handleEvent(context, eventName, payload)
    }
}
