// Stand-in for firebase-database's DatabaseReference (firebase-database is not served). There is no
// realtime database on this machine: listeners are kept but no node ever changes, so none is called.
package com.google.firebase.database

class DatabaseReference(val path: String) {
    private val listeners = mutableListOf<ValueEventListener>()

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        listeners.add(listener)
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) {
        listeners.remove(listener)
    }
}
