package app.sheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet of information that a click dispatcher closes.
 */
open class InfoBottomSheet : BottomSheetDialogFragment()
