/*
 * Delegates to the repository's loadDepositsWithoutCache; the deposit refresh calls this on IO.
 */
package mobile.banking.viewmodel

suspend fun ApplicationViewModel.ApplicationRepositoryFetchCall() = repository.loadDepositsWithoutCache()
