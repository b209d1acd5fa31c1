/*
 * Opens the given modal bottom sheet, suspending until it is shown.
 */
package app.presentation.loanpay

import androidx.compose.material.ModalBottomSheetState

suspend fun showBottomSheetAlt(sheetState: ModalBottomSheetState) = sheetState.show()
