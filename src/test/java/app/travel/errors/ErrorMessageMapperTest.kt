/*
 * Checks how failures become a title and message: ErrorMessageMapper turns AppException cases and
 * plain exceptions into FwdError pairs or string-resource text, and ErrorResultMapper turns a null
 * response into a fixed ApiError.
 */
package app.travel.errors

import android.app.Application
import app.errors.AppException
import app.network2.ErrorResultMapper
import com.belrelin.codigo.R
import com.belrelin.codigo.models.FwdError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import util.either.Either

/** What the travel purchase screens show for a failed call (jobs T3, T4), and the default error of an empty answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorMessageMapperTest {
    /**
     * The expected texts are read from Robolectric's application resources, so they follow the
     * string files and are not written out.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val mapper = ErrorMessageMapper(context)

    @Test
    fun blankApiTitleBecomesErrorAndOtherErrorsUseResourceText() {
        // A title of only a space counts as blank and becomes "Error", while the message passes
        // through unchanged.
        assertEquals(FwdError("Error", "Card declined"), mapper.toFwdError(AppException.ApiError("Card declined", " ")))
        assertEquals(FwdError("Payment", "Card declined"), mapper.toFwdError(AppException.ApiError("Card declined", "Payment")))
        assertEquals(FwdError("Error", context.getString(R.string.error_unknown_desc)), mapper.toFwdError(AppException.UnknownError))
        assertEquals(context.getString(R.string.error_network_desc), mapper.getErrorMessage(AppException.GenericError))
        // With no message the exception falls back to error_user_desc. With one, as on the next
        // line, its own message is shown.
        assertEquals(context.getString(R.string.error_user_desc), mapper.getErrorMessage(RuntimeException()))
        assertEquals("timeout", mapper.getErrorMessage(RuntimeException("timeout")))
    }

    @Test
    fun missingResponseGivesGenericApiError() {
        // A null response yields a Left rather than a thrown exception, holding this fixed text,
        // the title "Error" and -1.
        assertEquals(Either.Left(AppException.ApiError("Something went wrong. Please try again.", "Error", -1)), ErrorResultMapper(null))
    }
}
