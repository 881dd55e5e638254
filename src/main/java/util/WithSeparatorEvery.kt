package util

/**
 * Puts [separator] between every [every] characters of [text], counted from its end, so a
 * number's digits come out in groups: withSeparatorEvery(3, "1500000", ",") gives "1,500,000".
 */
fun withSeparatorEvery(every: Int, text: String, separator: String): String =
    if (every <= 0) text else text.reversed().chunked(every).joinToString(separator).reversed()
