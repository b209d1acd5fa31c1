/*
 * On invoke, suspends until the given bottom sheet finishes hiding.
 */
package velmezo

import androidx.compose.material.ModalBottomSheetState

class HideVelmeZoSheet(private val sheetState: ModalBottomSheetState) {
    suspend operator fun invoke() = sheetState.hide()
}
