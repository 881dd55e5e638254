/*
 * Passes input of at most 25 characters on with leading whitespace removed; longer input is
 * ignored.
 */
package app.address.ui

private class MaxLength25Filter(
    private val onValueChanged: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // For example, " 12 Main St " keeps its trailing space, while a 26-character string calls
        // nothing.
        val filtered = if (it.length <= 25) it.take(25).trimStart() else it
        if (it.length <= 25) onValueChanged(filtered)
    }
}
