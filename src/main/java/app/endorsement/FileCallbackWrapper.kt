/*
 * Forwards each file it receives, unchanged, to the wrapped callback.
 */
package app.endorsement

import java.io.File

class FileCallbackWrapper(
    private val callback: (File) -> Unit
) : (File) -> Unit {
    override fun invoke(file: File) {
        callback.invoke(file)
    }
}
