package textutil

/**
 * The last [count] characters of [text], or all of it when it is shorter.
 */
fun lastChars(count: Int, text: String): String = text.takeLast(count)
