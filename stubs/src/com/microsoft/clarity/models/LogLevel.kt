// Stand-in for the Microsoft Clarity analytics SDK's log level (not served here).
package com.microsoft.clarity.models

enum class LogLevel { Verbose, Debug, Info, Warning, Error, None }
