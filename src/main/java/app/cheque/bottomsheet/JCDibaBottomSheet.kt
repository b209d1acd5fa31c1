package app.cheque.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.composables2.PagingItemContent

/**
 * A bottom sheet scaffold whose sheet shows a header with a toggle arrow above the sheet content
 * @param sheetContent Content shown in the sheet below its header
 * @param content Content shown behind the sheet
 * @param peekHeight Height of the collapsed sheet in dp
 */

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JCDibaBottomSheet(
    sheetContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
    peekHeight: Float = 90.dp.value

) {
    // Starts at 180 to match the initial Collapsed value, the same angle the callback assigns for
    // Collapsed.
    val rotationState = remember { mutableFloatStateOf(180f) }
    val scope = rememberCoroutineScope()
    // The scaffold state is remembered, so the sheet position survives recomposition.
    val sheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(
            initialValue = BottomSheetValue.Collapsed,
            confirmStateChange = remember { BottomSheetRotationCallback(rotationState, key = 0) } as (BottomSheetValue) -> Boolean // update rotation state when sheet fully collapse or expand
        )
    )
    // The sheet lambda ID 1107747568 matches the trace key in BottomSheetContent.
    BottomSheetScaffold(
        sheetContent = rememberComposableLambda(
            1107747568,
            true,
            BottomSheetContent(peekHeight, sheetState, rotationState, sheetContent, scope)
        ) as @Composable ColumnScope.() -> Unit,
        backgroundColor = Color.Transparent,
        sheetPeekHeight = peekHeight.dp,
        scaffoldState = sheetState,
        sheetShape = RoundedCornerShape(25.dp, 25.dp, 0.dp, 0.dp),
        content = rememberComposableLambda(
            1265678425,
            true,
            PagingItemContent(content, 1)

        ) as @Composable (PaddingValues) -> Unit
    )
}
