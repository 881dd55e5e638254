// Stand-in for the Microsoft Clarity analytics SDK's configuration (not served here): holds the values only.
package com.microsoft.clarity

import com.microsoft.clarity.models.ApplicationFramework
import com.microsoft.clarity.models.LogLevel

data class ClarityConfig @JvmOverloads constructor(
    val projectId: String,
    val userId: String? = null,
    val logLevel: LogLevel = LogLevel.None,
    val applicationFramework: ApplicationFramework = ApplicationFramework.Native
)
