// Stand-in for an obfuscated library internal (Ga.o_2): applies one argument of its own kind.
package Ga

interface o_2 {
    fun R0(argument: o_2): Any?
}
