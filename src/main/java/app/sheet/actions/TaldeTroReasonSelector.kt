/*
 * Shows a bottom sheet listing reasons as tappable rows and passes the tapped reason to the caller
 * after hiding the soft keyboard. A search text held in state narrows the list before it is drawn,
 * and ReasonItem renders each row. JvmName sets the name of the JVM class that holds these
 * top-level functions.
 */
@file:JvmName("TaldeTroReasonSelector")
package app.sheet.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import mobile.module.compose.widgets.JCBaseBottomSheet
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.SpacingDp
import app.theme.Colors2
import mobile.core.model.transfer.deposit.tosheba.TaldeTroReasonDomainEntity
import mob.banking.android.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JCTaldeTroSelectReasonBottomSheet(
    modifier: Modifier = Modifier,
    items: List<TaldeTroReasonDomainEntity>,
    sheetState: ModalBottomSheetState,
    onItemClicked: (TaldeTroReasonDomainEntity) -> Unit
) {

    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on the sheet's current value, so the query clears whenever the sheet moves to another
    // state.
    val searchTextValue = remember(sheetState.currentValue) {
        mutableStateOf(TextFieldValue())
    }

    // Recomputed when the query or items change. An empty query keeps every item. Otherwise
    // matching is case-sensitive and entries with a null description drop out, so "Pay" keeps
    // "Payment" but not "payment".
    val filteredReason = remember(searchTextValue.value, items) {
        val query = searchTextValue.value.text
        if (query.isEmpty()) items
        else items.filter {
            it.description?.contains(
                query,
                ignoreCase = false
            ) == true
        }
    }


    JCBaseBottomSheet(
        modifier = modifier,
        sheetState = sheetState,
        title = stringResource(R.string.choose_reason_title),
        content = {
            filteredReason.forEach {
                // The keyboard is hidden before the callback runs; with no controller available,
                // only the callback runs.
                ReasonItem(
                    entity = it, onItemClicked = { entity ->
                        keyboardController?.hide()
                        onItemClicked(entity)
                    }
                )
            }
        }
    )

}

@Composable
fun ReasonItem(
    modifier: Modifier = Modifier,
    entity: TaldeTroReasonDomainEntity,
    onItemClicked: (TaldeTroReasonDomainEntity) -> Unit
) {
    // Clip comes before background and clickable, so the white fill and the touch ripple stay
    // inside the rounded corners.
    Row(
        modifier = modifier
            .fillMaxWidth().height(Dimens.itemHeight)
            .shadow(SpacingDp.spacing4, spotColor = Colors2.shadowColor)
            .clip(
                shape = RoundedCornerShape(PaddingDp.padding8)
            )
            .background(Color.White)
            .clickable { onItemClicked(entity) },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // A null description shows the R.string.unknown text instead.
        Text(
            text = entity.description ?: stringResource(id = R.string.unknown),
            style = AppTypography.typography.h6,
        )

    }
}
