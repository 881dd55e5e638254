/*
 * Binds one medical document into a list row, picking an icon and a label visibility from the
 * document name, and passes icon taps to the onAction callback as download or email actions. The
 * listeners are set once in init and read the item field, so they act on whatever document bind
 * stored last. Taps before any bind do nothing, since item is still null.
 */
package app.documents2

import android.view.View
import app.databinding.ItemDetailBindingBase
import b9.BaseViewHolder
import co.obsatix.domain.models.consult.detail.MedicalDoc
import com.belrelin.codigo.R

class MedicalDocViewHolder(
    private val binding: ItemDetailBindingBase,
    val onAction: (DocumentAction) -> Unit
) : BaseViewHolder<MedicalDoc>(binding) {

    /** The document bound last. */
    override var item: MedicalDoc? = null

    init {

        binding.secondIcon.setOnClickListener {
            (item as? MedicalDoc)?.let {
                onAction(DocumentAction.Download(it))
            }
        }

        binding.thirdIcon.setOnClickListener {
            (item as? MedicalDoc)?.let {
                onAction(DocumentAction.Email(it))
            }
        }
    }

    /**
     * Names are matched case-insensitively against fixed titles: "time chit" gets
     * ic_doc_time_chit, and any unmatched name gets ic_doc_default.
     */
    override fun bind(item: MedicalDoc) {

        val doc = item as MedicalDoc
        this.item = doc

        binding.secondText.text = doc.documentName

        val docIconRes = when {
            doc.documentName.equals("Excuse Chit", true) -> R.drawable.ic_doc_excuse_chit
            doc.documentName.equals("Time Chit", true) -> R.drawable.ic_doc_time_chit
            doc.documentName.equals("Medical Certificate", true) -> R.drawable.ic_doc_medical_certificate
            doc.documentName.equals("Memo", true) -> R.drawable.ic_doc_memo
            doc.documentName.equals("Imaging Referral", true) -> R.drawable.ic_doc_imaging_referral
            doc.documentName.equals("Lab Referral", true) -> R.drawable.ic_doc_lab_referral
            doc.documentName.equals("Specialist Referral", true) -> R.drawable.ic_doc_specialist_referral
            doc.documentName.equals("Prescription Referral", true) -> R.drawable.ic_doc_prescription_referral
            else -> R.drawable.ic_doc_default
        }

        // Hiding uses substring matches, so "Time Chit" hides the label and "Lab Referral" shows
        // it, while any name containing "medical" also hides it.
        binding.firstIcon.setImageResource(docIconRes)

        // Chits and medical certificates hide the extra label
        binding.firstText.visibility =
            if (doc.documentName.contains("chit", true) ||
                doc.documentName.contains("Medical", true)
            ) View.GONE else View.VISIBLE
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
