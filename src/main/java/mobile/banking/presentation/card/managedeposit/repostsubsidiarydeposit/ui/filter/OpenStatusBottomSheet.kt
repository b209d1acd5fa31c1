/*
 * Function object that opens the status modal bottom sheet. Invoke launches a coroutine in the
 * supplied scope to run showStatusBottomSheet.
 */
package mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.filter

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class OpenStatusBottomSheet(
    private val coroutineScope: CoroutineScope,
    private val statusBottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // Show suspends, so it needs a coroutine. Launching one lets invoke return at once, while
        // the sheet is still opening.
        coroutineScope.launch {
            showStatusBottomSheet(statusBottomSheetState)
        }
    }
}
