// Stand-in for FirebaseCrashlytics under its obfuscated name: a() gives the one instance, whose
// field a is its core.
package bd

import com.google.firebase.crashlytics.internal.common.x_2

class d_2 private constructor() {
    @JvmField
    val a = x_2()

    companion object {
        private val instance by lazy { d_2() }

        fun a(): d_2 = instance
    }
}
