/*
 * Hides the keyboard if a controller exists, then calls onDone. The argument must be a
 * KeyboardActionScope or the cast throws, and the result is always Unit.
 */
package account.register.identifyinfo

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

// Every variant hides the keyboard and then runs the callback
class KeyboardActionHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val onDone: () -> Unit,
    private val variant: Int
) : (Any?) -> Any {

    override fun invoke(scope: Any?): Any {
        val keyboardActionScope = scope as KeyboardActionScope
        keyboardController?.hide()
        onDone()
        return Unit
    }
}
