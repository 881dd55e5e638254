// Stand-in for an outside name: the Compose runtime's composableLambdaInstance under a renamed
// name, with the block first; hands on to Compose's own.
package data

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdaHelper {
    fun composableLambda(block: Any, key: Int, tracked: Boolean): ComposableLambda =
        composableLambdaInstance(key, tracked, block)
}
