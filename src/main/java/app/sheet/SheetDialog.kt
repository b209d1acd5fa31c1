package app.sheet

import android.content.Context
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet dialog as ComponentHolder's window-insets role (kind of the sheet's insets listener)
 * reads it: the dialog's behavior and window, its sheet view, and the insets callback currently
 * registered on the behavior.
 */
open class SheetDialog @JvmOverloads constructor(context: Context, theme: Int = 0) :
    BottomSheetDialog(context, theme) {

    /** The insets callback registered on the behavior; the listener replaces it on each insets pass. */
    var insetsCallback: SheetInsetsCallback? = null

    /** The sheet's own container view (material's design_bottom_sheet). */
    val sheet: FrameLayout?
        get() = findViewById(com.google.android.material.R.id.design_bottom_sheet)
}
