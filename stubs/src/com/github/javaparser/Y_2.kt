// Stand-in for outside code (a library internal that R8 merged into app/locate/LocationSettingsFailureHandler): a mapping function chosen by a number; the stand-in hands each value on unchanged.
package com.github.javaparser

class Y_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}
