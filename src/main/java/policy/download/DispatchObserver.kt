/*
 * Routes LiveData updates to one of several screens, picking the branch by the integer kind fixed
 * at construction. Each branch casts the owner to the fragment it expects and the value to that
 * screen's type, so the kind must match the owner. Kind 0 reports a download outcome, 1 fills a
 * category menu, 2 switches consultation steps and moves a progress bar, and any other kind
 * refreshes medical documents.
 */
package policy.download

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.consultation.document.ConsultationDocumentFragment
import app.documents2.DocumentsFragment
import app.locate.LocateFragment
import app.prescription.PrescriptionFragment
import base.BaseFragment2
import co.obsatix.domain.models.consult.detail.ConsultationDetail
import co.obsatix.domain.models.faq.Topic
import co.obsatix.domain.models.master.MasterData
import com.belrelin.codigo.R
import com.belrelin.codigo.models.DeliveryDate
import prescription.delivery.PrescriptionDeliveryFragment

class DispatchObserver(private val owner: BaseFragment2<*>, id: Int) : Observer<Any?> {
		private val kind = id
		
		override fun onChanged(value: Any?) {
			when (kind) {
				0 ->{
					(owner as DownloadPolicyDocumentFragment).let {
						// True means the view model found a usable document size; false covers a
						// size of 0 or -1 from the repository.
						value as Boolean
						if(value){
							it.firebaseAnalytics().log(null,"policy_download_doc_complete")
							Toast.makeText(it.requireContext(), "Start Downloading...", Toast.LENGTH_SHORT).show()
						}else{
							Toast.makeText(it.requireContext(), "File is not available for download", Toast.LENGTH_SHORT).show()

						}
					
					}
				}
				1 -> {
						(owner as LocateFragment).let{
							value as MasterData
							
							with(it){
								binding.emptyText.text = value.purchaseInfoBox.infoBoxDescription
								
								// Each workshop category becomes a Topic that keeps its id, name
								// and icon URL; an empty result also hides the note.
								val categories = value.workshopsCategories.map {
									Topic(it.id, it.name, null, it.iconUrl)
								}
								
								binding.vNote.visibility =  if (categories.isEmpty()) View.GONE else View.VISIBLE
								
								workshopMenuListAdapter.setItems(categories)
						}
						}
				}
				2 -> {
					(owner as ConsultationDocumentFragment).let{
						// The value is a step number: 1, 2 and 3 each set a title and swap in that
						// step's fragment, while any other number changes neither.
						value as Int?
						
						when (value) {
							1 -> {
								it.consultationViewModel.title.value = it.getString(R.string.fragment_title_prescription)
								it.replaceContent(PrescriptionFragment())
							}
							2 -> {
								it.consultationViewModel.title.value = it.getString(R.string.fragment_title_prescription_delivery)
								it.replaceContent(PrescriptionDeliveryFragment())
							}
							3 -> {
								it.consultationViewModel.title.value = it.getString(R.string.fragment_title_consultation_documents)
								it.replaceContent(
									DocumentsFragment().apply {
										// With no selected time slot, deliveryTime is null and
										// deliverToday is false; a null shouldDisplayDeliveryInfo
										// also becomes false.
										arguments = bundleOf(
											"patientId" to it.patientId,
											"consultId" to it.consultId,
											"deliveryTime" to it.consultationViewModel.selectedTimeSlot?.description,
											"deliverToday" to (it.consultationViewModel.selectedTimeSlot?.deliveryDate == DeliveryDate.TODAY),
											"shouldDisplayDeliveryInfo" to (it.consultationViewModel.shouldDisplayDeliveryInfo == true)
										)
									}
								)
							}
						}
						
						it.binding.progressBar.apply {
							// Animates from the current progress to 30 per step over 700 ms, so
							// step 3 ends at 90.
							ObjectAnimator.ofInt(this, "progress", this.progress, value!! * 30).apply {
								interpolator = AccelerateDecelerateInterpolator()
								duration = 700
								start()
							}
						}
					}
				}
				else->{
					(owner as DocumentsFragment).let {
						value as ConsultationDetail
						it.docsAdapter?.setItems(value.medicalDocs)
					}
				}
			}
		}
}
