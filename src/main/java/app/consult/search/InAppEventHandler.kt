package app.consult.search

import android.content.Context
import android.net.Uri
import com.belrelin.codigo.entry.main.MainActivity
import com.zenvoto.mobileengage.api.event.EventHandler
import org.json.JSONObject

/**
 * In-app message events while the main screen is open: a "DeepLink" event opens its url through
 * the main screen's deep link handling. Other events are ignored here.
 */
class InAppEventHandler(
    val activity: MainActivity
) : EventHandler {

    override fun handleEvent(context: Context, eventName: String, payload: JSONObject?) {
        if (eventName == "DeepLink") {
            val url = payload?.optString("url").orEmpty()
            if (url.isNotEmpty()) {
                activity.runOnUiThread { activity.handleDeepLink(Uri.parse(url)) }
            }
        }
    }
}
