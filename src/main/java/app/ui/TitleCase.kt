package app.ui

/** The same as [toTitleCase] ("reward expired" -> "Reward Expired"), under the name some screens use. */
fun String.titleCase(): String = toTitleCase()
