// Stand-in for outside code (a library internal that R8 merged into app/locate/LocationSettingsFailureHandler): the checker framework's string-to-expression parser.
package org.checkerframework.framework.util

import expression.Expression

interface p_2 {
    fun a(s: String): Expression

    companion object {
        @JvmStatic
        fun b(s: String, path: Any?, checker: Any?): Expression = Expression()
    }
}
