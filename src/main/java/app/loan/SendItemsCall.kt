/*
 * Hands the items straight to the database holder's deleteLoanInstallments and returns its result.
 */
package app.loan

internal class SendItemsCall(
    private val repository: LoanRepositoryImpl,
    private val items: List<Any?>,
) {
    suspend operator fun invoke() = repository.databaseHolder.deleteLoanInstallments(items)
}
