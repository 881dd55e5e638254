/*
 * Renders one coverage row in an Epoxy list with a title, a cost, a checkbox, a More/Less Details
 * toggle and a Material slider for choosing an excess amount. Bind calls renderHolder first, which
 * fills the views from the model's fields and creates a fresh slider touch listener; only then is
 * that listener attached to the slider. A rebind from an earlier model first removes that model's
 * listener, so each slider ends up with only the current model's one. User actions go out through
 * onToggleChanged and onSliderChanged, and unbind clears every listener that bind set.
 */
package app.coverage

import base.EpoxyBaseHolder
import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.R
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.google.android.material.slider.Slider
import app.ui.extensions.hide
import app.ui.extensions.show

abstract class ExcessSliderModel : EpoxyModelWithHolder<ExcessSliderModel.Holder>() {

    /**
     * Replaced on every renderHolder call, so unbind and a later rebind remove the listener from
     * the most recent render.
     */
    lateinit var sliderListener: Slider.OnSliderTouchListener

    class Holder : EpoxyBaseHolder() {
        val llContainer by bind<ConstraintLayout>(R.id.container)
        val slider by bind<Slider>(R.id.excessSlider)
        val tvExceedStart by bind<TextView>(R.id.tvExceedStart)
        val tvExceedEnd by bind<TextView>(R.id.tvExceedEnd)
        val ivCoverage by bind<ImageView>(R.id.ivCoverage)
        val ivCheckBox by bind<ImageView>(R.id.ivCheckBox)
        val tvTitle by bind<TextView>(R.id.tvTitle)
        val tvDescription by bind<TextView>(R.id.tvDescription)
        val tvCost by bind<TextView>(R.id.tvCost)
        val tvMoreLess by bind<TextView>(R.id.tvMoreLess)
        val ivMoreLessIndicator by bind<ImageView>(R.id.ivMoreLessIndicator)
        val moreLessContainer by bind<LinearLayout>(R.id.moreLessContainer)
        val sliderContainer by bind<LinearLayout>(R.id.sliderContainer)
        val coverageBodyContainer by bind<LinearLayout>(R.id.coverageBodyContainer)
    }

    /**
     * Slider range, also shown as whole numbers beside the slider by truncating, so 750.9 shows as
     * "750".
     */
    var minValue = 0f
    var maxValue = 0f
    var showDetails = false
    var collapsedTitle = ""
    var collapsedDescription = ""
    var collapsedCost = ""
    var expanded = true
    /**
     * Also the slider's starting value, so it must lie between minValue and maxValue on a 50 step
     * from minValue; with minValue 500, 750 is 5 steps in.
     */
    var amount = 750f
    var initialAmount = 750f

    val imageUrl = ""
    val stepSize = 50f

    val lessDetailsLabel = "Less Details"
    val moreDetailsLabel = "More Details"
    val adjustTitle = "Adjust my excess amount"
    val adjustDescription = "Choose the amount of excess that suits your needs and budget."

    /**
     * Receives the current showDetails, not its inverse, with the slider's value; the caller
     * decides the new state.
     */
    var onToggleChanged: ((Boolean, Float) -> Unit)? = null
    var onSliderChanged: ((Float) -> Unit)? = null

    /**
     * A rebind with a previous model detaches that model's touch listener, then re-renders and
     * attaches this model's listeners through the one-argument bind.
     */
    final override fun bind(holder: Holder, previouslyBoundModel: EpoxyModel<*>) {
        (previouslyBoundModel as? ExcessSliderModel)?.let { holder.slider.removeOnSliderTouchListener(it.sliderListener) }
        bind(holder)
    }

    @SuppressLint("ClickableViewAccessibility")
    final override fun bind(holder: Holder) {
        renderHolder(holder)
        // renderHolder must run first, because it is what assigns the listener added here.
        holder.slider.addOnSliderTouchListener(sliderListener)
        holder.llContainer.setOnClickListener {
            onToggleChanged?.invoke(showDetails, holder.slider.value)
        }
        holder.moreLessContainer.setOnClickListener {
            // The toggle reads the body's visibility on screen rather than a model field, so the
            // expanded state lives in the view until the next render.
            holder.tvMoreLess.text = if (holder.coverageBodyContainer.visibility == View.VISIBLE) {
                holder.coverageBodyContainer.hide()
                holder.sliderContainer.hide()
                // A rotation of 360 looks the same as 0, so the arrow points back to its resting
                // direction; 180 turns it over.
                holder.ivMoreLessIndicator.rotation = 360f
                moreDetailsLabel
            } else {
                holder.coverageBodyContainer.show()
                holder.sliderContainer.show()
                holder.ivMoreLessIndicator.rotation = 180f
                lessDetailsLabel
            }
        }
    }

    fun renderHolder(holder: Holder) {
        Glide.with(holder.ivCoverage.context).load(imageUrl)
            .error(R.drawable.img_fallback_course).into(holder.ivCoverage)

        holder.tvExceedStart.text = minValue.toInt().toString()
        holder.tvExceedEnd.text = maxValue.toInt().toString()

        if (expanded) {
            // The amount is a Float, so 750f shows as "S$750.0".
            holder.tvCost.text = "S$$amount"
            if (showDetails) {
                holder.coverageBodyContainer.show()
                holder.sliderContainer.show()
            } else {
                // The coverage body is left as it was, so a recycled view can keep a body that an
                // earlier binding made visible.
                holder.sliderContainer.hide()
            }

            holder.tvTitle.text = adjustTitle
            holder.tvDescription.text = adjustDescription
        } else {
            holder.sliderContainer.hide()

            holder.tvTitle.text = collapsedTitle
            holder.tvDescription.text = collapsedDescription
            holder.tvCost.text = collapsedCost
        }

        if (showDetails) {
            holder.ivCheckBox.setImageResource(R.drawable.ic_filled_checkbox)
            holder.llContainer.setBackgroundResource(R.drawable.bg_priviledge_highlighted)
        } else {
            holder.ivCheckBox.setImageResource(R.drawable.ic_excess_empy_checkbox)
            holder.llContainer.setBackgroundResource(R.drawable.bg_package)
        }

        // The label follows whatever visibility the steps above, or an earlier binding, left on
        // the body.
        if (holder.coverageBodyContainer.visibility == View.VISIBLE) {
            holder.tvMoreLess.text = lessDetailsLabel
            holder.ivMoreLessIndicator.rotation = 180f
        }  else {
            holder.tvMoreLess.text = moreDetailsLabel
            holder.ivMoreLessIndicator.rotation = 360f
        }

        // Range and step are set before the value, which must fit the new range and step for the
        // slider to accept it.
        holder.slider.stepSize = stepSize
        holder.slider.valueFrom = minValue
        holder.slider.valueTo = maxValue
        holder.slider.value = amount
        sliderListener = object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {

            }

            override fun onStopTrackingTouch(slider: Slider) {
                // Updates the cost only when the drag ends, for example "S$800.0", and then
                // reports the value.
                holder.tvCost.text = "S$${slider.value}"
                onSliderChanged?.invoke(slider.value)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun unbind(holder: Holder) {
        // Each click and touch listener that bind set is cleared here.
        holder.slider.setOnClickListener(null)
        holder.slider.removeOnSliderTouchListener(sliderListener)
        holder.llContainer.setOnClickListener(null)
        holder.moreLessContainer.setOnClickListener(null)
    }
}
