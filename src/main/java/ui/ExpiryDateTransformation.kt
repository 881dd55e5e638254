package ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows a typed card expiry as month/year, "1227" as "12/27". Only the display changes; the
 * field's value stays as typed (at most four digits).
 */
class ExpiryDateTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val raw = text.text
        val out = StringBuilder()
        raw.forEachIndexed { index, c ->
            if (index == 2) out.append('/')
            out.append(c)
        }
        val mapping = object : OffsetMapping {
            // The slash follows the second digit, so offsets past it move one to the right.
            override fun originalToTransformed(offset: Int): Int = if (offset > 2) offset + 1 else offset

            override fun transformedToOriginal(offset: Int): Int =
                (if (offset > 2) offset - 1 else offset).coerceIn(0, raw.length)
        }
        return TransformedText(AnnotatedString(out.toString()), mapping)
    }
}
