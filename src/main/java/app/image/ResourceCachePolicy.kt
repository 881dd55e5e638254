/*
 * Decides whether hardware bitmaps may be used: on the main thread by the requested size, on
 * worker threads by how full a shared directory is.
 */
package app.image

import android.os.SystemClock
import coil.size.Dimension
import coil.size.Size
import coil.util.HardwareBitmapService
import coil.util.Logger

internal class ResourceCachePolicy(logger: Logger?) : HardwareBitmapService() {

    override fun allowHardwareMainThread(size: Size): Boolean {
        // Each pixel dimension must exceed 100 and non-pixel dimensions always pass, so 50x200 px
        // is refused and 200x200 px allowed.
        return (size.width !is Dimension.Pixels || (size.width as Dimension.Pixels).px > 100) &&
            (size.height !is Dimension.Pixels || (size.height as Dimension.Pixels).px > 100)
    }

    override fun allowHardwareWorkerThread(): Boolean {
        return synchronized(DiskCacheState.lock) {
            // Re-count the directory entries at most every 30 calls or every 30 seconds.
            if (DiskCacheState.count++ >= 30 || SystemClock.uptimeMillis() > DiskCacheState.lastReset + 30_000) {
                DiskCacheState.count = 0
                DiskCacheState.lastReset = SystemClock.uptimeMillis()
                // A null listing counts as empty, so hasRoom becomes true; 800 or more entries
                // turn it false.
                val files = DiskCacheState.dir.list() ?: emptyArray()
                DiskCacheState.hasRoom = files.size < 800
            }
            DiskCacheState.hasRoom
        }
    }

    companion object
}
