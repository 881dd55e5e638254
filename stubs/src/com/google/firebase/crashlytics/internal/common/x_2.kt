// Stand-in for the Crashlytics core under its obfuscated name: d is the time it started (ms),
// o.a the worker that runs its jobs (here at once, on the caller's thread). The crash report
// service is not used here.
package com.google.firebase.crashlytics.internal.common

class x_2 {
    @JvmField
    val d: Long = System.currentTimeMillis()

    @JvmField
    val o = Workers()

    class Workers {
        @JvmField
        val a = Worker()
    }

    class Worker {
        fun a(job: Runnable) = job.run()
    }
}
