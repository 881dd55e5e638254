package app.picker

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet to pick from that a click dispatcher closes.
 */
open class PickerBottomSheet : BottomSheetDialogFragment()
