/*
 * Forwards each file it receives, unchanged, to the wrapped callback.
 */
package app.editprofile

import java.io.File

internal class FileCallbackAdapter(
    private val callback: (File) -> Unit
) : (File) -> Unit {
    override fun invoke(file: File) {
        callback.invoke(file)
    }
}
