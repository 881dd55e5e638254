package network

/**
 * The backend base URL. It is a setting: the system property [BASE_URL_PROPERTY] overrides the
 * default, which points at the backend server on this machine.
 */
object ApiSettings {
    const val BASE_URL_PROPERTY = "app.backend.baseUrl"
    private const val DEFAULT_BASE_URL = "http://localhost:8080/"

    @JvmStatic
    val baseUrl: String
        get() = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL
}
