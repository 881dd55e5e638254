/*
 * Builds and compares the list row for one download size option, inflated from
 * item_download_size_option with a SizeOptionHolder. A controller chains the setters to fill the
 * text, selection, size and listener fields held by PolicyDownloadModel. Each setter returns this
 * model, so the chain can continue. Epoxy then compares the models through equals and hashCode to
 * decide which rows to rebind.
 */
package app.epoxy.models

import android.view.ViewParent
import app.epoxy.models.PolicyDownloadModel.SizeOptionHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of PolicyDownloadModel as Epoxy's processor would generate it (the build runs no annotation
 * processing). Each setter calls onMutation before writing, so Epoxy can refuse changes to a model
 * that is already in a controller.
 */
class ChangeOfHeaderModel_ : PolicyDownloadModel(), GeneratedModel<SizeOptionHolder> {

    override fun getDefaultLayout(): Int = app.R.layout.item_download_size_option

    override fun createNewHolder(parent: ViewParent): SizeOptionHolder = SizeOptionHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: SizeOptionHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: SizeOptionHolder, position: Int) {
    }

    /**
     * Both id overloads are overridden only to return ChangeOfHeaderModel_, so a chain such as
     * id(...).title(...) keeps this subtype's setters in reach.
     */
    override fun id(id: Long): ChangeOfHeaderModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): ChangeOfHeaderModel_ = also { super.id(id) }

    fun title(title: String): ChangeOfHeaderModel_ = also {
        onMutation()
        this.title = title
    }

    fun subTitle(subTitle: String): ChangeOfHeaderModel_ = also {
        onMutation()
        this.subTitle = subTitle
    }

    fun body(body: String): ChangeOfHeaderModel_ = also {
        onMutation()
        this.body = body
    }

    /**
     * Null is accepted, and equals treats a null selection as different from any chosen index,
     * including 0.
     */
    fun selectedOption(selectedOption: Int?): ChangeOfHeaderModel_ = also {
        onMutation()
        this.selectedOption = selectedOption
    }

    fun filesSizeInMb(sizeInMb: Double): ChangeOfHeaderModel_ = also {
        onMutation()
        this.sizeInMb = sizeInMb
    }

    /**
     * Writes sizeVisible, which equals, hashCode and toString report under that name.
     */
    fun checkedLife(sizeVisible: Boolean): ChangeOfHeaderModel_ = also {
        onMutation()
        this.sizeVisible = sizeVisible
    }

    fun onOptionChanged(onOptionChanged: (Int) -> Unit): ChangeOfHeaderModel_ = also {
        onMutation()
        this.onOptionChanged = onOptionChanged
    }

    /**
     * Listeners count only by presence, so a new lambda on each build does not force a rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChangeOfHeaderModel_) return false
        // The parent's comparison runs first, so two models that differ in what the base compares
        // are never equal, whatever their own fields hold.
        if (!super.equals(other)) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (body != other.body) return false
        if (selectedOption != other.selectedOption) return false
        if (sizeInMb != other.sizeInMb) return false
        if (sizeVisible != other.sizeVisible) return false
        if ((onOptionChanged == null) != (other.onOptionChanged == null)) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds in each field with the multiplier 31, with nulls as 0 and the listener as 0 or 1,
        // matching what equals compares. For example, a parent hash of 1 and a null title give 31
        // * 1 + 0 = 31 before subTitle is added.
        var result = super.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (selectedOption?.hashCode() ?: 0)
        result = 31 * result + sizeInMb.hashCode()
        result = 31 * result + sizeVisible.hashCode()
        result = 31 * result + (if (onOptionChanged == null) 0 else 1)
        return result
    }

    /**
     * The listener is left out, and the parent's own text is appended after the closing brace.
     */
    override fun toString(): String = "ChangeOfHeaderModel_{title=${title}, subTitle=${subTitle}, body=${body}, selectedOption=${selectedOption}, sizeInMb=${sizeInMb}, sizeVisible=${sizeVisible}}" + super.toString()
}
