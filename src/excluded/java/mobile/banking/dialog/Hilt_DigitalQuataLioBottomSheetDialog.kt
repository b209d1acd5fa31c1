package mobile.banking.dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// Written: the base DigitalQuataLioBottomSheetDialog extends; the sheet builds its own view in onCreateView.
abstract class Hilt_DigitalQuataLioBottomSheetDialog : BottomSheetDialogFragment()
