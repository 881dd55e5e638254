// Stand-in for the Play Integrity provider factory of Firebase App Check under its obfuscated
// name: a is its one instance. No attestation service is used here.
package Wc

class b_2 private constructor() {
    companion object {
        @JvmField
        val a = b_2()
    }
}
