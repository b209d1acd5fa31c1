/*
 * Hides the software keyboard either when a bottom sheet changes value or when an IME action
 * fires, and the mode picks which. Modes 0 and 1 expect a ModalBottomSheetValue, hide only on
 * Expanded and return true for every value. Other modes expect a KeyboardActionScope, hide
 * unconditionally and return Unit.
 */
package app.simcard.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class KeyboardHideAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val mode: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (mode) {
            0 -> {
                val newValue: ModalBottomSheetValue = p1 as ModalBottomSheetValue
                if (newValue == ModalBottomSheetValue.Expanded) {
                    // A null controller makes this a no-op, and true is still returned.
                    keyboardController?.hide()
                }
                true
            }
            1 -> {
                val newValue: ModalBottomSheetValue = p1 as ModalBottomSheetValue
                if (newValue == ModalBottomSheetValue.Expanded) {
                    keyboardController?.hide()
                }
                true
            }
            2 -> {
                p1 as KeyboardActionScope
                keyboardController?.hide()
                Unit
            }
            else -> {
                p1 as KeyboardActionScope
                keyboardController?.hide()
                Unit
            }
        }
    }
}
