// Stand-in for FirebaseApp under its obfuscated name: i(context) starts it, e() gives the started
// app, c(type) one of its components. i hands on to FirebaseApp.initializeApp, whose options come
// from the app's resources (google_app_id, google_api_key, project_id ...), so FirebaseMessaging and
// the other Firebase libraries find the default app.
package Oc

import android.content.Context
import com.google.firebase.FirebaseApp

class g_2 private constructor(val context: Context) {

    private val components = HashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> c(type: Class<T>): T = synchronized(components) {
        components.getOrPut(type) { type.getDeclaredConstructor().newInstance() } as T
    }

    companion object {
        @Volatile
        private var app: g_2? = null

        fun i(context: Context): g_2 {
            val appContext = context.applicationContext ?: context
            if (FirebaseApp.getApps(appContext).isEmpty()) FirebaseApp.initializeApp(appContext)
            return app ?: g_2(appContext).also { app = it }
        }

        fun e(): g_2 = app ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process")
    }
}
