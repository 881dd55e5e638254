/*
 * Tests how SessionStore keeps a token and how an OkHttp client, built with the auth header
 * interceptor and the token authenticator, recovers from a rejected access token. Each test gets a
 * fresh backend in start(), which is stopped in stop(). logIn() runs the whole login flow against
 * it (login, fetch the OTP, verify) to get a real token pair. client() builds the authenticated
 * client that notifications() uses to call a protected endpoint.
 */
package app.session

import android.app.Application
import app.api.AuthApi
import app.claim.mapper.AuthMapper
import app.network2.AuthHeaderInterceptor
import app.network2.TokenAuthenticator
import co.obsatix.domain.models.auth.result.MainToken
import co.obsatix.domain.models.auth.result.Profile
import com.belrelin.data.model.request.auth.LoginRequest
import com.belrelin.data.model.request.auth.VerifyOtpRequest
import kotlinx.coroutines.runBlocking
import network.ApiSettings
import network.RetrofitFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.BackendServer

/** The stored session and the refresh of an expired access token (jobs A4, A18, A19), against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionTokenTest {
    private lateinit var server: BackendServer
    private lateinit var api: AuthApi
    /**
     * JUnit creates a new instance of the test class for each test, so each test gets its own
     * store object.
     */
    private val store = SessionStore(RuntimeEnvironment.getApplication(), "session-test", 1)

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.url())
        api = RetrofitFactory.retrofit(OkHttpClient()).create(AuthApi::class.java)
    }

    @After
    fun stop() = server.stop()

    private fun logIn(): MainToken = runBlocking {
        // The !! operators make logIn fail at once with a NullPointerException if the response
        // body or its OTP token is missing.
        val otpToken = api.login(LoginRequest("S8512345D", "Passw0rd1", "device-1", 1)).body()!!.data.otpToken!!
        // Reads the OTP from a test-only server endpoint and cuts out the text between "otp":" and
        // the next quote instead of parsing the JSON.
        val code = OkHttpClient().newCall(Request.Builder().url(server.url() + "__test/otp?mobile=91234567").build())
            .execute().body!!.string().substringAfter("\"otp\":\"").substringBefore('"')
        AuthMapper().toMainToken(api.verifyOtp(otpToken, VerifyOtpRequest(code)).body()!!.data)
    }

    /**
     * Builds a new client on every call. The authenticator reaches the API through dagger.Lazy.
     */
    private fun client() = OkHttpClient.Builder()
        .addInterceptor(AuthHeaderInterceptor(store))
        .authenticator(TokenAuthenticator(store, dagger.Lazy { api }, AuthMapper()))
        .build()

    private fun notifications() = client().newCall(Request.Builder().url(server.url() + "v1/notification").build()).execute()

    @Test
    fun refreshedTokenKeepsStoredProfileAndAccountType() {
        val profile = Profile.emptyProfile().copy(name = "Tan", customerId = "C1")
        store.setAuthToken(MainToken("a.b.c", "r.s.t", "", "Customer", profile))
        // The second token is a Guest with an empty profile. The asserts below still expect the
        // account type and profile from the first call to survive, while the access token is
        // replaced.
        store.setAuthToken(MainToken("x.y.z", "u.v.w", "", "Guest", Profile.emptyProfile()))
        val kept = store.mainToken!!
        assertEquals("x.y.z", kept.accessToken)
        assertEquals("Customer", kept.accountType)
        assertEquals(profile, store.profile)
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRetried() {
        val session = logIn()
        // The refresh token put in the access slot is refused, which sends the call to the
        // authenticator. A successful response and a changed access token show that the retry used
        // a refreshed token.
        store.setAuthToken(session.copy(accessToken = session.refreshToken))
        notifications().use { assertTrue(it.isSuccessful) }
        assertNotEquals(session.refreshToken, store.mainToken!!.accessToken)
        assertEquals(session.profile, store.profile)
    }

    @Test
    fun refusedRefreshEndsTheSession() {
        val session = logIn()
        // With the two tokens swapped, both the call and the refresh are refused. The response
        // stays 401, and the null profile shows that the session was ended.
        store.setAuthToken(session.copy(accessToken = session.refreshToken, refreshToken = session.accessToken))
        notifications().use { assertEquals(401, it.code) }
        assertNull(store.profile)
    }
}
