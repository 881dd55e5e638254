// Stand-in for an obfuscated library internal (Gd.b_2): a provider of one value.
package Gd

interface b_2<T> {
    fun get(): T
}
