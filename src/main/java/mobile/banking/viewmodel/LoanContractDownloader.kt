/*
 * Builds a timestamped PDF filename, then collects the repository's download flow for the contract
 * and forwards each emitted resource, with that filename, to onLoanContractResult.
 */
package mobile.banking.viewmodel

import kotlinx.coroutines.CoroutineScope
import mobile.banking.util.AppUtils

suspend fun LoanContractDownloader(scope: CoroutineScope, viewModel: LoanRequestViewModel, contractId: String) {
    val timestamp = AppUtils.getFileSafeTimestamp()
    val filename = "Loan_Contract_$timestamp.pdf"
    viewModel.loanRepository.downloadLoanContract(contractId).collect { resource ->
        viewModel.onLoanContractResult(scope, filename, resource)
    }
}
