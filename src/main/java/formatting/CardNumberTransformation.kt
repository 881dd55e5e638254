package formatting

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows a typed card number in groups of four, "4111111111111111" as "4111 1111 1111 1111". Only
 * the display changes; the field's value stays as typed.
 */
class CardNumberTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val raw = text.text
        val out = StringBuilder()
        raw.forEachIndexed { index, c ->
            if (index > 0 && index % 4 == 0) out.append(' ')
            out.append(c)
        }
        val mapping = object : OffsetMapping {
            // One space precedes every full group of four before the offset.
            override fun originalToTransformed(offset: Int): Int = offset + (if (offset > 0) (offset - 1) / 4 else 0)

            override fun transformedToOriginal(offset: Int): Int = (offset - offset / 5).coerceIn(0, raw.length)
        }
        return TransformedText(AnnotatedString(out.toString()), mapping)
    }
}
