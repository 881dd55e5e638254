/*
 * Passes input of at most 10 characters on, trimmed at both ends; longer input is dropped, with no
 * callback.
 */
package app.address.ui

private class MaxLength10Filter(
    private val onValueChanged: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // For example, "  AB12  " (8 characters) becomes "AB12", while an 11-character string
        // never reaches onValueChanged.
        val filtered = if (it.length <= 10) it.take(10).trim() else it
        if (it.length <= 10) onValueChanged(filtered)
    }
}
