/*
 * Keeps the repurchase screen's composable content as singleton function objects, each wrapped
 * once by ComposableLambdaHelper into a field that callers share. Every lambda takes a composer
 * and a changed int, forwards the composer to its rendering calls and never reads changed. The
 * icon lambdas load a drawable through PainterLoader and draw it with AppColors.Color01, the two
 * text lambdas draw the label "Add", and the divider lambda places a ColumnLayout.
 */
package app.travel.repurchase

import data.ComposableLambdaHelper
import app.adapters.Color2
import layouts.ColumnLayout
import lists.ItemScope
import resources.PainterLoader
import app.theme.AppColors
import app.compose.util.packInt
import com.belrelin.codigo.R

object RepurchaseComposables {
    // Shared composable lambdas, each registered under its own group key
    val backIconComposable = ComposableLambdaHelper.composableLambda(BackIconLambda, -1024971255, false)
    val addButtonComposable = ComposableLambdaHelper.composableLambda(AddButtonLambda, -1975655578, false)
    val emptyIconComposable = ComposableLambdaHelper.composableLambda(EmptyIconLambda, -528318232, false)
    /**
     * AddButtonTextLambda has the same body as AddButtonLambda, so this field and
     * addButtonComposable render alike; edit both to keep them matched.
     */
    val addButtonTextComposable = ComposableLambdaHelper.composableLambda(AddButtonTextLambda, -156546760, false)
    /**
     * Likewise EmptyIconTextLambda repeats EmptyIconLambda, loading the same ic_empty_icon
     * drawable.
     */
    val emptyIconTextComposable = ComposableLambdaHelper.composableLambda(EmptyIconTextLambda, 827097402, false)
    val dividerComposable = ComposableLambdaHelper.composableLambda(DividerItemLambda, -1180655639, false)

    object BackIconLambda : (R.j_2, Int) -> Unit {
        override fun invoke(composer: R.j_2, changed: Int) {
            // Passes "back" as the second argument, where the empty-icon lambdas pass an empty
            // string.
            androidx.compose.material.I0_2.a(
                PainterLoader.load(R.drawable.ic_back_arrow, composer),
                "back", null, AppColors.Color01, composer, 3128, 4
            )
        }
    }

    object AddButtonLambda : (R.j_2, Int) -> Unit {
        override fun invoke(composer: R.j_2, changed: Int) {
            val textColor = Color2.textColor
            val modifier = androidx.compose.foundation.layout.e_2.j(androidx.compose.ui.e_2.a_5, 16, 8)
            val baseStyle = androidx.compose.material.N0_2.c(composer).c
            // packInt(12) feeds the third argument of the style builder, which also takes the base
            // style read through the composer.
            val fontSize = packInt(12)
            androidx.compose.material.v3_2.b(
                "Add", modifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                androidx.compose.ui.text.B_2.a(16777209, 0L, fontSize, 0L, 0L, null, baseStyle, null, E0.D_2.g, null, null),
                composer, 438, 0, 65528
            )
        }
    }

    object EmptyIconLambda : (R.j_2, Int) -> Unit {
        override fun invoke(composer: R.j_2, changed: Int) {
            androidx.compose.material.I0_2.a(
                PainterLoader.load(R.drawable.ic_empty_icon, composer),
                "", null, AppColors.Color01, composer, 3128, 4
            )
        }
    }

    object AddButtonTextLambda : (R.j_2, Int) -> Unit {
        override fun invoke(composer: R.j_2, changed: Int) {
            val textColor = Color2.textColor
            val modifier = androidx.compose.foundation.layout.e_2.j(androidx.compose.ui.e_2.a_5, 16, 8)
            val baseStyle = androidx.compose.material.N0_2.c(composer).c
            val fontSize = packInt(12)
            androidx.compose.material.v3_2.b(
                "Add", modifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                androidx.compose.ui.text.B_2.a(16777209, 0L, fontSize, 0L, 0L, null, baseStyle, null, E0.D_2.g, null, null),
                composer, 438, 0, 65528
            )
        }
    }

    object EmptyIconTextLambda : (R.j_2, Int) -> Unit {
        override fun invoke(composer: R.j_2, changed: Int) {
            androidx.compose.material.I0_2.a(
                PainterLoader.load(R.drawable.ic_empty_icon, composer),
                "", null, AppColors.Color01, composer, 3128, 4
            )
        }
    }

    object DividerItemLambda : (ItemScope, R.j_2, Int) -> Unit {
        override fun invoke(item: ItemScope, composer: R.j_2, changed: Int) {
            // The ItemScope parameter is unused; only the composer is forwarded to
            // ColumnLayout.place, together with the literal 6.
            ColumnLayout.place(androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.e_2.a_5, 0.5f), composer, 6)
        }
    }
}
