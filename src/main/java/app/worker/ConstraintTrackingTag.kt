/*
 * Holds one WorkManager log tag, made by Logger.tagWithPrefix from the given name.
 */
package app.worker

import androidx.work.Logger

internal object ConstraintTrackingTag {
    val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
