/*
 * Suspending helper that opens the status sheet through its state's show. Callers need a coroutine
 * to run it.
 */
package mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.filter

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun showStatusBottomSheet(
    statusBottomSheetState: ModalBottomSheetState,
) {
    statusBottomSheetState.show()
}
