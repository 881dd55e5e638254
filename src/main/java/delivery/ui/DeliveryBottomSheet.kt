package delivery.ui

import app.consultation.document.ConsultationDocumentViewModel
import app.databinding.WheelPickerBinding
import com.belrelin.codigo.models.DeliveryDate
import com.aigestudio.wheelpicker.WheelPicker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

class DeliveryBottomSheet: BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView and read in onViewCreated and the wheel callbacks, so any access
     * before onCreateView throws.
     */
    private lateinit var binding: WheelPickerBinding
    // Shared with the parent fragment
    val viewModel: ConsultationDocumentViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    companion object {
        // The index auto-selected whenever a new date list or time-slot list arrives.
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = WheelPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The label changes only for TODAY and TOMORROW; any other date leaves its previous text
        // in place.
        viewModel.slotSelection.observe(viewLifecycleOwner) { data ->
            val (timeSlot, timeSlotFormatted) = data
            when (timeSlot.deliveryDate) {
                DeliveryDate.TODAY -> {
                    binding.labelTwo.text = "Today, " + timeSlotFormatted
                }
                DeliveryDate.TOMORROW -> {
                    binding.labelTwo.text =
                        "Tomorrow, " + timeSlotFormatted
                }
                else -> {}
            }
        }

        binding.wheelPickerTwo.setOnWheelChangeListener(object : WheelPicker.a_2 {
            override fun b(position: Int) = selectAvailableTimeSlot(position)
        })
        binding.wheelPickerOne.setOnWheelChangeListener(object : WheelPicker.a_2 {
            override fun b(position: Int) = selectDate(position)
        })

        viewModel.visibleTimeSlots.observe(viewLifecycleOwner) { slots ->
            binding.wheelPickerTwo.setData(slots)
            if (slots.isNotEmpty()) {
                // Each non-empty slot list resets the selection to the first slot; an empty list
                // leaves the earlier selection untouched.
                viewModel.selectTimeSlot(DEFAULT_INDEX, false)
            }
        }

        viewModel.deliveryDateOptions.observe(viewLifecycleOwner) { dates ->
            // The note shows only when tomorrow is the sole delivery option
            binding.tvNoteTomorrowDelivery.run {
                // For example, [TOMORROW] shows the note, while [TODAY, TOMORROW] or an empty list
                // hides it.
                isVisible = dates.size == 1 && dates[0] == DeliveryDate.TOMORROW
            }
            binding.wheelPickerOne.setData(dates)

            if (dates.isNotEmpty()) {
                // Each non-empty date list resets the selected date to its first entry; this reads
                // the LiveData's current value rather than the lambda's dates parameter.
                viewModel.deliveryDateOptions.value?.getOrNull(DEFAULT_INDEX)?.let {
                    viewModel.selectedDeliveryDate.value = it
                }
            }
        }
        // Closing through the image dismisses the sheet without calling onTimeSlotConfirmed, so
        // the selection is not confirmed.
        binding.imageView.setOnClickListener { dismiss() }
        binding.button.setOnClickListener {
            // Confirmation runs before dismiss, while the shared view model still holds the
            // current selection.
            viewModel.onTimeSlotConfirmed()
            dismiss()
        }
    }

    /** A time slot picked on the wheel (an index into the slots of the selected date). */
    private fun selectAvailableTimeSlot(index: Int) {
        viewModel.selectTimeSlot(index)
    }

    /** A delivery date picked on the wheel; the time-slot wheel then shows that date's slots. */
    private fun selectDate(index: Int) {
        // getOrNull ignores an index past the end of the list, and the safe call ignores a null
        // list, leaving the selected date unchanged.
        viewModel.deliveryDateOptions.value?.getOrNull(index)?.let {
            viewModel.selectedDeliveryDate.value = it
        }
    }
}
