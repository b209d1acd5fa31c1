/*
 * Suspends the caller until the given bottom sheet has finished hiding.
 */
package app.presentation.statemapping

import androidx.compose.material.ModalBottomSheetState

suspend fun HideSheetAction(sheetState: ModalBottomSheetState) { sheetState.hide() }
