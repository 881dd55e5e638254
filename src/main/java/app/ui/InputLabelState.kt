package app.ui

/**
 * What the label under a text input shows: [labelText], in the error style when [isError].
 */
open class InputLabelState(val isError: Boolean = false, val labelText: String? = null) {

	override fun equals(other: Any?): Boolean =
		other is InputLabelState && other.javaClass == javaClass && other.isError == isError && other.labelText == labelText

	override fun hashCode(): Int = 31 * isError.hashCode() + (labelText?.hashCode() ?: 0)

	override fun toString(): String = "${javaClass.simpleName}(isError=$isError, labelText=$labelText)"
}
