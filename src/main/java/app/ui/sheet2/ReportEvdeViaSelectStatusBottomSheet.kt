/*
 * Draws a bottom sheet that lists deposit config items as tappable cards and reports the tapped
 * item. ReportEvdeViaSelectSubSystemFieldBottomSheet leaves the title, retry and empty-image
 * display to showBottomSheetWithRetry and renders one EvdeViaConfigFilterItem per item. A tap
 * starts hiding the sheet and passes the item to onItemSelected.
 */
package app.ui.sheet2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.theme.Colors2
import app.theme.Dimens
import app.theme.PaddingDp
import app.ui.components.BottomSheetComponents
import app.ui.components.ContentState
import app.evdevia.domain.EvdeViaDepositConfigItemDomainEntity
import kotlinx.coroutines.launch
import mob.banking.android.R

/**
 * A tap passes the whole item to callback, not just its value.
 */
@Composable
fun EvdeViaConfigFilterItem(
    item: EvdeViaDepositConfigItemDomainEntity?,
    callback: (EvdeViaDepositConfigItemDomainEntity) -> Unit
) {
    // The card is only shown for items that carry a value
    item?.let {
        it.value?.let { value ->
            Card(modifier = Modifier.height(Dimens.filterItemHeight), shape = RoundedCornerShape(PaddingDp.padding8), contentColor = Color.White) {
                Box(modifier = Modifier.fillMaxSize().clickable { callback(it) }, contentAlignment = Alignment.Center) {
                    Text(text = value, textAlign = TextAlign.Center)
                }
            }
        }
    }
}

@Composable
fun ReportEvdeViaSelectSubSystemFieldBottomSheet(
    state: ModalBottomSheetState,
    contentState: ContentState,
    title: String,
    items: List<EvdeViaDepositConfigItemDomainEntity>?,
    onRetryClicked: () -> Unit,
    onItemSelected: (EvdeViaDepositConfigItemDomainEntity) -> Unit
) {
    // hide is a suspend function, so each tap launches it in a scope tied to this composition.
    val scope = rememberCoroutineScope()
    // Outside ContentState.Success the sheet keeps a minimum height so that non-success content
    // does not collapse it; on Success the height follows the items. A null items list adds no
    // rows. onItemSelected runs right after hide is launched, without waiting for the sheet to
    // close.
    BottomSheetComponents.showBottomSheetWithRetry(
        modifier = Modifier.heightIn(min = if (contentState != ContentState.Success) Dimens.sheetMinHeight else Dp.Unspecified),
        sheetState = state,
        title = title,
        titleColor = Colors2.divider,
        contentState = contentState,
        emptyImage = painterResource(R.drawable.ic_empty),
        onRetryClicked = { onRetryClicked() },
        content = {
            items?.forEach { item ->
                EvdeViaConfigFilterItem(item = item, callback = { selected ->
                    scope.launch { state.hide() }
                    onItemSelected(selected)
                })
            }
        }
    )
}
