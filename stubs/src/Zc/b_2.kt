// Stand-in for an obfuscated library internal (Zc.b_2): takes one listener registration.
package Zc

interface b_2 {
    fun a(listener: Any?)
}
