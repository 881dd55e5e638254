// Stand-in for firebase-auth's FirebaseAuth (firebase-auth is not served), a sign-in service: there is
// no Firebase project on this machine, so an anonymous sign-in succeeds at once with a local user whose
// token is a random id made on this device.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        private set

    fun signInAnonymously(): Task<AuthResult> {
        val user = currentUser ?: FirebaseUser(UUID.randomUUID().toString()).also { currentUser = it }
        return Tasks.forResult(object : AuthResult {
            override val user: FirebaseUser? = user
        })
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
