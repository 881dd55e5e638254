// Stand-in for the marketing push SDK that the app names com.zenvoto (outside code, not served here).
package com.zenvoto.config

import android.app.Application

class ZenvotoConfig(
    val application: Application?,
    val applicationCode: String?,
    val merchantId: String?,
    val verboseConsoleLoggingEnabled: Boolean
) {
    class Builder {
        private var application: Application? = null
        private var applicationCode: String? = null
        private var merchantId: String? = null
        private var verbose = false

        fun application(application: Application) = apply { this.application = application }
        fun applicationCode(applicationCode: String?) = apply { this.applicationCode = applicationCode }
        fun merchantId(merchantId: String?) = apply { this.merchantId = merchantId }
        fun enableVerboseConsoleLogging() = apply { verbose = true }
        fun build() = ZenvotoConfig(application, applicationCode, merchantId, verbose)
    }
}
