/*
 * Suspends the caller while the given modal bottom sheet opens.
 */
package app.presentation.loanpay

import androidx.compose.material.ModalBottomSheetState

suspend fun showBottomSheet(sheetState: ModalBottomSheetState) = sheetState.show()
