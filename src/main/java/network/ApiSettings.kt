package network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor

/**
 * The backend base URL. It is a setting: the system property [BASE_URL_PROPERTY] overrides the
 * default, which points at the backend server on this machine.
 *
 * A few calls name an outside host by absolute URL (TravelService's Trustpilot calls). While the
 * base URL is on this machine (the backend stand-in), [outsideHostsInterceptor] sends the calls to
 * the hosts named by [OUTSIDE_HOSTS_PROPERTY] (comma-separated) to the base URL's host instead,
 * path and query unchanged; a base URL elsewhere leaves them alone.
 */
object ApiSettings {
    const val BASE_URL_PROPERTY = "app.backend.baseUrl"
    const val OUTSIDE_HOSTS_PROPERTY = "app.backend.outsideHosts"
    private const val DEFAULT_BASE_URL = "http://localhost:8080/"
    private const val DEFAULT_OUTSIDE_HOSTS = "api.trustpilot.com"

    @JvmStatic
    val baseUrl: String
        get() = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL

    @JvmStatic
    val outsideHosts: Set<String>
        get() = (System.getProperty(OUTSIDE_HOSTS_PROPERTY) ?: DEFAULT_OUTSIDE_HOSTS)
            .split(',').map { it.trim().lowercase() }.filter { it.isNotEmpty() }.toSet()

    @JvmStatic
    fun outsideHostsInterceptor(): Interceptor = Interceptor { chain ->
        val request = chain.request()
        val base = baseUrl.toHttpUrl()
        val local = base.host == "localhost" || base.host.startsWith("127.") || base.host == "::1"
        if (!local || request.url.host.lowercase() !in outsideHosts) return@Interceptor chain.proceed(request)
        val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        chain.proceed(request.newBuilder().url(url).build())
    }
}
