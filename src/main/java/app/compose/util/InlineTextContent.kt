/*
 * Draws composables in the middle of text. Each range pairs a span of an AnnotatedString with a
 * composable, and RenderInlineContents calls that composable with the span's text inside a Layout
 * that uses ChildLayoutPolicy. CommonInlineContents carries the placeholders and their composables
 * together.
 */
package app.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.unit.Constraints

/**
 * Measures every child with the incoming constraints unchanged and stacks them all at the origin,
 * so they overlap. It reports the maximum width and height, so the box fills all the space it is
 * given.
 */
object ChildLayoutPolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        children: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = children.map { it.measure(constraints) }
        return layout(constraints.maxWidth, constraints.maxHeight) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}

@Composable
fun RenderInlineContents(text: AnnotatedString, inlineContents: List<AnnotatedString.Range<@Composable (String) -> Unit>>) {
    // Emits one Layout for each range, in list order. An empty list emits nothing.
    for (i in inlineContents.indices) {
        val range = inlineContents[i]
        val childContent = range.item
        // The content receives only the characters between the range's start and end, not the
        // whole text.
        Layout(
            content = { childContent(text.subSequence(range.start, range.end).text) },
            measurePolicy = ChildLayoutPolicy
        )
    }
}

typealias CommonInlineContents = Pair<List<AnnotatedString.Range<Placeholder>>,
        List<AnnotatedString.Range<@Composable (String) -> Unit>>>

@JvmField
val EmptyInlineContents: CommonInlineContents = emptyList<AnnotatedString.Range<Placeholder>>() to
        emptyList<AnnotatedString.Range<@Composable (String) -> Unit>>()
