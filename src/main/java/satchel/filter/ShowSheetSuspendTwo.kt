/*
 * Suspends until the modal sheet is shown; no other state is touched.
 */
package satchel.filter

import androidx.compose.material.ModalBottomSheetState

suspend fun ModalBottomSheetState.OpenSheetAction() {
    show()
}
