/*
 * Suspending helper that opens the change-type sheet by calling show on its state. It must run
 * inside a coroutine.
 */
package mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.filter

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun showChangeTypeBottomSheet(
    changeTypeBottomSheetState: ModalBottomSheetState,
) {
    changeTypeBottomSheetState.show()
}
