package claimform

import android.view.ViewParent
import app.claim.form.MandatoryFilesHeaderModelBase
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of MandatoryFilesHeaderModelBase (the header of the mandatory files list, no attributes) as Epoxy's processor would generate it (the build
 * runs no annotation processing).
 */
class MandatoryFilesHeaderModel_ : MandatoryFilesHeaderModelBase(), GeneratedModel<MandatoryFilesHeaderModelBase.Holder> {

    override fun getDefaultLayout(): Int = app.R.layout.model_mandatory_files_header

    override fun createNewHolder(parent: ViewParent): MandatoryFilesHeaderModelBase.Holder = MandatoryFilesHeaderModelBase.Holder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: MandatoryFilesHeaderModelBase.Holder, position: Int) {
    }

    override fun handlePostBind(objectToBind: MandatoryFilesHeaderModelBase.Holder, position: Int) {
    }

    override fun id(id: Long): MandatoryFilesHeaderModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): MandatoryFilesHeaderModel_ = also { super.id(id) }

    override fun equals(other: Any?): Boolean = other === this || (other is MandatoryFilesHeaderModel_ && super.equals(other))

    override fun hashCode(): Int = super.hashCode()

    override fun toString(): String = "MandatoryFilesHeaderModel_{}" + super.toString()
}
