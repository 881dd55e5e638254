// Stand-in for firebase-database's FirebaseDatabase (firebase-database is not served): hands out
// references to the paths asked for.
package com.google.firebase.database

class FirebaseDatabase private constructor() {
    fun getReference(path: String): DatabaseReference = DatabaseReference(path)

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}
