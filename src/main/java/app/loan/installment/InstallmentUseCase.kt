package app.loan.installment

import app.loan.LoanRepositoryImpl
import app.session.api.ChequeRequestMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.model.LoanFilter
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity

/**
 * The installment list's use case (LoanInstallmentListViewModel's useCase): loads a loan's installments
 * through the loan repository and keeps the last loaded list, so a tab change only filters it again
 * (InstallmentLoadFlow's rule).
 */
class InstallmentUseCase(val repository: LoanRepositoryImpl) {

    /** The last list the server gave, unfiltered; empty until the first load. */
    var cached: List<LoanInstallmentResponseDomainEntity> = emptyList()

    /** Emits the repository's markers (loading, then the list filtered by [fetchType]) or the filtered cached list. */
    fun fetchInstallments(
        isRefresh: Boolean,
        respiteSerial: String?,
        loanNumber: String?,
        fetchType: LoanFilter
    ): Flow<Any?> = flow {
        InstallmentLoadFlow(isRefresh, this@InstallmentUseCase, fetchType, loanNumber, respiteSerial)(this)
    }

    companion object {
        /** The paid/unpaid/all rule of ChequeRequestMarker.filterInstallmentsByStatus, which reads no field of its holder. */
        fun filter(
            useCase: InstallmentUseCase,
            list: List<LoanInstallmentResponseDomainEntity>,
            request: LoanFilter
        ): List<LoanInstallmentResponseDomainEntity>? =
            ChequeRequestMarker(0, useCase, null).filterInstallmentsByStatus(list, request)
    }
}
