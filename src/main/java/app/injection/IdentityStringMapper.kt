package app.injection

/**
 * Uses a year label itself as its list key.
 */
object IdentityStringMapper : (String) -> String {
    /**
     * Year labels must be unique, since LazyColumn rejects duplicate keys.
     */
    override fun invoke(label: String): String = label
}
