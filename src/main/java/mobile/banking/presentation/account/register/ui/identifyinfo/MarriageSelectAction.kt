/*
 * Click handler that launches ShowMarriageSheet in the supplied scope to hide the keyboard and
 * open the marriage sheet.
 */
package mobile.banking.presentation.account.register.ui.identifyinfo

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MarriageSelectAction(
    private val coroutineScope: CoroutineScope,
    private val keyboardController: SoftwareKeyboardController?,
    private val marriageSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // Launching is needed because show() suspends and invoke itself does not.
        coroutineScope.launch(block = ShowMarriageSheet(keyboardController, marriageSheetState))
    }
}
