// Stand-in for the marketing push SDK that the app names com.zenvoto (outside code, not served here).
// It sends nothing anywhere: calls succeed at once, the inbox is empty, and the geofence flag is kept in memory.
package com.zenvoto

import android.app.Activity
import android.content.Intent
import com.zenvoto.api.ConfigApi
import com.zenvoto.api.GeofenceApi
import com.zenvoto.api.InAppApi
import com.zenvoto.api.MessageInboxApi
import com.zenvoto.api.PushApi
import com.zenvoto.config.ZenvotoConfig
import com.zenvoto.core.api.result.CompletionListener

object Zenvoto {
    private var setupConfig: ZenvotoConfig? = null

    @get:JvmName("pushApi")
    val push: PushApi = PushApi()

    @get:JvmName("inAppApi")
    val inApp: InAppApi = InAppApi()

    @get:JvmName("geofenceApi")
    val geofence: GeofenceApi = GeofenceApi()

    @get:JvmName("messageInboxApi")
    val messageInbox: MessageInboxApi = MessageInboxApi()

    val config: ConfigApi = ConfigApi { setupConfig?.application }

    @JvmStatic
    fun setup(config: ZenvotoConfig) {
        setupConfig = config
    }

    @JvmStatic
    fun getPush(): PushApi = push

    @JvmStatic
    fun getInApp(): InAppApi = inApp

    @JvmStatic
    fun getGeofence(): GeofenceApi = geofence

    @JvmStatic
    fun getMessageInbox(): MessageInboxApi = messageInbox

    @JvmStatic
    @JvmOverloads
    fun trackCustomEvent(eventName: String, eventAttributes: Map<String, String>?, completionListener: CompletionListener? = null) {
        completionListener?.onCompleted(null)
    }

    @JvmStatic
    @JvmOverloads
    fun trackDeepLink(activity: Activity, intent: Intent, completionListener: CompletionListener? = null) {
        completionListener?.onCompleted(null)
    }

    /** The contact that the app last identified the user as (field id to value); null when cleared. */
    var contact: Pair<Int, String>? = null
        private set

    @JvmStatic
    @JvmOverloads
    fun setContact(contactFieldId: Int, contactFieldValue: String, completionListener: CompletionListener? = null) {
        contact = contactFieldId to contactFieldValue
        completionListener?.onCompleted(null)
    }

    @JvmStatic
    @JvmOverloads
    fun clearContact(completionListener: CompletionListener? = null) {
        contact = null
        completionListener?.onCompleted(null)
    }
}
