/*
 * Shows a list of loan installment reports inside ContentStateView, which is given an empty-state
 * image, a retry action and a success view. The list is built only in the success view. Each
 * report becomes one lazily composed row keyed by its id. Incomplete and complete reports go to
 * separate card composables, and both get the same selectable flag and the same selection, delete
 * and click callbacks. Whether a card looks selected is asked of the ui model for each report
 * while the list is composed.
 */
package app.destination

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.util.fastForEach
import app.function.ActionCallback
import app.function.ValueCallback
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import loanpay.ui.LoanPayInstallmentListReportUiModel
import loanpay.ui.LoanPayInstallmentReportUiModel
import mobile.module.compose.R

@Composable
fun JCLoanPayInstallmentReportListContent(
    modifier: Modifier,
    uiModel: LoanPayInstallmentListReportUiModel,
    selectable: Boolean,
    onRetry: ActionCallback,
    onDelete: ValueCallback,
    onSelectionChanged: ValueCallback,
    onItemClicked: ValueCallback
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = if (uiModel.contentState == ContentState.Success) {
            Alignment.TopCenter
        } else {
            Alignment.Center
        }
    ) {
        ContentStateView(
            contentState = uiModel.contentState,
            emptyImage = painterResource(R.drawable.empty_paper),
            retryAction = { onRetry.invoke() },
            successView = {
                val lazyListState = rememberLazyListState()
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = lazyListState
                ) {
                    // Keying each item by reportId keeps a row's remembered state with its report
                    // when the list changes order; LazyColumn throws if two reports share an id.
                    uiModel.reports.fastForEach { report ->
                        item(key = report.reportId) {
                            when (report) {
                                is LoanPayInstallmentReportUiModel.Incomplete -> {
                                    // The comparison with true turns a null answer from
                                    // isReportSelected into not selected.
                                    LoanPayInstallmentReportIncompleteCard(
                                        report = report,
                                        selectable = selectable,
                                        selected = uiModel.isReportSelected(report) == true,
                                        onSelectionChanged = onSelectionChanged,
                                        onDelete = onDelete,
                                        onClick = onItemClicked
                                    )
                                }

                                is LoanPayInstallmentReportUiModel.Complete -> {
                                    // Complete cards receive exactly the same callbacks as
                                    // incomplete ones, so the caller cannot tell the two kinds
                                    // apart from the callback alone.
                                    LoanPayInstallmentReportCompleteCard(
                                        report = report,
                                        selectable = selectable,
                                        selected = uiModel.isReportSelected(report) == true,
                                        onSelectionChanged = onSelectionChanged,
                                        onDelete = onDelete,
                                        onClick = onItemClicked
                                    )
                                }
                            }
                        }
                    }
                }
            }
        )
    }
}
