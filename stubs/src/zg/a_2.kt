// Stand-in for Timber under a renamed package: a_2.a is the Forest that the app logs through.
// i sets the tag of the next line, b logs debug text, a info text, c a throwable, d a throwable with
// a message. b_2 is a Tree (f gets each line), a_2.b the list of planted trees and a_2.c its array
// copy; a tree added to the list is planted in Timber. Hands on to Timber.
package zg

import timber.log.Timber

class a_2 {
    abstract class b_2 : Timber.Tree() {
        abstract fun f(e: Throwable?, message: String, priority: Int)

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) = f(t, message, priority)
    }

    object Forest : b_2() {
        fun i(tag: String) {
            Timber.tag(tag)
        }

        fun a(message: String?) = Timber.i(message)

        fun b(message: String?) = Timber.d(message)

        fun c(t: Throwable?) = Timber.e(t)

        fun d(t: Throwable?, message: String?) = Timber.e(t, message)

        override fun f(e: Throwable?, message: String, priority: Int) = Timber.log(priority, e, message)
    }

    companion object {
        @JvmField
        val a = Forest

        @JvmField
        val b: ArrayList<b_2> = object : ArrayList<b_2>() {
            override fun add(element: b_2): Boolean {
                Timber.plant(element)
                return super.add(element)
            }
        }

        @JvmField
        var c: Array<b_2> = emptyArray()
    }
}
