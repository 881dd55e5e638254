// Stand-in for firebase-database's DatabaseError (firebase-database is not served).
package com.google.firebase.database

class DatabaseError(val message: String) {
    fun toException(): Exception = Exception(message)
}
