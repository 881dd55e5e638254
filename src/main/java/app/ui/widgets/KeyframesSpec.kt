/*
 * Sets up a one-second keyframe curve that passes through 0.7 at 700 ms on its way to the end
 * value.
 */
package app.ui.widgets

import androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig

object KeyframesSpec: (KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(config: KeyframesSpecConfig<Float>) {
        config.durationMillis = 1_000
        with(config) { 0.7f at 700 }
    }
}
