/*
 * Exposes a fixed set of two allowed integer ids through its companion object.
 */
package app.config

import android.content.Context

class ContextConfig(context: Context) {

    companion object {
        val allowedIds = setOf(
            7,
            20
        )
    }
}
