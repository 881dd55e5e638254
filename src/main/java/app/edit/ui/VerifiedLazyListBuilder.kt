/*
 * Fills a lazy list with the verified-details rows in a fixed order. The order is the back-enabled
 * header, eight detail rows from ComposableSingletons, an edit hint, and the action buttons,
 * separated by spacers. It implements (LazyListScope) -> Unit, so an instance can serve as a lazy
 * list's content lambda. state.shouldEdit decides whether the hint text appears and is passed on
 * as the buttons' visibility.
 */
package app.edit.ui

import com.belrelin.codigo.R

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class VerifiedLazyListBuilder(
    private val onHeaderAction: () -> Unit,
    // Compose change flags of the calling composable
    private val changedFlags: Int,
    private val state: SignPassVerifiedScreenState,
    private val modifier: Modifier,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Each scope.item call adds one row, so the call order here is the on-screen order.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            EmptyPlaceholder(
                title = stringResource(R.string.singpass_verified_header),
                onBackPress = onHeaderAction,
            )
        }

        scope.item {
            // Every detail row receives the LazyItemScope receiver of its item.
            ComposableSingletons.ItemLayoutLambda(this)
        }

        scope.item {
            ComposableSingletons.NameItemLambda(this)
        }

        scope.item {
            ComposableSingletons.GenderItemLambda(this)
        }

        scope.item {
            ComposableSingletons.DobItemLambda(this)
        }

        scope.item {
            ComposableSingletons.NricItemLambda(this)
        }

        scope.item {
            ComposableSingletons.CitizenshipItemLambda(this)
        }

        scope.item {
            ComposableSingletons.AddressItemLambda(this)
        }

        scope.item {
            ComposableSingletons.CountryItemLambda(this)
        }

        // The item is emitted even when shouldEdit is false, leaving an empty row, so the list
        // always has thirteen items.
        scope.item {
            if (state.shouldEdit) {
                Text(
                    text = stringResource(R.string.singpass_verified_edit_detail),
                    modifier = Modifier.padding(horizontal = 20.dp),
                    style = MaterialTheme.typography.body2.copy(fontSize = 14.sp, fontWeight = FontWeight.SemiBold),
                )
            }
        }

        scope.item {
            // Uses the caller's modifier, while the hint text starts from a fresh Modifier.
            Spacer(modifier = modifier.height(20.dp))
        }

        scope.item {
            // Visibility is passed as a flag rather than by skipping the item, matching the
            // unconditional hint row above.
            VisibilityActions(
                visible = state.shouldEdit,
                onClickEdit = onFirstAction,
                onClickConfirm = onSecondAction,
            )
        }

        // A trailing spacer that keeps 20 dp below the action buttons.
        scope.item {
            Spacer(modifier = modifier.height(20.dp))
        }
    }
}
