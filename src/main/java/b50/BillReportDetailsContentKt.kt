@file:JvmName("BillReportDetailsContentKt")
package b50

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.callbacks2.ComposeContentLambda
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import billreport.BillReportDetailsUiModel
import mob.banking.android.R

/**
 * The bill report details' body per contentState (written for BillReportDetailsScreen, laid out as
 * the internet package report's details, app.compose.ReportContent): loading, the retry on a
 * failed load ([onRetry], the view model's reload), or the stored payment's fields as
 * ComposeContentLambda kind 4 draws them, with their share view kept in [shared] for the share
 * button.
 */
@Composable
fun BillReportContent(
    uiModel: BillReportDetailsUiModel,
    onRetry: () -> Unit,
    shared: MutableState<Any?>,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = if (uiModel.contentState == ContentState.Success) Alignment.TopCenter else Alignment.Center,
    ) {
        val details = remember(uiModel, shared) { ComposeContentLambda(4, uiModel, shared) }
        ContentStateView(
            contentState = uiModel.contentState,
            emptyImage = painterResource(R.drawable.empty_paper),
            retryAction = onRetry,
            successView = { details(currentComposer, 0) },
        )
    }
}
