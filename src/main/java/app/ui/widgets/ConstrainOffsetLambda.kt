/*
 * Makes two calls on the scope, the first using the constructor's offset converted to dp and the
 * second using 0 dp.
 */
package app.ui.widgets

import Q0.a_2
import androidx.compose.ui.unit.dp

class ConstrainOffsetLambda(private val offset: Float) : (a_2) -> Unit {
    override fun invoke(scope: a_2) {
        scope.let { proVal ->
            proVal.e_4.a(proVal.c_5.c, offset.dp)
            proVal.f_4.a(proVal.c_5.d, 0.dp)
        }
    }
}
