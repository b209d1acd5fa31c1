/*
 * Shows a modal bottom sheet listing selectable config entries, where tapping one reports it to
 * the caller and then hides the sheet. The public composable hands the sheet state, title, content
 * state and retry callback to the shared retry sheet and draws the list as its content. The
 * private item composable draws each entry as a clickable card. The sheet state is shared between
 * the two, since a click both reports the selection and triggers the hide.
 */
package mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.filter.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import kotlinx.coroutines.launch

import mob.banking.android.R
import app.evdevia.domain.EvdeViaDepositConfigItemDomainEntity as CardSubsidiaryDepositConfigItemDomainEntity
import app.ui.components.ContentState
import mobile.module.compose.components.JCBottomSheetWithRetry
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankElevation
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.NoRippleInteractionSource
import mobile.module.compose.widgets.TitleText

@Composable
internal fun ReportEvdeViaSelectFieldBottomSheet(
    sheetState: ModalBottomSheetState,
    contentState: ContentState,
    title: String,
    list: MutableList<CardSubsidiaryDepositConfigItemDomainEntity>?,
    onRetryClicked: (() -> Unit),
    onItemSelected: (item: CardSubsidiaryDepositConfigItemDomainEntity?) -> Unit
) {
    // The scope is remembered across recompositions because hide() is a suspend function and
    // cannot be called from a plain click callback.
    val scope = rememberCoroutineScope()

    // In Success the sheet gets no minimum height, so it sizes to the list. Any other content
    // state gets the selector minimum height, so the sheet keeps a fixed floor when there are no
    // items to fill it.
    val modifier = Modifier.heightIn(
        when (contentState) {
            ContentState.Success -> Dp.Unspecified
            else -> MobileBankWidgetSizes.selectorBottomSheetMinHeight
        }
    )

    // The retry lambda wraps the callback rather than passing it directly; the empty-state image
    // comes from the app's own drawables.
    JCBottomSheetWithRetry(
        modifier = modifier,
        sheetState = sheetState,
        title = title,
        titleColor = MobileBankColors.mediumDarkShadeGray,
        contentState = contentState,
        emptyImage = painterResource(id = R.drawable.ic_empty),
        onRetryClicked = { onRetryClicked() },
    ) {
        LazyColumn(
            contentPadding = PaddingValues(
                horizontal = MobileBankPaddings.standardPadding,
                vertical = MobileBankPaddings.widgetSpace
            ),
            verticalArrangement = Arrangement.spacedBy(MobileBankPaddings.standardPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null list draws no rows, leaving only whatever the wrapping sheet shows for the
            // current content state.
            list?.let { items ->
                items(items) { item ->
                    EvdeViaConfigFilterItem(item) { selectedItem ->
                        onItemSelected(selectedItem)
                        // The selection is reported first, then the hide is launched, so the
                        // caller receives the item even while the sheet is still animating closed.
                        scope.launch { sheetState.hide() }
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun EvdeViaConfigFilterItem(
    entity: CardSubsidiaryDepositConfigItemDomainEntity?,
    onItemClicked: (CardSubsidiaryDepositConfigItemDomainEntity) -> Unit
) {
    // An entry whose value is null emits no card at all, so it can never be selected.
    entity?.value?.let {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(MobileBankWidgetSizes.bottomSheetItemHeight),
            shape = RoundedCornerShape(MobileBankRadius.defaultRadius),
            backgroundColor = Color.White,
            elevation = MobileBankElevation.mediumElevation,
            onClick = {
                onItemClicked(entity)
            },
            interactionSource = NoRippleInteractionSource()
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Align(Center) overrides the Box's TopStart default, so the title sits centred in
                // the card.
                TitleText(
                    modifier = Modifier.align(alignment = Alignment.Center),
                    text = entity.value
                )
            }
        }
    }
}
