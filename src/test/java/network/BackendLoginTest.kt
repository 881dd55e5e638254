/*
 * Drives the app's AuthApi over real HTTP against a BackendServer started fresh for each test. A
 * password log-in yields an OTP token, and the code itself is read back from the server's test
 * endpoint. Verifying with that code yields access and refresh tokens, while a wrong code or a
 * wrong password must each come back unsuccessful.
 */
package network

import android.app.Application
import app.api.AuthApi
import com.belrelin.data.model.request.auth.LoginRequest
import com.belrelin.data.model.request.auth.VerifyOtpRequest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer

/**
 * Log-in with password and one-time code, through the app's own Retrofit interface and JSON models,
 * against stubs/server on this machine, the base URL given by the app's setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendLoginTest {
    private lateinit var server: BackendServer
    private lateinit var api: AuthApi

    @Before
    fun start() {
        // Port 0 takes a free port, so the URL differs each run and is put into the property
        // before the client is built.
        server = BackendServer.start(0)
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.url())
        api = RetrofitFactory.retrofit(OkHttpClient()).create(AuthApi::class.java)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun passwordThenOneTimeCodeGivesTokens() = runBlocking {
        val otp = api.login(LoginRequest("S8512345D", "Passw0rd1", "device-1", 1)).body()!!
        assertEquals(0, otp.errorCode)
        val otpToken = otp.data.otpToken!!
        // The test endpoint answers JSON with the code under "otp", which is cut out as the text
        // between that key's opening quote and the next quote.
        val code = OkHttpClient().newCall(Request.Builder().url(server.url() + "__test/otp?mobile=91234567").build())
            .execute().body!!.string().substringAfter("\"otp\":\"").substringBefore('"')
        // This wrong code is chosen to differ from the real one whatever it is, and it must be
        // refused; the same token must still verify afterwards.
        assertFalse(api.verifyOtp(otpToken, VerifyOtpRequest(if (code == "000000") "111111" else "000000")).isSuccessful)
        val tokens = api.verifyOtp(otpToken, VerifyOtpRequest(code)).body()!!
        assertEquals(0, tokens.errorCode)
        assertNotNull(tokens.data.accessToken)
        assertNotNull(tokens.data.refreshToken)
    }

    @Test
    fun wrongPasswordIsRefused() = runBlocking {
        assertFalse(api.login(LoginRequest("S8512345D", "wrong-password", "device-1", 1)).isSuccessful)
    }
}
