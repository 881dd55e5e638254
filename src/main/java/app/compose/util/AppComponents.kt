package app.compose.util

import android.app.Activity
import androidx.fragment.app.Fragment
import di.AppComponent
import di.Injector

/**
 * The app's graph, for the screens that inject themselves.
 */
@JvmName("fragmentAppComponentOf")
fun Fragment.getFragmentAppComponent(): AppComponent = Injector.component(this)

fun getFragmentAppComponent(fragment: Fragment): AppComponent = Injector.component(fragment)

fun Activity.getActivityAppComponent(): AppComponent = Injector.component(this)
