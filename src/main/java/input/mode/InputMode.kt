/*
 * Wraps an Int input mode, comparing and hashing by that Int alone.
 */
package input.mode

class InputMode private constructor(val value: Int) {
    companion object {
        const val TOUCH = 1
        const val KEYBOARD = 2
        /**
         * Accepts any Int without checking it; values other than TOUCH or KEYBOARD print as
         * "Error".
         */
        fun of(value: Int) = InputMode(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is InputMode && value == other.value
    }

    override fun hashCode(): Int {
        return value
    }

    override fun toString(): String {
        return when (value) {
            TOUCH -> "Touch"
            KEYBOARD -> "Keyboard"
            else -> "Error"
        }
    }

}
