package app.util

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** A completion listener that needs nothing from the result (the location updates are simply removed). */
class StringFormatter : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
    }
}
