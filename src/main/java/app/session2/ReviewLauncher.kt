/*
 * Starts an in-app review: it requests review info from a ReviewManager and lets
 * ReviewFlowListener launch the flow on the held Activity, with no completion callback.
 */
package app.session2

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory

class ReviewLauncher(
  val context: Activity,
) {
  fun requestReview() = requestReview(this)

  companion object {
    @JvmStatic
    fun requestReview(launcher: ReviewLauncher) {
      // The manager uses the application context when there is one, while the flow is still
      // launched on the Activity.
      val context = launcher.context.applicationContext ?: launcher.context
      val manager = ReviewManagerFactory.create(context)
      val request = manager.requestReviewFlow()
      request.addOnCompleteListener(ReviewFlowListener(manager, launcher, null))
    }
  }
}
