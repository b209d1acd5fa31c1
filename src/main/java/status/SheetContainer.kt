package status

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings

/**
 * A sheet over material's ModalBottomSheetLayout that reports its visibility to [onShowChanged]
 * (the cheque reminder filter's status sheet: false hides it and clears the form's flag).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun sheetContainer(
    sheetState: ModalBottomSheetState,
    onShowChanged: (Boolean) -> Unit,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    LaunchedEffect(sheetState.isVisible) {
        onShowChanged(sheetState.isVisible)
    }
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetBackgroundColor = MobileBankColors.bottomSheetBackgroundColor,
        sheetContent = {
            content()
            // Keeps the sheet measurable while it has no content.
            Box(Modifier.padding(MobileBankPaddings.shortPadding))
        }
    ) {}
}
