package di

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Holds the app's graph once the application has built it, for the screens and services that
 * inject themselves.
 */
object Injector {

    lateinit var appComponent: AppComponent

    fun component(context: Context): AppComponent = appComponent

    fun component(fragment: Fragment): AppComponent = appComponent
}
