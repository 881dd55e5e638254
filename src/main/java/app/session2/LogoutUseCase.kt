/*
 * Logs the user out only after a secure key is obtained. A failed key lookup comes back unchanged
 * as Left, while a key runs ClearContactAction's clean-up and comes back as Right. The two nested
 * classes are the fold branches, and ClearContactAction reaches the use case's private
 * dependencies through the instance it is given.
 */
package app.session2

import android.content.Context
import timber.log.Timber
import com.zenvoto.Zenvoto
import app.completion.ClearCompletionListener
import util.either.Either
import app.errors.AppException
import app.ui.NotificationTopicSubscriber
import app.api2.AuthService
import app.api2.PolicyApi

class LogoutUseCase(
  private val context: Context,
  private val authRepository: AuthService,
  private val policyRepository: PolicyApi,
  private val topicSubscriber: NotificationTopicSubscriber,
) {

  suspend fun logout(): Either<AppException, String> {
    return authRepository.getSecureKey().fold(
      LogoutResultMapper(),
      ClearContactAction(
        this,
      ),
    )
  }

  internal class LogoutResultMapper : (AppException) -> Either<AppException, String> {
    override fun invoke(exception: AppException): Either<AppException, String> {
      return Either.Left(exception)
    }
  }

  internal class ClearContactAction(
    private val logoutUseCase: LogoutUseCase,
  ) :
    (String) -> Either<AppException, String> {
    override fun invoke(result: String): Either<AppException, String> {
      // The clean-up runs in this order: reset the policy session, refresh notification topics,
      // cancel all WorkManager work, then clear the contact through the SDK.
      logoutUseCase.policyRepository.resetSession()

      logoutUseCase.topicSubscriber.updateTopics()
      androidx.work.WorkManager.getInstance(logoutUseCase.context).cancelAllWork()

      // Timber.tag applies only to the next log call, here the info line.
      Timber.tag("ZenvotoTag")
      Timber.i("Clearing contact")
      Zenvoto.clearContact(ClearCompletionListener(1))

      return Either.Right(result)
    }
  }
}
