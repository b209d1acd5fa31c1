/*
 * Shows caller content in a Material modal bottom sheet capped at a fraction of the window height.
 * It measures the window, builds the sheet body through BottomSheetContent with a shared coroutine
 * scope and sheet state, and places BottomSheetBackHandler as the layout's main content with that
 * same scope and state.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.theme.Colors2
import app.theme.PaddingDp
import app.theme.TextStyles
import s70.BottomSheetBackHandler

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JCBaseBottomSheet(

    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    title: String,
    backgroundColor: Color = Colors2.sheetHeaderBackground,
    titleColor: Color = Colors2.sheetTitle,
    weight: FontWeight = FontWeight.Normal,
    contentColor: Color = Colors2.sheetBackground,
    closeScope: Boolean = false,
    heightFraction: Float = 0.82f,
    content: @Composable () -> Unit,

    ) {
    // One composition-bound scope goes to both the sheet body and the back handler, so coroutines
    // they start are cancelled when this composable leaves the composition.
    val scope = rememberCoroutineScope()
    val maxHeight: Dp = with(

        receiver = LocalDensity.current,

        ) {

        val windowInfo = LocalWindowInfo.current

        // Window height in pixels is converted to dp and then scaled: 2000 px at density 2.5 gives
        // 800 dp, and the default 0.82 turns that into 656 dp.
        windowInfo.containerSize.height.toDp() * heightFraction
    }

    // Only the top two corners are rounded; the bottom corners keep RoundedCornerShape's zero
    // default.
    ModalBottomSheetLayout(sheetState = sheetState,
        modifier = modifier.fillMaxWidth(),
        sheetShape = RoundedCornerShape(PaddingDp.sheetCornerRadius, PaddingDp.sheetCornerRadius),
        sheetBackgroundColor = contentColor,

        sheetContent = {
            BottomSheetContent(
                maxHeight,
                content,
                closeScope,
                scope,
                sheetState,
                title,
                titleColor,
                TextStyles.bottomSheetTitle.fontSize,
                weight
            ).invoke(this)
        }) {

        BottomSheetBackHandler(scope, sheetState)
    }
}
