package app.help

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.widgets.settingsItemWithIcon

// Content of one lazy list row: the button model at the given index
class ItemContentLambda(private val items:List<FwdImageTextButtonUiModel>) {
    @Composable
    operator fun invoke(scope:LazyItemScope, index:Int) {
        // The index must be within the items, or this lookup throws IndexOutOfBoundsException.
        val item = items[index]
        settingsItemWithIcon(
            imageVector = item.imageId,
            text = item.titleId,
            onClickAction = item.onClick
        )
    }
}
