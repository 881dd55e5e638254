/*
 * Wraps the card detail content in AppTheme, passing it through composableLambda with a fixed key
 * and tracking turned on. It skips under the same masked-flag test as the content.
 */
package app.bravoza.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.theme.AppTheme

class CardDetailScaffold(
    private val fragment: CardDetailFragment
) : (Composer, Int) -> Unit {
        override fun invoke(p1: Composer, p2: Int) {
            if ((p2 and 0xb) == 2 && p1.skipping) {
                p1.skipToGroupEnd()
            } else {
                AppTheme(content = composableLambda(p1, 392571065, true, CardDetailContent(fragment)))
            }
        }
}
