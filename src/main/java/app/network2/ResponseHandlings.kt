package app.network2

import com.belrelin.data.model.response.DAErrorResponse
import com.belrelin.data.model.response.FwdErrorResponse
import com.belrelin.data.model.response.FwdResponse
import util.either.Either
import app.errors.AppException
import app.errors.AppException.ApiError
import app.errors.AppException.GenericError
import app.errors.AppException.UnknownError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow
import logging.AppLogger
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException

/**
 * Outcomes: a non-2xx status gives ApiError from the error body, a 2xx DAErrorResponse with
 * validError gives ApiError, a null body goes to errorMapper, and anything else goes to block.
 */
suspend fun <T : Any, R : Any> Retrofit.handleCall(
    call: suspend () -> Response<T>,
    block: suspend (body: T) -> R,
    errorMapper: ((FwdResponse<T>?) -> Either<AppException, R>)
): Either<AppException, R> = try {

    val response = call()
    val body = response.body()
    if (!response.raw().isSuccessful) {
        val converter = nextResponseBodyConverter<DAErrorResponse>(
            null,
            DAErrorResponse::class.java,
            emptyArray()
        )
        // An unreadable error body falls back to the generic message instead of failing the call.
        val errorBody = try {
            response.errorBody()?.let { converter.convert(it) }
        } catch (e: IOException) {
            null
        }
        if (errorBody != null) {
            // errorId is text; a missing or non-numeric value becomes code -1.
            Either.Left(ApiError(errorBody.message ?: "Something went wrong. Please try again.", "Error", errorBody.errorId?.toIntOrNull() ?: -1))
        } else {
            Either.Left(ApiError("Something went wrong. Please try again.", "Error"))
        }
    } else {
        if (body is DAErrorResponse) {
            if (body.validError)
                Either.Left(ApiError(body.message ?: "Something went wrong. Please try again.", "Error"))
            else {
                Either.Right(block(body as T))
            }
        } else {
            if (body == null) errorMapper.invoke(body as FwdResponse<T>?)
            else Either.Right(block(body as T))
        }
    }
} catch (e: Exception) {
    if (e is IOException) Either.Left(UnknownError)
    else Either.Left(GenericError)
}

/**
 * A cold flow that emits at most one value, or throws.
 */
fun <T : Any> Retrofit.handleFwdCallAsFlow(
    call: suspend () -> Response<FwdResponse<T>?>
) = flow<T> {
    try {
        val response = call.invoke()
        val body = response.body()
        // A 2xx response with a null body is handled like an HTTP failure.
        if (!response.raw().isSuccessful || body == null) {
            val converter = nextResponseBodyConverter<DAErrorResponse>(
                null,
                DAErrorResponse::class.java,
                emptyArray()
            )
            val errorBody = try {
                response.errorBody()?.let { converter.convert(it) }
            } catch (e: IOException) {
                null
            }
            if (errorBody == null) throw ApiError("Something went wrong. Please try again.", "Error")
            throw ApiError("Something went wrong. Please try again.", "Error")
        } else if(body.data != null) emit(body.data)
        else throw ApiError(body.errorMsg ?: "Something went wrong. Please try again.", body.errorTitle ?: "Error", body.errorCode
            ?: -1)
    } catch (e: Exception) {
        if (e is AppException || e is CancellationException) throw e
        e.printStackTrace()
        if (e is IOException) throw UnknownError
        else throw GenericError
    }
}


suspend fun <T : Any, R : Any> Retrofit.handleFwdCallEither(
    call: suspend () -> Response<FwdResponse<T?>>,
    block: suspend (body: T) -> R,
    errorMapper: ((FwdResponse<T?>) -> Either<AppException, R>)
): Either<AppException, R> = try {
    val response = call()
    val body = response.body()
    if (!response.raw().isSuccessful || body == null) {
        val converter = nextResponseBodyConverter<FwdErrorResponse>(
            null,
            FwdErrorResponse::class.java,
            emptyArray()
        )
        val errorBody = try {
            response.errorBody()?.let { converter.convert(it) }
        } catch (e: IOException) {
            null
        }
        // Each map value is a list. For example, values ["a", "b"] and ["c"] become "a b c".
        val errorMsg = errorBody?.errors?.values?.joinToString(" ", transform = ErrorMessageJoiner)
        AppLogger.error(errorMsg)
        // The joined server messages take the place of the "Error" title.
        Either.Left(ApiError("Something went wrong. Please try again.", errorMsg ?: "Error"))
    } else {
        // Only errorCode 0 counts as success. A null errorCode is an error reported as -1.
        when (body.errorCode) {
            0 -> {
                if (body.data == null) errorMapper.invoke(body)
                else Either.Right(block(body.data))
            }

            else -> Either.Left(
                ApiError(
                    body.errorMsg ?: "Something went wrong. Please try again.",
                    body.errorTitle ?: "Error",
                    body.errorCode ?: -1
                )
            )
        }
    }
} catch (e: Exception) {
    AppLogger.exception(e)
    if (e is IOException) Either.Left(UnknownError)
    else Either.Left(GenericError)
}

/**
 * handleFwdCallEither in the call form of the customer remote source.
 */
@JvmName("handleFwdCallEitherWith")
suspend fun <T : Any, R : Any> handleFwdCallEither(
    coroutineContext: Retrofit,
    service: suspend () -> Response<FwdResponse<T?>>,
    map: suspend (body: T) -> R,
    mapError: (FwdResponse<T?>) -> Either<AppException, R>
): Either<AppException, R> = coroutineContext.handleFwdCallEither(service, map, mapError)

/**
 * handleFwdCallEither in the call form of the visit-doctor remote source, whose error mapper also
 * reads a missing body.
 */
@JvmName("handleFwdCallEitherNullableError")
suspend fun <T : Any, R : Any> handleFwdCallEither(
    retrofit: Retrofit,
    serviceMethod: suspend () -> Response<FwdResponse<T?>>,
    successMapper: suspend (body: T) -> R,
    errorMapper: (FwdResponse<T?>?) -> Either<AppException, R>
): Either<AppException, R> = retrofit.handleFwdCallEither(serviceMethod, successMapper, errorMapper)

/**
 * handleFwdCallEither whose missing-data case gives the same ApiError as a failed call.
 */
suspend fun <T : Any, R : Any> Retrofit.handleCallEither(
    call: suspend () -> Response<FwdResponse<T?>>,
    block: suspend (body: T) -> R
): Either<AppException, R> = handleFwdCallEither(call, block, ErrorResultMapper)

/*
 * The remote sources call handleFwdCallEither and handleCall under several parameter names. Each
 * naming has its own overload that hands on to the one above. The forms that callers only use with
 * named arguments begin with an empty vararg, so that positional calls never reach them. The
 * mapError form takes its call as returning the wider Response<out T>?, as Kotlin refuses two
 * overloads with the same parameter types; the named forms take it the same way.
 */

/**
 * handleFwdCallEither in the call form of the notification remote source.
 */
@JvmName("handleFwdCallEitherNamedCall")
suspend fun <T : Any, R : Any> handleFwdCallEither(
    vararg named: Unit,
    retrofit: Retrofit,
    call: suspend () -> Response<out FwdResponse<T?>>?,
    mapper: suspend (body: T) -> R,
    errorMapper: (FwdResponse<T?>?) -> Either<AppException, R>
): Either<AppException, R> = retrofit.handleFwdCallEither({ call().asFwd() }, mapper, errorMapper)

/**
 * handleFwdCallEither in the call form of the claim submissions, whose success mapper is named
 * fallback.
 */
@JvmName("handleFwdCallEitherFallback")
suspend fun <T : Any, R : Any> handleFwdCallEither(
    vararg named: Unit,
    retrofit: Retrofit,
    call: suspend () -> Response<out FwdResponse<out T?>>?,
    fallback: suspend (body: T) -> R,
    errorResultMapper: (FwdResponse<T?>?) -> Either<AppException, R>
): Either<AppException, R> = retrofit.handleFwdCallEither({ call().asFwd() }, fallback, errorResultMapper)

/**
 * handleFwdCallEither in the call form whose call is named block and whose error mapper is named
 * fallback.
 */
@JvmName("handleFwdCallEitherBlock")
suspend fun <T : Any, R : Any> handleFwdCallEither(
    vararg named: Unit,
    retrofit: Retrofit,
    block: suspend () -> Response<out FwdResponse<out T?>>?,
    map: suspend (body: T) -> R,
    fallback: (FwdResponse<T?>) -> Either<AppException, R>
): Either<AppException, R> = retrofit.handleFwdCallEither({ block().asFwd() }, map, fallback)

/**
 * handleFwdCallEither without an error mapper: a success without data gives the same ApiError as
 * a failed call.
 */
@JvmName("handleFwdCallEitherNoMapper")
suspend fun <T : Any, R : Any> handleFwdCallEither(
    retrofit: Retrofit,
    call: suspend () -> Response<FwdResponse<T?>>,
    block: suspend (body: T) -> R
): Either<AppException, R> = retrofit.handleFwdCallEither(call, block, ErrorResultMapper)

/**
 * handleCall with the Retrofit instance as first argument.
 */
@JvmName("handleCallWith")
suspend fun <T : Any, R : Any> handleCall(
    retrofit: Retrofit,
    call: suspend () -> Response<T>,
    block: suspend (body: T) -> R,
    errorMapper: (FwdResponse<T>?) -> Either<AppException, R>
): Either<AppException, R> = retrofit.handleCall(call, block, errorMapper)

/**
 * handleCall in the call form of the promotion remote source, whose answers come in the FwdResponse
 * envelope: it reads them as handleFwdCallEither does.
 */
@JvmName("handleCallRemoteCall")
suspend fun <T : Any, R : Any> handleCall(
    vararg named: Unit,
    retrofit: Retrofit,
    remoteCall: suspend () -> Response<out FwdResponse<T?>>?,
    mapper: suspend (body: T) -> R,
    errorMapper: (FwdResponse<T?>?) -> Either<AppException, R>
): Either<AppException, R> = retrofit.handleFwdCallEither({ remoteCall().asFwd() }, mapper, errorMapper)

/**
 * handleCall in the call form of the FATCA remote source.
 */
@JvmName("handleCallNamedCall")
suspend fun <T : Any, R : Any> handleCall(
    vararg named: Unit,
    retrofit: Retrofit,
    call: suspend () -> Response<out T>?,
    mapper: suspend (body: T) -> R,
    errorMapper: (FwdResponse<T>?) -> Either<AppException, R>
): Either<AppException, R> = retrofit.handleCall({ call().asCall() }, mapper, errorMapper)

/**
 * handleCall without an error mapper: a missing body gives the default ApiError.
 */
@JvmName("handleCallNoMapper")
suspend fun <T : Any, R : Any> handleCall(
    retrofit: Retrofit,
    call: suspend () -> Response<T>,
    block: suspend (body: T) -> R
): Either<AppException, R> = retrofit.handleCall(call, block, ErrorResultMapper)

/**
 * Retrofit.handleCall whose error mapper is named mapError.
 */
@JvmName("handleCallMapError")
suspend fun <T : Any, R : Any> Retrofit.handleCall(
    call: suspend () -> Response<out T>?,
    block: suspend (body: T) -> R,
    mapError: (FwdResponse<T>?) -> Either<AppException, R>
): Either<AppException, R> = handleCall({ call().asCall() }, block, mapError)

// A call of the wider forms above gives a Response of the narrower type: a missing one fails the
// call like a broken connection.
@Suppress("UNCHECKED_CAST")
private fun <T> Response<out FwdResponse<out T?>>?.asFwd(): Response<FwdResponse<T?>> =
    (this ?: throw IOException("No response")) as Response<FwdResponse<T?>>

@Suppress("UNCHECKED_CAST")
private fun <T> Response<out T>?.asCall(): Response<T> =
    (this ?: throw IOException("No response")) as Response<T>
