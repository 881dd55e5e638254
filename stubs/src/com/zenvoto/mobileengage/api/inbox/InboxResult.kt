// Stand-in for the marketing push SDK that the app names com.zenvoto (outside code, not served here).
package com.zenvoto.mobileengage.api.inbox

data class InboxResult(val messages: List<Message>)
