// Stand-in for the Microsoft Clarity analytics SDK (not served by the registry here).
// It records nothing and sends nothing; each call reports that nothing was done.
package com.microsoft.clarity

import android.content.Context
import android.view.View

object Clarity {
    @JvmStatic
    fun initialize(context: Context, config: ClarityConfig): Boolean = false

    @JvmStatic
    fun sendCustomEvent(value: String): Boolean = false

    @JvmStatic
    fun setCurrentScreenName(name: String?): Boolean = false

    @JvmStatic
    fun setCustomUserId(customUserId: String): Boolean = false

    @JvmStatic
    fun maskView(view: View): Boolean = false
}
