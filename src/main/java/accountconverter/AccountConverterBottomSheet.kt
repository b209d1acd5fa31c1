/*
 * Shows conversion results in a modal bottom sheet whose body is built by ScreenContentLambda from
 * the result list and the caller's callbacks; the caller owns the sheet state and decides when it
 * opens.
 */
package accountconverter

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.theme.Colors
import app.theme.TextStyles
import mobile.module.compose.widgets.JCBaseBottomSheet
import evdanor.ConvertResponseDomainEntity
import pelmelia.details.ui.ScreenContentLambda

@Composable
internal fun AccountConverterBottomSheet(
    modifier: Modifier,
    state: ModalBottomSheetState,
    items: List<ConvertResponseDomainEntity>,
    title: String?,
    selectedPageIndex: Int?,
    onInquiryCardName: (ConvertResponseDomainEntity) -> Unit,
    navigateToTransfer: (Any) -> Unit,
    navigateToUpsert: (Any?) -> Unit
) {
    JCBaseBottomSheet(
        modifier = modifier,
        sheetState = state,
        content = {
            ScreenContentLambda(
                converterList = items,
                clientId = selectedPageIndex,
                onIbanClick = onInquiryCardName as (Any?) -> Unit,
                onDestClick = navigateToTransfer as (Any?) -> Unit,
                onSessionTick = navigateToUpsert
            ).invoke(currentComposer, 0)
        },
        title = title.orEmpty(),
        titleColor = Colors.bottomSheetTitle,
        titleFontWeight = FontWeight.Bold
    )
}
