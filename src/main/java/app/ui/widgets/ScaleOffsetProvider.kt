/*
 * Maps a Float state to a horizontal BiasAlignment, reading the state anew on each invocation.
 */
package app.ui.widgets

import androidx.compose.runtime.State
import androidx.compose.ui.BiasAlignment

public class ScaleOffsetProvider(
  public val scale: State<Float>,
) : ()-> BiasAlignment {
  public override operator fun invoke(): BiasAlignment {
    return BiasAlignment(scale.value, 0.0F)
  }
}
