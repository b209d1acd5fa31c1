package sheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.evdevia.domain.EvdeViaDepositConfigItemDomainEntity
import app.ui.components.ContentState
import app.ui.sheet2.ReportEvdeViaSelectFieldBottomSheet
import app.ui.sheet2.ReportEvdeViaSelectSubSystemFieldBottomSheet

/**
 * The card subsidiary report filter's list sheets (bradarel.ReportEvdeViaBradaRelRoute), over the
 * report filter's sheets: a retry asks for the config again (onOpenSelect), a picked item is
 * handed to onSelectFinish; null items are left out, as the filter's other route does.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReportCardSubsidiarySelectFieldBottomSheet(
    bottomSheetState: ModalBottomSheetState,
    contentState: ContentState,
    title: String,
    items: List<EvdeViaDepositConfigItemDomainEntity?>?,
    onOpenSelect: () -> Unit,
    onSelectFinish: (EvdeViaDepositConfigItemDomainEntity) -> Unit,
) {
    ReportEvdeViaSelectFieldBottomSheet(
        sheetState = bottomSheetState,
        contentState = contentState,
        title = title,
        list = items?.filterNotNull(),
        onRetryClicked = onOpenSelect,
        onItemSelected = { it?.let(onSelectFinish) },
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReportCardSubsidiarySelectSubSystemFieldBottomSheet(
    bottomSheetState: ModalBottomSheetState,
    contentState: ContentState,
    title: String,
    items: List<EvdeViaDepositConfigItemDomainEntity?>?,
    onOpenSelect: () -> Unit,
    onSelectFinish: (EvdeViaDepositConfigItemDomainEntity) -> Unit,
) {
    ReportEvdeViaSelectSubSystemFieldBottomSheet(
        state = bottomSheetState,
        contentState = contentState,
        title = title,
        items = items?.filterNotNull(),
        onRetryClicked = onOpenSelect,
        onItemSelected = onSelectFinish,
    )
}
