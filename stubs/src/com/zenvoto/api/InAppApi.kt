// Stand-in for the marketing push SDK that the app names com.zenvoto (outside code, not served here).
package com.zenvoto.api

import com.zenvoto.mobileengage.api.event.EventHandler

class InAppApi {
    private var eventHandler: EventHandler? = null

    fun setEventHandler(eventHandler: EventHandler) {
        this.eventHandler = eventHandler
    }
}
