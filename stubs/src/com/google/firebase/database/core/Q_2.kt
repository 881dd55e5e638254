// Stand-in for an internal of firebase-database (not served): Q_2.b_2 is a value listener.
package com.google.firebase.database.core

class Q_2 {
    interface b_2 {
        fun a(value: Any?)
    }
}
