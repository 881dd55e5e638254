package app.kotlin.text

/**
 * Small checks and formatting of strings used by the forms.
 */
object StringUtils {

	@JvmStatic
	fun isBlank(value: CharSequence?): Boolean = value.isNullOrBlank()

	@JvmStatic
	fun isNullOrEmpty(value: CharSequence?): Boolean = value.isNullOrEmpty()

	/**
	 * [value] with [prefix] in front, unless it already starts with it; an empty value stays empty.
	 */
	@JvmStatic
	fun withPrefix(prefix: String, value: String?): String = when {
		value.isNullOrEmpty() -> ""
		value.startsWith(prefix) -> value
		else -> prefix + value
	}

	@JvmStatic
	fun prefixWith(prefix: String, value: String?): String = withPrefix(prefix, value)

	/** Whether [text] contains [part] (a null text contains nothing). */
	@JvmStatic
	fun containsText(text: CharSequence?, part: CharSequence, ignoreCase: Boolean): Boolean =
		text?.contains(part, ignoreCase) ?: false
}
