package satchel.filter

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.compose.screens.ScreenLambda
import app.satchel.filter.SatchelFilterUiModel

/**
 * The satchel filter's form (deposit, search by reference number or by dates, request type and
 * status, the search button): the body stands as ScreenLambda's filter case, whose slots take
 * these arguments in this order (the start/end date sheets open from the advanced filter).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SatchelFilterComposables(
    uiModel: SatchelFilterUiModel,
    updateUiModel: (SatchelFilterUiModel) -> Unit,
    onSelectDeposit: () -> Unit,
    startDateBottomSheetState: ModalBottomSheetState,
    endDateBottomSheetState: ModalBottomSheetState,
    onSelectRequestTypeClicked: () -> Unit,
    onSelectRequestStatusClicked: () -> Unit,
    onOkButtonClicked: () -> Unit
) {
    ScreenLambda(
        model = uiModel,
        onDepositClick = onSelectDeposit,
        onModelChange = updateUiModel,
        sheetState = startDateBottomSheetState,
        secondSheetState = endDateBottomSheetState,
        onOpenSheet = onSelectRequestTypeClicked,
        onOpenSecondSheet = onSelectRequestStatusClicked,
        onSearchClick = onOkButtonClicked
    )()
}
