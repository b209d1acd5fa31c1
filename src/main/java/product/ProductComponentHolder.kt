package product

import app.loan.LoanNameFlow
import app.loan.LoanRepositoryImpl
import app.dalnodex.ResponseStateMapper
import app.deposit.model2.InquiryLoanEvent
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The loan inquiry's holder (ProductStatusCollector, the notebook search's loan inquiry;
 * LoanStatusCollector, the loan select screen's): [depositSource] asks the bank for a loan's name by
 * its number.
 */
class ProductComponentHolder(@JvmField val depositSource: LoanNameSource) {

    /**
     * The other-loan list's inquiry of a tapped loan (LannoRaListViewModel): the same loan name
     * inquiry, each result mapped for the list (ResponseStateMapper tag 1: LoanInquirySuccess).
     */
    fun fetchReport(event: InquiryLoanEvent): Flow<Any?> = flow {
        depositSource.fetch(event.loan.loanNumber.toString()).collect {
            emit(ResponseStateMapper(it as SealedMarker, event, 1).map())
        }
    }
}

/** The loan name inquiry over the loan repository: loading first, then the inquiry's result (LoanNameFlow). */
class LoanNameSource(private val repository: LoanRepositoryImpl) {
    /** The loan repository it reads (the loan collectors: app.coroutine.states, melrilor). */
    val loanRepository: LoanRepositoryImpl get() = repository

    fun fetch(loanNumber: String): Flow<Any> = repository.LoanNameFlow(loanNumber)

    /** The same inquiry under the name the loan upsert screen's collector calls (DepositInsertFlowCollector). */
    fun load(loanNumber: String): Flow<Any> = fetch(loanNumber)
}
