/*
 * Holds the loan installment details page. The route takes the installment from a Hilt-provided
 * view model and wires the pay action, while the screen shows the installment under a header
 * titled from a string resource.
 */
package loaninstallment

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.callbacks2.ComposeContentLambda
import app.ui.layout.appLayoutWithHeader
import mob.banking.android.R
import mobile.banking.presentation.loan.ui.installments.details.LoanInstallmentDetailsViewModel
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity

@Composable
fun LoanInstallmentDetailsRoute(
    model: LoanInstallmentDetailsViewModel = hiltViewModel(),
    navigateToPayInstallment: (Context, LoanInstallmentResponseDomainEntity?) -> Unit,
) {
    // The context must be read here during composition, because a composition local cannot be read
    // inside the click lambda.
    val context = LocalContext.current
    // The callback reads model.installment again when it fires, so navigation receives the value
    // current at click time, which may differ from the rendered one.
    LoanInstallmentDetailsScreen(
        item = model.installment,
        callback = { navigateToPayInstallment(context, model.installment) },
    )
}

@Composable
fun LoanInstallmentDetailsScreen(
    item: LoanInstallmentResponseDomainEntity?,
    callback: () -> Unit,
) {
    appLayoutWithHeader(stringResource(R.string.loan_installment_detail)) {
        // The header body is delegated to ComposeContentLambda with the installment and callback
        // captured, and it is invoked directly with the current composer.
        ComposeContentLambda(
            kind = 22,
            capturedFirst = item,
            capturedSecond = callback
        ).invoke(currentComposer, 0)
    }
}
