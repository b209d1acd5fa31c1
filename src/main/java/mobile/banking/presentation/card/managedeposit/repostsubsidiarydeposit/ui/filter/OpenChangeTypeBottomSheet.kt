/*
 * Function object that opens the change-type modal bottom sheet. Invoke launches a coroutine in
 * the given scope, and that coroutine calls showChangeTypeBottomSheet.
 */
package mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.filter

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class OpenChangeTypeBottomSheet(
    private val coroutineScope: CoroutineScope,
    private val changeTypeBottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // The sheet's show is a suspend call, so it runs in a launched coroutine. Invoke returns
        // before the sheet has finished opening.
        coroutineScope.launch {
            showChangeTypeBottomSheet(changeTypeBottomSheetState)
        }
    }
}
