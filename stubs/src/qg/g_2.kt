// Stand-in for threetenbp's ZoneRulesInitializer under a renamed package: a is its "initialized"
// flag and b the slot of the initializer to use; both are threetenbp's own fields, so an
// initializer set here is the one threetenbp runs.
package qg

import org.threeten.bp.zone.ZoneRulesInitializer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class g_2 {
    companion object {
        @JvmField
        val a: AtomicBoolean = field("INITIALIZED") as AtomicBoolean

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val b: AtomicReference<ZoneRulesInitializer> = field("INITIALIZER") as AtomicReference<ZoneRulesInitializer>

        private fun field(name: String): Any =
            ZoneRulesInitializer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)!!
    }
}
