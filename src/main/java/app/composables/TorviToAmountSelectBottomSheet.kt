/*
 * Builds a modal bottom sheet listing the charge amounts for a SIM operator and charge type, and
 * reports the tapped amount through a callback. The amount list is computed once for each operator
 * and charge-type pair. It is mapped to an Empty or Success content state and passed to
 * showBottomSheetWithRetry, whose trailing lambda renders the lazy list. Each row is a clickable
 * card that hands its own amount string back to the caller's onItemSelected.
 */
package app.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.theme.Colors2
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.SpacingDp
import app.theme.TextStyles
import app.ui.components.ContentState
import app.ui.components.BottomSheetComponents.showBottomSheetWithRetry
import androidx.compose.foundation.interaction.MutableInteractionSource
import mob.banking.android.R
import mobile.banking.util.BankingUtils
import mobile.core.model.common.SimCardOperator
import mobile.core.model.torvito.ChargeType

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TorviToAmountItem(
    item: String,
    onItemSelected: (String) -> Unit,
) {
    // The click lambda is remembered against item and onItemSelected, so the card keeps the same
    // instance across recompositions until either changes. The interaction source is created once
    // for the card's lifetime.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(Dimens.itemHeight),
        shape = RoundedCornerShape(PaddingDp.padding8),
        onClick = remember(item, onItemSelected) { { onItemSelected(item) } },
        backgroundColor = Color.White,
        elevation = SpacingDp.spacing6,
        interactionSource = remember { MutableInteractionSource() },
        content = { ChargeItemComposables(item, 0)() }
    )
}

@Composable
fun TorviToAmountSelectBottomSheet(
    state: ModalBottomSheetState,
    title: String = stringResource(id = R.string.sim_card_charge_select_title),
    operator: SimCardOperator?,
    chargeType: ChargeType,
    onItemSelected: (String) -> Unit,
) {
    // A null operator gives an empty list, which leads to the Empty state below. Any other
    // operator gets the amounts from BankingUtils as a List, recomputed only when the operator or
    // charge type changes.
    val items = remember(operator, chargeType) {
        operator
            ?.let { BankingUtils.getChargeAmountList(it, chargeType).toList() }
            ?: emptyList()
    }

    // Only emptiness is checked: an empty list gives Empty and any non-empty list gives Success,
    // so no other state is produced here and the retry callback below does nothing.
    val contentState = remember(items) {
        when {
            items.isEmpty() -> ContentState.Empty
            else -> ContentState.Success
        }
    }

    showBottomSheetWithRetry(
        // Keep a minimum height unless the amount list is shown
        modifier = Modifier.heightIn(
            min = if (contentState != ContentState.Success) Dimens.sheetMinHeight else Dp.Unspecified,
            max = Dp.Unspecified
        ),
        sheetState = state,
        title = title,
        titleColor = Colors2.bottomSheetTitle,
        titleFontWeight = FontWeight.Bold,
        contentState = contentState,
        emptyImage = painterResource(id = R.drawable.ic_empty),
        onRetryClicked = remember { {} },
        skipHalfExpanded = true,
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(align = Alignment.CenterVertically)
        ) {
            // Each amount string is used as its own item key. LazyColumn needs keys to be unique,
            // so the list from BankingUtils must not contain the same amount twice.
            items(
                items = items,
                key = { it }
            ) {
                TorviToAmountItem(
                    item = it,
                    onItemSelected = onItemSelected,
                )
            }
        }
    }
}
