package app.loan

import kotlinx.coroutines.CoroutineScope

/**
 * The block LoanMigrationHelper runs on the repository's IO dispatcher: the one loan migration,
 * PayInstallmentSync (the stored PayInstallmentReport records copied into the installment cache).
 */
class MigrateLoansBlock(
    private val repository: LoanRepositoryImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.PayInstallmentSync()
    }
}
