/*
 * Shows the cheque image hint sheet. JCBaseBottomSheet receives the caller's sheet state, a fixed
 * bold title, and BottomSheetLambda as the content.
 */
package s70

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.font.FontWeight
import mobile.module.compose.widgets.JCBaseBottomSheet

@ExperimentalMaterialApi
@Composable
fun UploadChequeHintBottomSheet(sheetState: ModalBottomSheetState) {

    // This scope is tied to the composition. Hide coroutines launched from the content on this
    // scope are cancelled if this composable leaves composition.
    val scope = rememberCoroutineScope()

    JCBaseBottomSheet(
        sheetState = sheetState,
        title = "راهنمای تصاویر متن و پشت چک",
        titleFontWeight = FontWeight.Bold,
        content = { BottomSheetLambda(scope, sheetState) }
    )
}
