/*
 * Supplies chained setters, a fixed-id helper, equality, hashing, the layout and holder creation
 * for FamilyBenefitItemWithToolTipModel. Each setter calls onMutation() before writing its field
 * and returns the same model. equals and hashCode cover titile, description, imageUrl and whether
 * a click action exists, so Epoxy treats a change to any of those strings as a new model.
 * getDefaultLayout names the row layout because the abstract model's annotation gives none.
 */
package app.coverage

import com.belrelin.codigo.R
import android.view.ViewParent
import app.coverage.FamilyBenefitItemWithToolTipModel.FamilyBenefitItemWithToolTipHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * Epoxy model with setters, equality and holder creation for [FamilyBenefitItemWithToolTipModel].
 */
class FamilyBenefitItemWithToolTipModelGenerated : FamilyBenefitItemWithToolTipModel(), GeneratedModel<FamilyBenefitItemWithToolTipHolder> {

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: FamilyBenefitItemWithToolTipHolder, position: Int) {
    }

    override fun handlePostBind(holder: FamilyBenefitItemWithToolTipHolder, position: Int) {
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: FamilyBenefitItemWithToolTipHolder) {
    }


    fun setDescription(description: String): FamilyBenefitItemWithToolTipModelGenerated {
        onMutation()
        this.description = description
        return this
    }


    override fun id(id: Long): FamilyBenefitItemWithToolTipModelGenerated {
        super.id(id)
        return this
    }


    /**
     * Sets a fixed string id, which Epoxy turns into the model's long id, so every call gives the
     * same id.
     */
    fun showFamilyTooltip(): FamilyBenefitItemWithToolTipModelGenerated {
        id("familyTooltip")
        return this
    }


    /**
     * Takes title but writes the titile field, which bind shows on tvTitle.
     */
    fun setTitle(title: String): FamilyBenefitItemWithToolTipModelGenerated {
        onMutation()
        this.titile = title
        return this
    }


    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is FamilyBenefitItemWithToolTipModelGenerated) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        val that = other as FamilyBenefitItemWithToolTipModel
        if (titile != that.titile) {
            return false
        }
        if (description != that.description) {
            return false
        }
        if (imageUrl != that.imageUrl) {
            return false
        }
        // Only the presence of onClickAction is compared, so a different lambda does not by itself
        // make two models unequal.
        if ((onClickAction != null) != (that.onClickAction != null)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode() * 28629151 // 31^5
        result += titile.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + (if (onClickAction != null) 1 else 0)
        return result
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_family_benefits_tooltip
    }

    override fun toString(): String {
        return "FamilyBenefitItemWithToolTip_{" +
                "titile=" + titile +
                ", description=" + description +
                ", imageUrl=" + imageUrl +
                "}" + super.toString()
    }

    /**
     * The holder is built without views; Epoxy later gives it the inflated layout, and parent is
     * not used.
     */
    override fun createNewHolder(parent: ViewParent): FamilyBenefitItemWithToolTipHolder {
        return FamilyBenefitItemWithToolTipHolder()
    }
}
