package bradarel

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.evdevia.domain.EvdeViaDepositConfigItemDomainEntity
import kotlinx.coroutines.CoroutineScope

/**
 * The card subsidiary report filter's form (ReportEvdeViaBradaRelScreen): the filter content of
 * FilterBottomSheetContent (its caller-0 constructor takes these values in this order). The three
 * picks are never null on this screen (the view model starts each at its "all" option).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReportEvdeViaBradaRelContent(
    selectedStatus: EvdeViaDepositConfigItemDomainEntity?,
    scope: CoroutineScope,
    statusSheetState: ModalBottomSheetState,
    selectedSubSystem: EvdeViaDepositConfigItemDomainEntity?,
    subSystemSheetState: ModalBottomSheetState,
    selectedChangeType: EvdeViaDepositConfigItemDomainEntity?,
    changeTypeSheetState: ModalBottomSheetState,
    startDateSheetState: ModalBottomSheetState,
    startDateText: String,
    endDateSheetState: ModalBottomSheetState,
    endDateText: String,
    onReset: () -> Unit,
    isLoading: Boolean,
) {
    FilterBottomSheetContent(
        selectedStatus!!, scope, statusSheetState,
        selectedSubSystem!!, subSystemSheetState,
        selectedChangeType!!, changeTypeSheetState,
        startDateSheetState, startDateText,
        endDateSheetState, endDateText,
        onReset, isLoading
    )()
}
