/*
 * Chainable Epoxy model that configures an ExcessSliderModel row. Eleven setters each call
 * onMutation, assign one field and return this. They cover the title, description, cost, the
 * excess range, the override and default values, selection, slider visibility and two listeners.
 * Binding lives in ExcessSliderModel. This class supplies the layout, the holder, and value-based
 * equals and hashCode, so Epoxy's diffing rebinds a row only when one of these values changes.
 */
package app.coverage

import com.belrelin.codigo.R
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

class PolicyCoverageItemModel : ExcessSliderModel(), GeneratedModel<ExcessSliderModel.Holder> {

    /**
     * Both listeners are nullable. equals and hashCode note only whether a listener is set, so
     * passing a new listener object on its own does not mark the model as changed.
     */
    fun actionListener(actionListener: CoverageActionListener?): PolicyCoverageItemModel {
        onMutation()
        this.actionListener = actionListener
        return this
    }

    fun coverageCost(coverageCost: String): PolicyCoverageItemModel {
        onMutation()
        this.coverageCost = coverageCost
        return this
    }

    fun defaultExceed(defaultExceed: Float): PolicyCoverageItemModel {
        onMutation()
        this.defaultExceed = defaultExceed
        return this
    }

    fun description(description: String): PolicyCoverageItemModel {
        onMutation()
        this.description = description
        return this
    }

    fun exceedEnd(exceedEnd: Float): PolicyCoverageItemModel {
        onMutation()
        this.exceedEnd = exceedEnd
        return this
    }

    fun exceedStart(exceedStart: Float): PolicyCoverageItemModel {
        onMutation()
        this.exceedStart = exceedStart
        return this
    }

    fun excessOverride(excessOverride: Float): PolicyCoverageItemModel {
        onMutation()
        this.excessOverride = excessOverride
        return this
    }

    fun changeListener(changeListener: CoverageChangeListener?): PolicyCoverageItemModel {
        onMutation()
        this.changeListener = changeListener
        return this
    }

    /**
     * selected and showSlider are plain flags, and both take part in equality, so toggling either
     * one makes Epoxy rebind the row.
     */
    fun selected(selected: Boolean): PolicyCoverageItemModel {
        onMutation()
        this.selected = selected
        return this
    }

    fun showSlider(showSlider: Boolean): PolicyCoverageItemModel {
        onMutation()
        this.showSlider = showSlider
        return this
    }

    fun title(title: String): PolicyCoverageItemModel {
        onMutation()
        this.title = title
        return this
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: ExcessSliderModel.Holder, position: Int) {
    }

    override fun handlePostBind(objectToBind: ExcessSliderModel.Holder, position: Int) {
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: ExcessSliderModel.Holder) {
    }

    /**
     * After the super check, eleven values are compared directly, including coverageImageURL and
     * stepSize, which have no setter here. The two listeners are compared only by whether they are
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PolicyCoverageItemModel) return false
        if (!super.equals(other)) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (coverageCost != other.coverageCost) return false
        // The float fields go through compareTo, so NaN matches NaN and 0f differs from -0f,
        // unlike the == operator.
        if (other.exceedStart.compareTo(exceedStart) != 0) return false
        if (other.exceedEnd.compareTo(exceedEnd) != 0) return false
        if (other.excessOverride.compareTo(excessOverride) != 0) return false
        if (other.defaultExceed.compareTo(defaultExceed) != 0) return false
        if (coverageImageURL != other.coverageImageURL) return false
        if (other.stepSize.compareTo(stepSize) != 0) return false
        if (selected != other.selected) return false
        if (showSlider != other.showSlider) return false
        if ((changeListener == null) != (other.changeListener == null)) return false
        return (actionListener == null) == (other.actionListener == null)
    }

    override fun hashCode(): Int {
        // 28629151 == 31^5
        var result = super.hashCode() * 28629151 + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (coverageCost?.hashCode() ?: 0)
        result = 31 * result + (if (exceedStart != 0f) exceedStart.toBits() else 0)
        result = 31 * result + (if (exceedEnd != 0f) exceedEnd.toBits() else 0)
        result = 31 * result + (if (excessOverride != 0f) excessOverride.toBits() else 0)
        result = 31 * result + (if (defaultExceed != 0f) defaultExceed.toBits() else 0)
        result = 31 * result + (coverageImageURL?.hashCode() ?: 0)
        result = 31 * result + (if (stepSize != 0f) stepSize.toBits() else 0)
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + (if (showSlider) 1 else 0)
        result = 31 * result + (if (changeListener != null) 1 else 0)
        return 31 * result + (if (actionListener != null) 1 else 0)
    }

    override fun getDefaultLayout(): Int = R.layout.view_holder_policy_coverage_item

    override fun id(id: Long): EpoxyModel<ExcessSliderModel.Holder> {
        super.id(id)
        return this
    }

    override fun toString(): String {
        return "PolicyCoverageItemModel_{title=$title, description=$description, coverageCost=$coverageCost, exceedStart=" +
            "$exceedStart, exceedEnd=$exceedEnd, excessOverride=$excessOverride, defaultExceed=$defaultExceed, coverageImageURL=$coverageImageURL" +
            ", stepSize=$stepSize, selected=$selected, showSlider=$showSlider}" + super.toString()
    }

    /**
     * The sibling generated models have an empty unbind, but this one passes the holder on to
     * ExcessSliderModel's unbind.
     */
    override fun unbind(holder: ExcessSliderModel.Holder) {
        super.unbind(holder)
    }

    /**
     * Holder is an inner class of ExcessSliderModel, so the new holder is created in the scope of
     * this model instance.
     */
    override fun createNewHolder(parent: ViewParent): ExcessSliderModel.Holder = Holder()
}
