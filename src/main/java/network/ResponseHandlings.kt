package network

import app.errors.AppException
import app.network2.ErrorResultMapper
import com.belrelin.data.model.response.FwdResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import retrofit2.Retrofit
import util.either.Either
import app.network2.handleFwdCallAsFlow as handleFwdCallAsFlowOf
import app.network2.handleFwdCallEither as handleFwdCallEitherOf

/*
 * The response handling of app.network2 in the call forms of the remote sources that import it
 * from this package.
 */

/**
 * What a transform sees of the HTTP answer besides its data: the headers that the app reads.
 */
class FwdCallResponse(val header: FwdCallHeader?)

/**
 * The fwdauthtoken header of an answer; null when the answer has none.
 */
class FwdCallHeader(val fwdauthtoken: String?)

/**
 * handleFwdCallEither whose transform also gets the raw answer (null when there was none).
 */
suspend fun <T : Any, R : Any> handleFwdCallEither(
    client: Retrofit,
    apiCall: suspend () -> Response<FwdResponse<T?>>,
    transform: suspend (data: T, response: FwdCallResponse?) -> R,
    errorTransform: (FwdResponse<T?>?) -> Either<AppException, R>
): Either<AppException, R> {
    var raw: Response<FwdResponse<T?>>? = null
    return client.handleFwdCallEitherOf(
        { apiCall().also { raw = it } },
        { data -> transform(data, raw?.let { FwdCallResponse(FwdCallHeader(it.headers()["fwdauthtoken"])) }) },
        errorTransform
    )
}

/**
 * handleFwdCallEither in the call form of the claim step submissions: a success without data goes
 * to emptyResultMapper.
 */
suspend fun <T : Any, R : Any> handleFwdCallEither(
    retrofit: Retrofit,
    call: suspend () -> Response<FwdResponse<T?>>,
    mapper: suspend (body: T) -> R,
    emptyResultMapper: (FwdResponse<T?>?) -> Either<AppException, R>
): Either<AppException, R> = retrofit.handleFwdCallEitherOf(call, mapper, emptyResultMapper)

/**
 * handleFwdCallEither without an error mapper: a success without data gives the same ApiError as a
 * failed call.
 */
suspend fun <T : Any, R : Any> handleFwdCallEither(
    retrofit: Retrofit,
    call: suspend () -> Response<FwdResponse<T?>>,
    block: suspend (body: T) -> R
): Either<AppException, R> = retrofit.handleFwdCallEitherOf(call, block, ErrorResultMapper)

/**
 * handleCall in the call form of the content remote source: its answers come in the FwdResponse
 * envelope, read as handleFwdCallEither without an error mapper reads them.
 */
suspend fun <T : Any, R : Any> handleCall(
    retrofit: Retrofit,
    call: suspend () -> Response<FwdResponse<T?>>,
    block: suspend (body: T) -> R
): Either<AppException, R> = retrofit.handleFwdCallEitherOf(call, block, ErrorResultMapper)

/**
 * A cold flow of the call's data (see app.network2.handleFwdCallAsFlow).
 */
fun <T : Any> handleFwdCallAsFlow(
    retrofit: Retrofit,
    call: suspend () -> Response<FwdResponse<T>?>
): Flow<T> = retrofit.handleFwdCallAsFlowOf(call)
