package app.session2

import com.google.android.gms.tasks.OnCompleteListener
import timber.log.Timber
import com.google.android.gms.tasks.Task

internal class ReviewFlowCompletionListener(
  private val onFinished: (() -> Unit)?,
) : OnCompleteListener<Void> {

  override fun onComplete(flowResult: Task<Void>) {
    // The review flow has finished; whatever its result, the app flow continues.

    Timber.tag("Review.flowResult")
    Timber.d("$flowResult")

    onFinished?.invoke()
  }
}
