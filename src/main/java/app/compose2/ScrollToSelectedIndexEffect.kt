/*
 * Scrolls a lazy list to its first item when the fetch type differs from the recorded ordinal,
 * then records the new ordinal.
 */
package app.compose2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import app.loan.installment2.LoanInstallmentListUiModel

suspend fun ScrollToSelectedIndexEffect(
    selectedIndex: MutableIntState,
    uiModel: LoanInstallmentListUiModel,
    lazyListState: LazyListState,
) {
    if (selectedIndex.intValue != uiModel.fetchType.ordinal) {
        lazyListState.animateScrollToItem(0)
        // This is reached only after the suspending scroll completes. If the scroll is cancelled,
        // the old ordinal stays.
        selectedIndex.intValue = uiModel.fetchType.ordinal
    }
}
