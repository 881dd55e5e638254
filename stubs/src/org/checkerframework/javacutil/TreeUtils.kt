// Stand-in for outside code (a library internal that R8 merged into app/locate/LocationSettingsFailureHandler): javac tree helpers; the stand-in hands the tree on.
package org.checkerframework.javacutil

object TreeUtils {
    @JvmStatic
    fun h(tree: Any?): Any? = tree
}
