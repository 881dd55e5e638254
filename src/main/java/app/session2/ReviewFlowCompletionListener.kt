package app.session2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

internal class ReviewFlowCompletionListener(
  private val onFinished: (() -> Unit)?,
) : OnCompleteListener<Void> {

  override fun onComplete(flowResult: Task<Void>) {
    // The review flow has finished; whatever its result, the app flow continues.

    zg.a_2.a.i("Review.flowResult")
    zg.a_2.a.b("$flowResult")

    onFinished?.invoke()
  }
}
