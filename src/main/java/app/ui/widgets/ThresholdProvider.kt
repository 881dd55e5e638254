/*
 * Gives every pair of anchor states, ignoring both arguments, a positional threshold of 90% of the
 * distance between them.
 */
package app.ui.widgets

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold

@OptIn(ExperimentalMaterialApi::class)
object ThresholdProvider: (Int, Int) -> FractionalThreshold {
    override fun invoke(p1: Int, p2: Int): FractionalThreshold {
        return FractionalThreshold(0.9f)
    }
}
