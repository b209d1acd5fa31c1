/*
 * Passes the chosen sheet item to the callback, then closes the keyboard and the bottom sheet.
 * Both branch values run the same steps.
 */
package ralderex

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity

class BottomSheetActionHandler(
    private val callback: (GeneralCategoryItemResponseDomainEntity) -> Unit,
    private val scope: CoroutineScope,
    private val keyboardController: SoftwareKeyboardController?,
    private val sheetState: ModalBottomSheetState,
    private val branch: Int
) : (GeneralCategoryItemResponseDomainEntity) -> Unit {
    override fun invoke(item: GeneralCategoryItemResponseDomainEntity) {
        when (branch) {
            0 -> {
                // The callback runs at once, before the sheet starts to close.
                callback.invoke(item)
                // Hiding the sheet suspends, so it runs in a launched coroutine.
                scope.launch {
                    // With a null controller, only the sheet is hidden.
                    keyboardController?.hide()
                    sheetState.hide()
                }
            }
            else -> {
                callback.invoke(item)
                scope.launch {
                    keyboardController?.hide()
                    sheetState.hide()
                }
            }
        }
    }
}
