/*
 * Lays out the installment screen as a column with filter tabs at the top and, below them, a
 * content area that fills the rest of the height. The selected tab comes from state.fetchType, and
 * a tap is turned back into a LoanFilter and reported through onFilterChange. ContentStateView
 * reads state.contentState to pick between the installment list built from the state, the empty
 * image with text, and a retry action that reopens the current entity.
 */
package app.loan2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.loan.installment2.LoanInstallmentListUiModel
import app.theme.DimenDp
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import app.ui.widgets.SegmentTabs
import loan.model.LoanFilter
import mob.banking.android.R
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity
import mobile.core.model.loan.LoanResponseDomainItem
import mobile.module.compose.R.drawable

@Composable
internal fun InstallmentListContent(
    state: LoanInstallmentListUiModel,
    onFilterChange: (LoanFilter) -> Unit,
    onPayClick: (LoanInstallmentResponseDomainEntity) -> Unit,
    onInstallmentClick: (LoanInstallmentResponseDomainEntity) -> Unit,
    context: Context,
    loanItem: LoanResponseDomainItem?
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = DimenDp.dimen16, top = DimenDp.dimen16, end = DimenDp.dimen16
            ),
        Arrangement.Top,
        Alignment.Start
    ) {


        // Remembered with no keys, so the labels are read from context only on first composition.
        // Each key is a filter id, which must match state.fetchType.id for a tab to show as
        // selected.
        val tabs = remember {
            mapOf(
                LoanFilter.All.id to context.getString(R.string.all),
                LoanFilter.Paid.id to context.getString(R.string.payed),
                LoanFilter.Unpaid.id to context.getString(R.string.unPayed)
            )
        }

        // onSelect maps the tapped id back to a LoanFilter; an id that matches no filter gives
        // null, so onFilterChange is not called.
        SegmentTabs(
            tabs = tabs,
            selected = state.fetchType.id,
            onSelect = { id -> LoanFilter.values().firstOrNull { it.id == id }?.let(onFilterChange) },
            modifier = Modifier.padding(bottom = DimenDp.dimen10)
        )

        // weight(1f) gives the box all height left under the tabs. On success the list is pinned
        // to the top; every other state is centred.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = if (state.contentState == ContentState.Success) Alignment.TopCenter
            else Alignment.Center
        ) {
            // The installment list is passed as the success view, so ContentStateView decides from
            // contentState whether the list or the empty image shows.
            ContentStateView(
                contentState = state.contentState,
                successView = loanInstallmentListContent(state, onPayClick, onInstallmentClick),
                emptyImage = painterResource(drawable.empty_paper),
                emptyText = stringResource(R.string.there_is_no_installment),
                retryAction = remember(onInstallmentClick, loanItem, state) {
                    {
                        // The lambda is remembered with onInstallmentClick, loanItem and state as
                        // keys, so it is rebuilt when any of them changes. Retry does nothing
                        // unless both loanItem and state.entity are non-null.
                        val entity = state.entity
                        if (loanItem != null && entity != null) {
                            onInstallmentClick(entity)
                        }
                    }
                },
            )
        }
    }
}
