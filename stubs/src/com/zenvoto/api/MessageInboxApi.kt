// Stand-in for the marketing push SDK that the app names com.zenvoto (outside code, not served here).
// The inbox holds no messages; tagging succeeds at once.
package com.zenvoto.api

import com.zenvoto.core.api.result.Try
import com.zenvoto.mobileengage.api.inbox.InboxResult

class MessageInboxApi {
    fun fetchMessages(resultListener: (Try<InboxResult>) -> Unit) {
        resultListener(Try(InboxResult(emptyList()), null))
    }

    fun addTag(tag: String, messageId: String, completionListener: ((Throwable?) -> Unit)?) {
        completionListener?.invoke(null)
    }
}
