// Stand-in for epoxy-compose (com.airbnb.android:epoxy-compose, which the registry does not serve):
// composableInterop adds to an Epoxy controller a model that shows Compose content in a ComposeView.
package com.airbnb.epoxy

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/**
 * A model whose view is a ComposeView showing [composeFunction]. Two models with the same id are
 * equal when their [keys] are equal, so new keys make Epoxy bind the new content.
 */
class ComposeEpoxyModel(
    vararg val keys: Any?,
    private val composeFunction: @Composable () -> Unit
) : EpoxyModelWithView<ComposeView>() {

    override fun buildView(parent: ViewGroup): ComposeView = ComposeView(parent.context)

    override fun bind(view: ComposeView) {
        super.bind(view)
        view.setContent(composeFunction)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeEpoxyModel) return false
        if (!super.equals(other)) return false
        return keys.contentEquals(other.keys)
    }

    override fun hashCode(): Int = 31 * super.hashCode() + keys.contentHashCode()
}

fun ModelCollector.composableInterop(
    id: String,
    vararg keys: Any?,
    composeFunction: @Composable () -> Unit
) {
    add(ComposeEpoxyModel(*keys, composeFunction = composeFunction).id(id))
}
