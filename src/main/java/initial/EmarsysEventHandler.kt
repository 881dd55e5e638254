package initial

import android.app.Activity
import android.content.Context
import com.zenvoto.mobileengage.api.event.EventHandler
import org.json.JSONObject

/**
 * Handles the marketing SDK's in-app message events shown over the start screens like the app's
 * own event handler does (deep links, notification details, cyber redeem links).
 */
class EmarsysEventHandler(private val activity: Activity) : EventHandler {
    override fun handleEvent(context: Context, eventName: String, payload: JSONObject?) {
        (activity.application as? EventHandler)?.handleEvent(context, eventName, payload)
    }
}
