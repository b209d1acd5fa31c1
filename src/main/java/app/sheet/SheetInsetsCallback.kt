package app.sheet

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The sheet callback ComponentHolder registers with the latest window insets: while the sheet
 * reaches under the status bar, its content is padded down by the part of the bar it covers.
 */
class SheetInsetsCallback(
    private val sheet: View?,
    private val insets: WindowInsetsCompat,
) : BottomSheetBehavior.BottomSheetCallback() {

    /** The dialog's window, handed on by the listener. */
    private var window: Window? = null

    fun setWindow(window: Window?) {
        this.window = window
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        setPaddingForPosition(bottomSheet)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        setPaddingForPosition(bottomSheet)
    }

    private fun setPaddingForPosition(bottomSheet: View) {
        val statusBarTop = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val target = sheet ?: bottomSheet
        val padding = if (bottomSheet.top < statusBarTop) statusBarTop - bottomSheet.top else 0
        target.setPadding(target.paddingLeft, padding, target.paddingRight, target.paddingBottom)
    }
}
