// Stand-in for outside code (a library internal that R8 merged into app/locate/LocationSettingsFailureHandler): the checker framework's parse failure.
package org.checkerframework.framework.util

class i_2 {
    class c_2(message: String? = null) : Exception(message)
}
