package components

/**
 * A piece of a [StyledText]: plain text, or text that stands out.
 */
sealed class TextSegment(val text: String) {
    class Plain(text: String) : TextSegment(text)
    class Highlight(text: String) : TextSegment(text)
}
