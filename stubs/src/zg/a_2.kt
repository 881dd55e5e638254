// Stand-in for Timber's internals under a renamed package: b_2 is a Tree (f gets each line), a_2.a
// the Forest as a b_2 (FwdApp checks it plants no tree into itself), a_2.b the list of planted
// trees and a_2.c its array copy (Timber keeps both private); a tree added to the list is planted
// in Timber. The app logs through Timber itself.
package zg

import timber.log.Timber

class a_2 {
    abstract class b_2 : Timber.Tree() {
        abstract fun f(e: Throwable?, message: String, priority: Int)

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) = f(t, message, priority)
    }

    object Forest : b_2() {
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
