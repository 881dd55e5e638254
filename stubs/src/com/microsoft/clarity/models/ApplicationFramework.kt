// Stand-in for the Microsoft Clarity analytics SDK's framework kind (not served here).
package com.microsoft.clarity.models

enum class ApplicationFramework { Native, Cordova, ReactNative, Ionic, Flutter }
