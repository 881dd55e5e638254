package app.di

import androidx.fragment.app.Fragment
import di.AppComponent
import di.Injector

/**
 * The same accessors as in the di package, for the screens that look the graph up here.
 */
val Fragment.appComponent: AppComponent get() = Injector.component(this)

@JvmName("appComponentOfFragment")
fun Fragment.appComponent(): AppComponent = Injector.component(this)

fun Fragment.findAppComponent(): AppComponent = Injector.component(this)

fun getFragmentAppComponent(fragment: Fragment): AppComponent = Injector.component(fragment)

@JvmName("getFragmentAppComponentOfFragment")
fun Fragment.getFragmentAppComponent(): AppComponent = Injector.component(this)
