// Stand-in for an obfuscated firebase-messaging internal (a request de-duplicator): b holds the
// pending requests by key.
package com.google.firebase.messaging

class z_2 {
    @JvmField
    val b: MutableMap<String, Any?> = HashMap()
}
