package app.sheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet of information that a click dispatcher closes: any of the app's sheets (the claim FAQ's info icon
 * closes the FAQ sheet itself).
 */
typealias InfoBottomSheet = BottomSheetDialogFragment
