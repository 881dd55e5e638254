/*
 * Handles the result of an in-app review request. On success it launches the review flow on the
 * launcher's Activity, and ReviewFlowCompletionListener then runs onFinished. On failure or any
 * thrown exception it logs the error and calls onFinished directly.
 */
package app.session2

import com.google.android.gms.tasks.OnCompleteListener
import timber.log.Timber
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

internal class ReviewFlowListener(
  private val manager: ReviewManager,
  private val activityHolder: ReviewLauncher,
  private val onFinished: (() -> Unit)?,
) : OnCompleteListener<ReviewInfo> {

  override fun onComplete(task: Task<ReviewInfo>) {
    try {
      if (task.isSuccessful) {
        val reviewInfo = task.result
        // Timber.tag applies only to the next log call, so it is repeated before each one.
        Timber.tag("Review.reviewInfo")
        Timber.d("${reviewInfo?.describeContents()}")
        Timber.tag("Review.reviewInfo")
        Timber.d(reviewInfo.toString())

        val flow = manager.launchReviewFlow(activityHolder.context, reviewInfo)
        flow.addOnCompleteListener(ReviewFlowCompletionListener(onFinished))
      } else {
        // The error code is read only when the exception is a ReviewException; otherwise null is
        // logged.
        val reviewErrorCode = (task.exception as? ReviewException)?.errorCode

        Timber.tag("Review.error")
        Timber.d("$reviewErrorCode")

        Timber.tag("Review.error")
        Timber.e(task.exception)

        onFinished?.invoke()
      }
    } catch (e: Exception) {
      Timber.tag("Review.error")
      Timber.e(e)
      e.printStackTrace()

      onFinished?.invoke()
    }
  }
}
