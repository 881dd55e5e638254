/*
 * Error mapper that answers any response, even null, with a successful empty notification list, so
 * this mapper never produces Left.
 */
package app.notification.data

import app.errors.AppException
import co.obsatix.domain.models.notification.Notification
import com.belrelin.data.model.response.FwdResponse
import util.either.Either

object EmptyNotiListMapper :
    (FwdResponse<*>?) -> Either<AppException, List<Notification>> {

    override fun invoke(response: FwdResponse<*>?): Either<AppException, List<Notification>> {
        return Either.Right(emptyList())
    }
}
