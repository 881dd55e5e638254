/*
 * Stateless function object that makes two calls on the scope, with margins of 4 and 0 dp.
 */
package app.ui.widgets

import Q0.a_2
import androidx.compose.ui.unit.dp

object ConstrainEdgesLambda : (a_2) -> Unit {
    override fun invoke(scope: a_2) {
        scope.let { constrainViews ->
            constrainViews.e_4.a(constrainViews.c_5.c, 4.dp)
            constrainViews.d_4.a(constrainViews.c_5.b, 0.dp)
        }
    }
}
