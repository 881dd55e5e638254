// Stand-in for the Android time-zone start-up of threetenbp under a renamed package: a_2.a is the
// flag that it has run once in this process.
package be

import java.util.concurrent.atomic.AtomicBoolean

class a_2 {
    companion object {
        @JvmField
        val a = AtomicBoolean(false)
    }
}
