package app.image

/**
 * Exposes System.currentTimeMillis as a function value for reading the time.
 */
internal object TimeSource {
    val currentTimeMillis: () -> Long = System::currentTimeMillis
}
