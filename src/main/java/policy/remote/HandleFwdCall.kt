package policy.remote

import app.errors.AppException
import com.belrelin.data.model.response.FwdResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers
import retrofit2.Response
import retrofit2.Retrofit
import util.either.Either

/**
 * Unwraps each service answer the flow emits (other values pass as they are): a successful answer
 * gives its data, a failed one the error of errorResultMapper. When anything fails, fallback gets
 * the error; a value it returns is emitted, and an error it returns is replaced by the one
 * fallbackErrorResultMapper gives and thrown.
 */
fun Flow<Any?>.handleFwdCall(
    retrofit: Retrofit,
    fallback: (Throwable) -> Any?,
    fallbackErrorResultMapper: (Throwable) -> Throwable,
    errorResultMapper: (FwdResponse<*>?) -> Either<AppException, Nothing>,
): Flow<Any?> = map { value ->
    if (value is Response<*>) {
        val body = value.body() as? FwdResponse<*>
        if (value.isSuccessful && body != null && body.errorCode == 0) body.data
        else throw (errorResultMapper(body) as Either.Left<AppException>).value
    } else value
}.catch { error ->
    val result = fallback(error)
    if (result is Throwable) throw fallbackErrorResultMapper(error)
    emit(result)
}.flowOn(Dispatchers.IO)
