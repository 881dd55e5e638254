package app.notification.data

import app.errors.AppException
import app.network2.FallbackErrorResultMapper
import co.obsatix.domain.models.notification.Notification
import com.belrelin.data.model.response.FwdResponse
import util.either.Either

/**
 * A signed-in list that comes back without data is an error, with the server's title, message
 * and code where it gave them.
 */
object NotiListErrorMapper : (FwdResponse<*>?) -> Either<AppException, List<Notification>> {

    override fun invoke(response: FwdResponse<*>?): Either<AppException, List<Notification>> =
        FallbackErrorResultMapper(response)
}
