package app.session2

import app.session.SessionStorage
import timber.log.Timber
import com.zenvoto.Zenvoto

/**
 * Identifies the signed-in user to the marketing SDK: the customer id becomes its contact and the
 * device's FCM token its push token. Does nothing while nobody is signed in.
 */
class ContactSaver(
  private val getFcmTokenUseCase: GetFcmTokenUseCase,
  private val preferenceStorage: SessionStorage,
) {

  suspend operator fun invoke() {
    val profile = preferenceStorage.getProfile() ?: return
    Timber.tag("ZenvotoTag")
    Timber.i("Saving contact")
    Zenvoto.setContact(CONTACT_FIELD_ID, profile.customerId)
    val token = getFcmTokenUseCase()
    if (token.isNotBlank()) Zenvoto.push.setPushToken(token)
  }

  private companion object {
    /** The SDK's contact field that holds the customer id. */
    const val CONTACT_FIELD_ID = 3
  }
}
