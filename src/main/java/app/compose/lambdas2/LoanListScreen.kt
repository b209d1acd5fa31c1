/*
 * Draws the loan list page as a Column with an action banner, then a two-tab settlement filter,
 * then a box filling the remaining height that shows whatever ContentStateView renders for the
 * model's content state. Each user action goes straight to a constructor callback, and the only
 * state the screen keeps is the remembered filter labels. Because uiState is a fixed constructor
 * value, showing new data means building a new instance and invoking it again.
 */
package app.compose.lambdas2

import android.content.Context

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import app.ui.components.ContentState
import app.ui.components.ContentStateView
import loan.model.SettlementFilter
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.loan.list.LoanListContent
import app.loan.list2.LoanListUiModel
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.ui.widgets.JCActionBannerStyled
import mobile.module.compose.widgets.JCSegmentController

import mob.banking.android.R

import mobile.module.compose.R as ComposeR

 /**
  * The callbacks are stored unchanged and called only from invoke. The five (Any?) callbacks pass
  * straight through to LoanListContent, which decides what their argument is.
  */
 public class LoanListScreen(
    private val onRetry: () -> Unit,
    private val uiState: LoanListUiModel,
    private val onFilterChange: (Int) -> Unit,
    private val context: Context,
    private val onEmptyAction: (LoanListUiModel) -> Unit,
    private val onItemClick: (Any?) -> Unit,
    private val onDownload: (Any?) -> Unit,
    private val onView: (Any?) -> Unit,
    private val onShare: (Any?) -> Unit,
    private val onCancel: (Any?) -> Unit,
    private val onRefresh: (Any?) -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Padding covers start, top and end but not the bottom, so the content area can reach the
        // lower edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = DimenDp.screenPadding, top = DimenDp.screenPadding, end = DimenDp.screenPadding)
        ) {
            // A tap anywhere on the banner calls onRetry. minHeight keeps the banner at least
            // Dimens.bannerMinHeight tall even with a short title.
            JCActionBannerStyled(
                modifier = Modifier
                    .padding(bottom = DimenDp.screenPadding)
                    .defaultMinSize(minHeight = Dimens.bannerMinHeight),
                title = stringResource(R.string.loan_PayInstallment_Other),
                titleStyleParam = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Normal),
                cornerRadiusSize = RoundedCornerShape(PaddingDp.cornerRadius),
                startImageResourceId = painterResource(R.drawable.pay_other_loan),
                // The banner's end arrow, as the other option banners (TelreDexRoute) draw it.
                trailingComposable = {
                    Image(
                        painter = painterResource(id = R.drawable.left_arrow_indicator),
                        contentDescription = null,
                        modifier = Modifier.padding(end = DimenDp.dimen10)
                    )
                },
                onClick = { this@LoanListScreen.onRetry() },
            )
            // Settlement filter ids mapped to their labels, built once
            val filters = remember {
                // remember has no keys, so the labels are read from context on first composition
                // and then reused on every recomposition. mapOf keeps insertion order, so Settled
                // comes before Unsettled.
                mapOf(
                    SettlementFilter.Settled.id to this@LoanListScreen.context.getString(R.string.loan_settled),
                    SettlementFilter.Unsettled.id to this@LoanListScreen.context.getString(R.string.loan_unsettled),
                )
            }
            // selectedItem and the map keys share the SettlementFilter id space, so a fetchType of
            // Settled selects the Settled entry. A tab change hands its Int id straight to
            // onFilterChange, and nothing is updated locally here.
            JCSegmentController(
                modifier = Modifier.padding(bottom = DimenDp.itemSpacing),
                items = filters,
                selectedItem = this@LoanListScreen.uiState.fetchType.id,
                onSelectedTabChanged = this@LoanListScreen.onFilterChange,
                tabsPressedBackgroundColor = colorResource(R.color.segmentDefaultPressed),
                tabsUnSelectedTextColor = Color.Black,
            )
            // weight(1f) gives this box all the Column height left after the padding, banner and
            // filter. For example, an 800dp column with 150dp used above leaves the box 650dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1.0f),
                contentAlignment = if (this@LoanListScreen.uiState.contentState == ContentState.Success) {
                    // Success content is pinned to the top so the list starts under the filter,
                    // and every other content state is centered.
                    Alignment.TopCenter
                } else {
                    Alignment.Center
                },
            ) {
                // retryAction passes the whole current uiState to onEmptyAction, fetchType
                // included. The trailing lambda supplies the list body.
                ContentStateView(
                    contentState = this@LoanListScreen.uiState.contentState,
                    emptyText = stringResource(R.string.there_is_no_loan),
                    emptyImage = painterResource(ComposeR.drawable.empty_paper),
                    retryAction = { this@LoanListScreen.onEmptyAction(this@LoanListScreen.uiState) },
                ) {
                    // The arguments are positional and five of them share the type (Any?) -> Unit.
                    // Reordering them here or in LoanListContent still compiles but wires taps to
                    // the wrong action.
                    LoanListContent(
                        Modifier, this@LoanListScreen.uiState, this@LoanListScreen.onItemClick,
                        this@LoanListScreen.onDownload, this@LoanListScreen.onView,
                        this@LoanListScreen.onShare, this@LoanListScreen.onCancel,
                        this@LoanListScreen.onRefresh
                    )
                }
            }
        }
    }
}
