package app.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet that a click dispatcher closes.
 */
open class PrimaryBottomSheetFragment : BottomSheetDialogFragment()
