/*
 * Shows a modal sheet of configuration items to pick from, built on the shared
 * showBottomSheetWithRetry wrapper. That wrapper receives contentState, an empty-state image and
 * the retry callback. EvdeViaConfigFilterItem draws each entry as a tappable card. A tap launches
 * the sheet's hiding and, in the same handler, passes the item up through onItemSelected. Null
 * entries and entries with a null value are skipped, so fewer cards can appear than the list
 * holds.
 */
package app.ui.sheet2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.evdevia.domain.EvdeViaDepositConfigItemDomainEntity
import app.ui.components.ContentState
import app.ui.components.BottomSheetComponents.showBottomSheetWithRetry
import kotlinx.coroutines.launch
import mob.banking.android.R
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.theme.Colors2
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.SpacingDp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReportEvdeViaSelectFieldBottomSheet(
    sheetState: ModalBottomSheetState,
    contentState: ContentState,
    title: String,
    list: List<EvdeViaDepositConfigItemDomainEntity?>?,
    onRetryClicked: () -> Unit,
    onItemSelected: (EvdeViaDepositConfigItemDomainEntity?) -> Unit
) {
    // hide() suspends, so it runs in this composition-bound scope rather than in the click handler
    // itself.
    val coroutineScope = rememberCoroutineScope()
    // A null list leaves the content block blank. onItemSelected is called right after hide() is
    // launched, without waiting for the sheet to finish closing.
    showBottomSheetWithRetry(
        // Keeps a minimum height while the content is not loaded successfully
        modifier = Modifier
            .heightIn(min = if (contentState != ContentState.Success) Dimens.sheetMinHeight else Dp.Unspecified),
        sheetState = sheetState,
        title = title,
        titleColor = Colors2.headerBackground,
        contentState = contentState,
        emptyImage = painterResource(id = R.drawable.ic_empty),
        onRetryClicked = { onRetryClicked.invoke() },
        content = {
            list?.forEach { listItem ->
            EvdeViaConfigFilterItem(
                item = listItem,
                onItemSelected = {
                    coroutineScope.launch { sheetState.hide() }
                    onItemSelected.invoke(it)
                }
            )
            }
        }
    )
}

/**
 * The opt-in is needed because the Card overload that takes onClick is marked experimental in
 * Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EvdeViaConfigFilterItem(
    item: EvdeViaDepositConfigItemDomainEntity?,
    onItemSelected: (item: EvdeViaDepositConfigItemDomainEntity?) -> Unit
) {
    // Filtering happens here rather than in the caller: an item that is null or has no value
    // composes nothing and takes no space.
    if (item?.value != null) {
        // The remembered interaction source keeps the same instance across recompositions of each
        // card.
        Card(
            onClick = { onItemSelected.invoke(item) },
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.itemHeight),
            elevation = SpacingDp.cardElevation,
            shape = RoundedCornerShape(PaddingDp.cornerRadius),
            backgroundColor = Color.White,
            interactionSource = remember { MutableInteractionSource() },
        ) {
            // The value already passed the null check above, so orEmpty() never replaces it here.
            Text(text = item.value.orEmpty())
        }
    }
}
