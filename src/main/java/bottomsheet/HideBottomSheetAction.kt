/*
 * Suspends while hiding the given sheet, so callers must run it in a coroutine.
 */
package bottomsheet

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideBottomSheet(state: ModalBottomSheetState) { state.hide() }
