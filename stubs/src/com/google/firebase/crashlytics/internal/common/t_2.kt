// Stand-in for the Crashlytics job that writes one line to the crash log, under its obfuscated
// name: the line goes to the device log (tag "Crashlytics") with its time since start-up (ms).
package com.google.firebase.crashlytics.internal.common

import android.util.Log

class t_2(private val core: x_2, private val elapsed: Long, private val message: String) : Runnable {
    override fun run() {
        Log.d("Crashlytics", "$elapsed $message")
    }
}
