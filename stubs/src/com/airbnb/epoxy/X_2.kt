// Stand-in for Epoxy's OnModelBuildFinishedListener under its obfuscated name: a receives the
// diff result of each finished model build.
package com.airbnb.epoxy

fun interface X_2 : OnModelBuildFinishedListener {
    fun a(result: q_2)

    override fun onModelBuildFinished(result: DiffResult) = a(result)
}
