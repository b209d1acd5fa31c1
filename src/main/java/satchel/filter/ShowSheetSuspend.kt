/*
 * Suspends the caller until the modal bottom sheet finishes showing.
 */
package satchel.filter

import androidx.compose.material.ModalBottomSheetState

suspend fun ModalBottomSheetState.ShowSheetAction() {
    show()
}
