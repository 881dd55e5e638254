// Stand-in for firebase-database's DatabaseReference (firebase-database is not served). The realtime
// database is the app's server here: a listener gets the node once, read off the main thread from
// GET <base URL>__firebase/<path> (the base URL setting network.ApiSettings), and hears of it on the
// main thread as firebase-database calls back. A node the server doesn't have cancels the listener.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonParser
import network.ApiSettings
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

class DatabaseReference(val path: String) {
    private val listeners = mutableListOf<ValueEventListener>()

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        listeners.add(listener)
        val main = Handler(Looper.getMainLooper())
        thread(isDaemon = true, name = "firebase-database") {
            val node = runCatching {
                val conn = URL(ApiSettings.baseUrl + "__firebase/" + path).openConnection() as HttpURLConnection
                conn.inputStream.bufferedReader().use { JsonParser.parseReader(it).asJsonObject.get("data") }
            }
            main.post {
                if (listener !in listeners) return@post
                node.fold({ listener.onDataChange(DataSnapshot(it)) }, { listener.onCancelled(DatabaseError(it.toString())) })
            }
        }
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) {
        listeners.remove(listener)
    }
}
