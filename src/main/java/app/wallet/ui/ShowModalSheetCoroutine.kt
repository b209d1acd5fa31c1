/*
 * Builds a suspend block that shows the given modal bottom sheet.
 */
package app.wallet.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

fun ShowModalSheetCoroutine(sheetState: ModalBottomSheetState): suspend CoroutineScope.() -> Unit = {
    sheetState.show()
}
