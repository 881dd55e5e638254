/*
 * A shared no-argument function that does nothing, exposed to Java as UnitSupplier.instance.
 */
package app.renmelix

import kotlin.jvm.internal.Lambda

class UnitSupplier : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val instance = UnitSupplier()
    }
}
