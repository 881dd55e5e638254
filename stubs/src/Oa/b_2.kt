// Stand-in for an obfuscated library internal (Oa.b_2): holds the callback interface a_2 whose j()
// yields a value. Only the shape its users need.
package Oa

class b_2 {
    interface a_2<T> {
        fun j(): T
    }
}
