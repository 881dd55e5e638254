/*
 * Completion listener for a last-known-location request. When the task succeeds with a non-null
 * location, it stores the latitude and longitude pair in the fragment's preferenceStorage.
 */
package app.doctor

import android.location.Location
import app.logging.AppLogger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class LastLocationSaver(val fragment: SeeDoctorFragment) : OnCompleteListener<Location> {
    override fun onComplete(task: Task<Location>) {
        // A failed task, or one that finds no cached fix, leaves the stored location as it was.
        if (task.isSuccessful && task.result != null) {
            AppLogger.d("Save Last location")
            val location = task.result
            fragment.preferenceStorage.setLocation(Pair(location!!.latitude, location.longitude))
        }
    }
}
