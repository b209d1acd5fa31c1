/*
 * Shows the details of one loan request. The route reads the item held by a Hilt-provided
 * LoanRequestDetailsViewModel and hands it to a stateless screen, which wraps the detail content
 * in a header layout titled from a string resource.
 */
@file:JvmName("LoanRequestDetailsKt")
package app.loan.details

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.callbacks2.ComposeContentLambda
import app.theme.DimenDp
import app.ui.layout.appLayoutWithHeader
import mob.banking.android.R
import mobile.banking.presentation.loan.ui.request.details.LoanRequestDetailsViewModel
import mobile.core.model.loan.LoanRequestItemResponseDomainEntity

@Composable
fun LoanRequestDetailsRoute(
    model: LoanRequestDetailsViewModel = hiltViewModel<LoanRequestDetailsViewModel>()
) {
    // The item is read on each composition of the route, and the screen keeps no state of its own.
    LoanRequestDetailsScreen(model.loanRequestItem)
}

@Composable
fun LoanRequestDetailsScreen(entity: LoanRequestItemResponseDomainEntity) {
    // Content is the shared lambda with selector 7, the entity and padding of dimen16 at start and
    // end, dimen20 at top and none at bottom.
    appLayoutWithHeader(
        title = stringResource(R.string.loan_request_Detail),
        content = { rememberComposableLambda(
            -1459193546,
            true,
            ComposeContentLambda(
                7,
                entity,
                Modifier.padding(DimenDp.dimen16, DimenDp.dimen20, DimenDp.dimen16)
            )
        ).invoke(currentComposer, 0) }
    )
}
