// Stand-in for firebase-database's Kotlin extension `Firebase.database` (firebase-database is not served).
@file:JvmName("DatabaseKt")

package com.google.firebase.database

import com.google.firebase.Firebase

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
