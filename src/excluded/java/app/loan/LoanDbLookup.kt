package app.loan

/**
 * Maps the cached process row for loanId, or returns null when no row exists.
 */
internal suspend fun LoanRepositoryImpl.LoanDbLookup(loanId: Long): loan.model.LoanPayInstallmentResponse? {
    val lookupLoanProcessCache =
        databaseHolder.delegate
            .lookupLoanProcessCache(loanId)
    if (lookupLoanProcessCache != null) {
        with(loanPayInstallmentCacheMapper) {
            return toDomain(lookupLoanProcessCache)
        }
    }
    return null
}
