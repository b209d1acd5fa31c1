/*
 * Provides NavController extensions that build loan route objects and navigate to them. The
 * pay-installment route opens only when a loan number is given, and the report-details route
 * forwards the caller's NavOptions.
 */
package mobile.banking.presentation.loan.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions

fun NavController.navigateToPayInstallment(
    loanNumber: String?,
    loanName: String?,
    payForOther: Boolean,
    defaultAmount: String?
) {
    // A null loanNumber makes this call do nothing: no route is built and no navigation happens.
    loanNumber?.let {
        navigate(
            LoanScreens.PayInstallment(
                loanNumber = it,
                loanName = loanName,
                defaultAmount = defaultAmount,
                payForOther = payForOther
            )
        )
    }
}

fun NavController.navigateToInstallmentReportDetails(
    cacheId: Long,
    navOptions: NavOptions?
) {
    navigate(LoanScreens.LoanPayInstallmentReportDetails(cacheId = cacheId), navOptions)
}
