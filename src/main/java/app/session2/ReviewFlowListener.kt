package app.session2

import com.google.android.gms.tasks.OnCompleteListener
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
        zg.a_2.a.i("Review.reviewInfo")
        zg.a_2.a.b("${reviewInfo?.describeContents()}")
        zg.a_2.a.i("Review.reviewInfo")
        zg.a_2.a.b(reviewInfo.toString())

        val flow = manager.launchReviewFlow(activityHolder.context, reviewInfo)
        flow.addOnCompleteListener(ReviewFlowCompletionListener(onFinished))
      } else {
        val reviewErrorCode = (task.exception as? ReviewException)?.errorCode

        zg.a_2.a.i("Review.error")
        zg.a_2.a.b("$reviewErrorCode")

        zg.a_2.a.i("Review.error")
        zg.a_2.a.c(task.exception)

        onFinished?.invoke()
      }
    } catch (e: Exception) {
      zg.a_2.a.i("Review.error")
      zg.a_2.a.c(e)
      e.printStackTrace()

      onFinished?.invoke()
    }
  }
}
