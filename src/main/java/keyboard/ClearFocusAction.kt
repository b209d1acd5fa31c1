package keyboard

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/**
 * The keyboard's Done action: the focused field gives up its focus, which closes the keyboard
 * (app.ui.sheet.ScreenContentLambda's installment amount). The kind is the merged lambda class's
 * case number.
 */
class ClearFocusAction(private val focusManager: FocusManager?, private val kind: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager?.clearFocus()
    }
}
