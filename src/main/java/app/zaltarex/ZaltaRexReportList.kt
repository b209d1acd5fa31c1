package app.zaltarex

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.destination.ComposeLambdaContent
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import app.zaltarex.report2.ZaltaRexReportListUiModel
import internet.purchase.ZaltaRexPurchaseResponseDomainEntity
import mobile.module.compose.R

/**
 * The internet-package report list under the route's header: the content state's view (empty-paper
 * image, retry fetches again) and, once loaded, the report rows ComposeLambdaContent draws with
 * kind 1 (JCZaltaRexReportListContent in its trace), as the charge report's JCTorviToReportListContent
 * draws kind 5. [isDeleteAll] goes in the rows' flag slot, as the charge report passes its mode.
 */
@Composable
fun ZaltaRexReportList(
    uiModel: ZaltaRexReportListUiModel,
    isDeleteAll: Boolean,
    onFetch: (Boolean) -> Unit,
    onItemDelete: (ZaltaRexPurchaseResponseDomainEntity) -> Unit,
    onSelectionChanged: (ZaltaRexPurchaseResponseDomainEntity) -> Unit,
    onItemClick: (ZaltaRexPurchaseResponseDomainEntity) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = if (uiModel.contentState == ContentState.Success) Alignment.TopCenter else Alignment.Center
    ) {
        ContentStateView(
            uiModel.contentState,
            painterResource(id = R.drawable.empty_paper),
            retryAction = { onFetch(true) }
        ) {
            ComposeLambdaContent(
                uiModel,
                isDeleteAll,
                { it: Any? -> onSelectionChanged(it as ZaltaRexPurchaseResponseDomainEntity) },
                { it: Any? -> onItemDelete(it as ZaltaRexPurchaseResponseDomainEntity) },
                { it: Any? -> onItemClick(it as ZaltaRexPurchaseResponseDomainEntity) },
                1,
            ).invoke(currentComposer, 0)
        }
    }
}
