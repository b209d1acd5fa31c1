/*
 * Suspends while showing the sub-system sheet through its state. It must be called from within a
 * coroutine.
 */
package mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.filter

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun showSubSystemBottomSheet(
    subSystemBottomSheetState: ModalBottomSheetState,
) {
    subSystemBottomSheetState.show()
}
