// Stand-in for an obfuscated library internal (Gd.a_2): holds the callback a_3 that receives a
// value provider. Only the shape its users need.
package Gd

class a_2 {
    interface a_3<T> {
        fun e(provider: b_2<T>)
    }
}
