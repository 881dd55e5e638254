package app.text

/** The text with [suffix] appended, unless it already ends with it. */
fun String.withSuffix(suffix: String): String = if (endsWith(suffix)) this else this + suffix
