/*
 * Aligns Firebase Cloud Messaging topic subscriptions with the stored session. Every call joins
 * "all". With a non-empty user id it leaves "guest" and joins "member" or "insured" according to
 * the main token's account type. Otherwise it leaves both role topics and joins "guest".
 */
package app.ui

import app.session.SessionStorage
import com.google.firebase.messaging.FirebaseMessaging

class NotificationTopicSubscriber(
    private val preferenceStorage: SessionStorage
) {
    fun updateTopics() {
        subscribeToTopic("all")

        if (preferenceStorage.userId.isNotEmpty()) {
            unsubscribeFromTopic("guest")

            // A null token, or any other account type, joins no role topic.
            when (preferenceStorage.mainToken?.accountType) {
                "PolicyOwner" -> subscribeToTopic("member")
                "InsuredPerson" -> subscribeToTopic("insured")
                else -> Unit
            }
        } else {
            unsubscribeFromTopic("member")
            unsubscribeFromTopic("insured")

            subscribeToTopic("guest")
        }
    }

    private fun subscribeToTopic(topic: String) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
    }

    private fun unsubscribeFromTopic(topic: String) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
    }
}
