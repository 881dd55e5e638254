// Stand-in for the payment gateway SDK that the app names com.sylatix.gateway (outside code, not served here).
// A map of request fields keyed by their dotted path.
package com.sylatix.gateway.android.sdk

class GatewayMap : LinkedHashMap<String, Any?>() {
    fun set(path: String, value: Any?): GatewayMap {
        put(path, value)
        return this
    }
}
