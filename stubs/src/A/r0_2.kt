// Stand-in for Compose foundation's LocalOverscrollConfiguration under an obfuscated name.
package A

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.ProvidableCompositionLocal

object r0_2 {
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    val a_5: ProvidableCompositionLocal<Any?> = LocalOverscrollConfiguration as ProvidableCompositionLocal<Any?>
}
