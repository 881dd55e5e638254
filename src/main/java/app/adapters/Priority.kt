/*
 * Wraps an integer priority level with value equality and a readable name; the companion maps 0 to
 * None, 1 to 3 to Low, Medium and High, and any other level to Unknown.
 */
package app.adapters

/**
 * With a private constructor, instances come only from this class's own code.
 */
class Priority private constructor(val level: Int) {
    override fun equals(o: Any?): Boolean {
        return o is Priority && level == o.level
    }

    override fun hashCode(): Int {
        return Integer.hashCode(level)
    }

    override fun toString(): String {
        return levelName(level)
    }

    companion object {
        const val LOW = 1
        const val MEDIUM = 2
        const val HIGH = 3

        @JvmStatic
        fun sameLevel(levelA: Int, levelB: Int): Boolean {
            return levelA == levelB
        }

        @JvmStatic
        fun levelName(level: Int): String {
            return when {
                sameLevel(level, 0) -> "None"
                sameLevel(level, LOW) -> "Low"
                sameLevel(level, MEDIUM) -> "Medium"
                sameLevel(level, HIGH) -> "High"
                else -> "Unknown"
            }
        }
    }
}
