/*
 * Callable on three arguments that uses only the second, making three calls in order.
 */
package R

class z_2(
    val h: Z0_2,
    val i: c_2
) : (d_2, b1_2, U0_2) -> Unit {
    override fun invoke(
        firstArg: d_2, slots: b1_2, thirdArg: U0_2
    ) {
        slots.e()
        slots.w(h, h.b(i))
        slots.k()
    }
}
