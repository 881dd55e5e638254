/*
 * Copies every rating bar change into the fragment's view model, whether the change came from the
 * user or from code.
 */
package app.garvavo.rate

import android.widget.RatingBar

class RatingBarListener(private val fragment: RateConsultationFragment) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // toInt truncates toward zero, so a half-star value of 3.5 is stored as 3.
        fragment.viewModel.rating = rating.toInt()
    }
}
