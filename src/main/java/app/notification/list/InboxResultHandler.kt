/*
 * Logs the outcome of an inbox fetch. One shared callback receives the Try and logs it whole. When
 * a result is present, it logs each message title. When an error cause is present, it logs that
 * message.
 */
package app.notification.list

import com.zenvoto.core.api.result.Try
import com.zenvoto.mobileengage.api.inbox.InboxResult
import logging.AppLogger

/**
 * The private constructor means callers go through the single instance below. The handler holds no
 * state.
 */
class InboxResultHandler private constructor() : (Try<InboxResult>) -> Unit {
	override fun invoke(tryResult: Try<InboxResult>) {
		AppLogger.log("Inbox: $tryResult")
		AppLogger.log("Inbox.result: ${tryResult.result}")
		val inboxResult = tryResult.result
		inboxResult?.let {
			val messages = it.messages
			messages.forEach { message ->
				AppLogger.log("Messages: ${message.title}")
			}
		}
		// This is checked separately from the result, so a Try carrying both would log the titles
		// and the error.
		tryResult.errorCause?.let {
			AppLogger.log("Error fetching messages: ${it.message}")
		}
	}

	companion object {
		val instance = InboxResultHandler()
	}
}
