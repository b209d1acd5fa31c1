package app.ui.widgets

import androidx.compose.material.ModalBottomSheetState

/** Suspends until the sheet has been hidden. */
internal suspend fun hideSheet(

    sheetState: ModalBottomSheetState,

) {

    // Returns only after the hide animation ends; it throws if the calling coroutine is cancelled
    // before then.
    sheetState.hide()
}
