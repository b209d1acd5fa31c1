/*
 * Looks up the loan process cache entry for a loan id and maps it to a pay-installment domain
 * response, returning null when nothing is stored.
 */
package app.loan

import app.database.lookupLoanProcessCache

internal suspend fun LoanRepositoryImpl.LoanDbLookup(loanId: Long): loan.model.LoanPayInstallmentResponse? {
    val lookupLoanProcessCache =
        (databaseHolder.delegate as app.database.UpsertAdapterHolder)
            .lookupLoanProcessCache(loanId)
    if (lookupLoanProcessCache != null) {
        with(loanPayInstallmentCacheMapper) {
            return toDomain(lookupLoanProcessCache)
        }
    }
    return null
}
