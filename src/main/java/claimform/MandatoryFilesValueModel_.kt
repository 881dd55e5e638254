package claimform

import android.view.ViewParent
import app.claim.form.FileNoticeModel
import app.claim.form.FileNoticeModel.FileNoticeHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of FileNoticeModel (one numbered mandatory file) as Epoxy's processor would generate it (the build runs no annotation
 * processing). Each setter calls onMutation before writing, so Epoxy can refuse changes to a model
 * that is already in a controller.
 */
class MandatoryFilesValueModel_ : FileNoticeModel(), GeneratedModel<FileNoticeHolder> {

    override fun getDefaultLayout(): Int = app.R.layout.model_mandatory_file

    override fun createNewHolder(parent: ViewParent): FileNoticeHolder = FileNoticeHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: FileNoticeHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: FileNoticeHolder, position: Int) {
    }

    override fun id(id: Long): MandatoryFilesValueModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): MandatoryFilesValueModel_ = also { super.id(id) }

    fun mandatoryFile(mandatoryFile: String): MandatoryFilesValueModel_ = also {
        onMutation()
        this.mandatoryFile = mandatoryFile
    }

    fun numbering(numbering: String): MandatoryFilesValueModel_ = also {
        onMutation()
        this.numbering = numbering
    }

    /**
     * Listeners count only by presence, so a new lambda on each build does not force a rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MandatoryFilesValueModel_) return false
        if (!super.equals(other)) return false
        if (numbering != other.numbering) return false
        if (mandatoryFile != other.mandatoryFile) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + numbering.hashCode()
        result = 31 * result + mandatoryFile.hashCode()
        return result
    }

    override fun toString(): String = "MandatoryFilesValueModel_{numbering=$numbering, mandatoryFile=$mandatoryFile}" + super.toString()
}
