/*
 * Fetches cheque beneficiaries using the repository headers and returns the raw response
 * unprocessed.
 */
package mobile.banking.viewmodel

suspend fun chequeBeneficiariesJob(viewModel: PichakChequeConfirmViewModel) =
    viewModel.repository.service.getChequeBeneficiaries(viewModel.repository.buildHeaders())
