/*
 * Creates asynchronous Handlers for a given Looper. When the object is initialised, it makes one
 * attempt to wrap a main-looper handler as a coroutine dispatcher.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import java.lang.reflect.Constructor

import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainDispatcherLoader {
    @JvmField
    val sentinel: Int = 0
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Sonuç saklanmaz; oluşturma başarısız olursa null olur.
        val main: HandlerDispatcher? = runCatching {
            createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // On API 28 and above, Handler.createAsync is called reflectively. Older versions look up
        // the hidden constructor whose Boolean argument marks the handler async.
        return if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            val constructor: Constructor<Handler> = try {
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            } catch (e: NoSuchMethodException) {
                // When that constructor is missing, the code falls back to an ordinary synchronous
                // Handler.
                return Handler(looper)
            }
            // Reflective failures from newInstance or invoke are not caught here; only the
            // runCatching in init absorbs them for the main looper.
            constructor.newInstance(looper, null, true)
        }
    }
}
