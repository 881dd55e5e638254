/*
 * Calls three members of the scope with fields of start and end and fixed margins of 16, 20 and 24
 * dp.
 */
package app.ui.widgets

import Q0.a_2
import Q0.c_2
import androidx.compose.ui.unit.dp

class ConstrainBetweenLambda(
    private val start: c_2,
    private val end: c_2
) : (a_2) -> Unit {

    override fun invoke(scope: a_2) {
        scope.e_4.a(start.e, 16.dp)
        scope.d_4.a(start.b, 20.dp)
        scope.g_4.a(end.e, 24.dp)
    }

}
