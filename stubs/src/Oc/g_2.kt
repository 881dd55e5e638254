// Stand-in for FirebaseApp under its obfuscated name: i(context) starts it, e() gives the started
// app, c(type) one of its components. No Firebase project is configured here, so the start-up
// only records the application context.
package Oc

import android.content.Context

class g_2 private constructor(val context: Context) {

    private val components = HashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> c(type: Class<T>): T = synchronized(components) {
        components.getOrPut(type) { type.getDeclaredConstructor().newInstance() } as T
    }

    companion object {
        @Volatile
        private var app: g_2? = null

        fun i(context: Context): g_2 = app ?: g_2(context.applicationContext ?: context).also { app = it }

        fun e(): g_2 = app ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process")
    }
}
