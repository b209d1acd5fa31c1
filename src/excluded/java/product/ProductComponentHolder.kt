package product

import app.loan.LoanNameFlow
import app.loan.LoanRepositoryImpl
import kotlinx.coroutines.flow.Flow

/**
 * The loan inquiry's holder (ProductStatusCollector, the notebook search's loan inquiry;
 * LoanStatusCollector, the loan select screen's): [depositSource] asks the bank for a loan's name by
 * its number.
 */
class ProductComponentHolder(@JvmField val depositSource: LoanNameSource)

/** The loan name inquiry over the loan repository: loading first, then the inquiry's result (LoanNameFlow). */
class LoanNameSource(private val repository: LoanRepositoryImpl) {
    fun fetch(loanNumber: String): Flow<Any> = repository.LoanNameFlow(loanNumber)

    /** The same inquiry under the name the loan upsert screen's collector calls (DepositInsertFlowCollector). */
    fun load(loanNumber: String): Flow<Any> = fetch(loanNumber)
}
