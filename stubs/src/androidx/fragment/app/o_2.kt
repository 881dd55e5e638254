// Stand-in for AndroidX Fragment's Fragment under its obfuscated name (outside code).
package androidx.fragment.app

typealias o_2 = Fragment
