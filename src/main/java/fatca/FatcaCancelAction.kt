/*
 * An object usable as a no-argument callback whose invoke does nothing.
 */
package fatca

object FatcaCancelAction : () -> Unit {

    override fun invoke() {
    }
}
