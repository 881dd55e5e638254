/*
 * Gives activities, fragments and any Context the app's one graph. Every function and property
 * here calls Injector.component, which ignores its argument and returns Injector.appComponent, so
 * each one throws until the application has assigned that lateinit field.
 */
package di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

/**
 * The app's graph, [app.component.AppComponent]; the functions below find it for a screen.
 */
typealias AppComponent = app.component.AppComponent

fun appComponent(context: Context): AppComponent = Injector.component(context)

/**
 * This function and the Fragment extension below would both compile to a static
 * appComponent(Fragment), so each JvmName keeps the JVM signatures apart. The other JvmName
 * annotations in this file do the same for their pairs.
 */
@JvmName("appComponentOf")
fun appComponent(fragment: Fragment): AppComponent = Injector.component(fragment)

@JvmName("appComponentOfFragment")
fun Fragment.appComponent(): AppComponent = Injector.component(this)

val Fragment.appComponent: AppComponent get() = Injector.component(this)

fun Activity.getActivityAppComponent(): AppComponent = Injector.component(this)

fun getFragmentAppComponent(fragment: Fragment): AppComponent = Injector.component(fragment)

@JvmName("getFragmentAppComponentOfFragment")
fun Fragment.getFragmentAppComponent(): AppComponent = Injector.component(this)

@get:JvmName("fragmentAppComponentOf")
val Fragment.fragmentAppComponent: AppComponent get() = Injector.component(this)

@JvmName("fragmentAppComponentOfFragment")
fun Fragment.fragmentAppComponent(): AppComponent = Injector.component(this)

fun Fragment.requireFragmentAppComponent(): AppComponent = Injector.component(this)
