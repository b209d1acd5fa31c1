/*
 * Renders the advanced part of the satchel filter: selector fields for request type and request
 * status, then a start-date and an end-date row separated by a divider. The composable keeps no
 * state of its own. Every label it shows is read from the passed uiModel, and taps on the
 * selectors go straight to the caller's callbacks. So the caller owns the current selections, and
 * this view only reflects them on the next recomposition.
 */
package satchel.filter.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.satchel.filter.SatchelFilterUiModel
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.ui.sheet2.EvdeViaDepositReportDate
import app.ui.widgets.SelectField
import app.ui.widgets.divider
import mob.banking.android.R

@Composable
fun JCSatchelFilterAdvance(
    uiModel: SatchelFilterUiModel,
    startDateBottomSheetState: ModalBottomSheetState,
    endDateBottomSheetState: ModalBottomSheetState,
    onSelectRequestTypeClicked: () -> Unit,
    onSelectRequestStatusClicked: () -> Unit,
) {
    // Read once into a local so the status field below can null-check it and take its description
    // in a single expression.
    val selectedRequestStatus = uiModel.selectedRequestStatus

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // When getRequestTypeName returns null, meaning no type is chosen yet, the field shows the
        // localized "choose" prompt instead of being blank.
        SelectField(
            modifier = Modifier.defaultMinSize(minHeight = Dimens.fieldMinHeight),
            title = stringResource(R.string.satchel_ReqType),
            titleSpacing = DimenDp.dimen10,
            value = uiModel.getRequestTypeName()
                ?: stringResource(R.string.choose),
            onClick = onSelectRequestTypeClicked,
        )

        Spacer(
            modifier = Modifier.height(DimenDp.dimen25)
        )

        // Falls back to the same "choose" prompt when either no status is selected or the selected
        // status has a null description.
        SelectField(
            modifier = Modifier.defaultMinSize(minHeight = Dimens.fieldMinHeight),
            title = stringResource(R.string.satchel_ReqState),
            titleSpacing = DimenDp.dimen10,
            value = selectedRequestStatus?.description
                ?: stringResource(R.string.choose),
            onClick = onSelectRequestStatusClicked,
        )

        Spacer(
            modifier = Modifier.height(DimenDp.dimen25)
        )

        // The from-date row is bound to startDateBottomSheetState and shows
        // uiModel.selectedStartDate, so both must refer to the same date.
        EvdeViaDepositReportDate(Modifier,
            title = stringResource(R.string.date_from),
            bottomSheetState = startDateBottomSheetState,
            selectedText = uiModel.selectedStartDate)

        divider(
            top = DimenDp.padding10,
            bottom = DimenDp.padding10
        )

        // The to-date row pairs endDateBottomSheetState with selectedEndDate, mirroring the
        // from-date row above.
        EvdeViaDepositReportDate(
            Modifier,
            title = stringResource(R.string.date_to),
            bottomSheetState = endDateBottomSheetState,
            selectedText = uiModel.selectedEndDate
        )
    }
}
