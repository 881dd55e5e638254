// Stand-in for the marketing push SDK that the app names com.zenvoto (outside code, not served here).
package com.zenvoto.core.api.result

data class Try<T>(val result: T?, val errorCause: Throwable?)
