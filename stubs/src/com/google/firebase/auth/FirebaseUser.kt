// Stand-in for firebase-auth's FirebaseUser (firebase-auth is not served); O() is the obfuscated name
// the app reads the user's token by.
package com.google.firebase.auth

class FirebaseUser(private val token: String) {
    fun O(): String? = token
}
