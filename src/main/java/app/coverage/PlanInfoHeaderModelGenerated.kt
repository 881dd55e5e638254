/*
 * Adds Epoxy's chained setters, id helpers, equality, hashing and holder creation to
 * PlanInfoHeaderModel. Setters call onMutation() before writing so Epoxy can flag changes to a
 * model that is already in a built list. setIds folds any number of nullable numbers into one long
 * id. equals and hashCode cover title, titleTextSize, shouldTitleBold and selected, so changing
 * any of them makes Epoxy rebind the row.
 */
package app.coverage

import com.belrelin.codigo.R
import android.view.ViewParent
import app.coverage.PlanInfoHeaderModel.PlanInfoHeaderHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * Epoxy model with setters, equality and holder creation for [PlanInfoHeaderModel].
 */
class PlanInfoHeaderModelGenerated : PlanInfoHeaderModel(), GeneratedModel<PlanInfoHeaderHolder> {

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: PlanInfoHeaderHolder, position: Int) {
    }

    override fun handlePostBind(holder: PlanInfoHeaderHolder, position: Int) {
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: PlanInfoHeaderHolder) {
    }

    /**
     * Each element's hash is spread by three shift-xor steps and added with a multiply-by-31 fold.
     * For example, a single 1 becomes 2097153 after the first step, is unchanged by the 35-bit
     * right shift, and ends as 35651601. A null counts as 0, and an empty call gives id 0.
     */
    fun setIds(vararg ids: Number?): PlanInfoHeaderModelGenerated {
        var hashCode = 0L
        for (number in ids) {
            // 64-bit mix of each element's hash
            var value = number?.hashCode()?.toLong() ?: 0L
            value = value xor (value shl 21)
            value = value xor (value ushr 35)
            value = value xor (value shl 4)
            hashCode = hashCode * 31 + value
        }
        super.id(hashCode)
        return this
    }




    fun setSelected(selected: Boolean): PlanInfoHeaderModelGenerated {
        onMutation()
        this.selected = selected
        return this
    }


    override fun id(id: Long): PlanInfoHeaderModelGenerated {
        super.id(id)
        return this
    }




    /**
     * Puts the bold flag back to its default of false.
     */
    fun resetShouldTitleBold(): PlanInfoHeaderModelGenerated {
        onMutation()
        shouldTitleBold = false
        return this
    }


    fun setTitle(title: String): PlanInfoHeaderModelGenerated {
        onMutation()
        this.title = title
        return this
    }


    fun setTitleTextSize(titleTextSize: Float): PlanInfoHeaderModelGenerated {
        onMutation()
        this.titleTextSize = titleTextSize
        return this
    }


    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is PlanInfoHeaderModelGenerated) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        val that = other as PlanInfoHeaderModel
        if (title != that.title) {
            return false
        }
        // Float.compare is used instead of !=, so NaN sizes match each other and 0f differs from
        // -0f.
        if (java.lang.Float.compare(that.titleTextSize, titleTextSize) != 0) {
            return false
        }
        if (shouldTitleBold != that.shouldTitleBold) {
            return false
        }
        if (selected != that.selected) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode() * 28629151 // 31^5
        result += title.hashCode()
        // A zero size hashes to 0 and any other size to its raw bits; for example, 16f gives
        // 1098907648.
        result = 31 * result + (if (titleTextSize != +0.0f) java.lang.Float.floatToIntBits(titleTextSize) else 0)
        result = 31 * result + (if (shouldTitleBold) 1 else 0)
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_coverage_plan_info_header
    }

    override fun toString(): String {
        return "PlanInfoHeaderModel_{" +
                "title=" + title +
                ", titleTextSize=" + titleTextSize +
                ", shouldTitleBold=" + shouldTitleBold +
                ", selected=" + selected +
                "}" + super.toString()
    }

    override fun createNewHolder(parent: ViewParent): PlanInfoHeaderHolder {
        return PlanInfoHeaderHolder()
    }
}
