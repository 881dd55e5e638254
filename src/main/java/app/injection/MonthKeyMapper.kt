package app.injection

/**
 * Uses a month label itself as its list key.
 */
object MonthKeyMapper : (String) -> String {
    /**
     * Month labels must be unique, since LazyColumn rejects duplicate keys.
     */
    override fun invoke(label: String): String = label
}
