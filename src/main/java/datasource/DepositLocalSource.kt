package datasource

/**
 * The loan name inquiry DepositInsertFlowCollector reads (load = the bank's name for a loan
 * number): the source the notebook search's and the loan select screen's inquiries use.
 */
typealias DepositLocalSource = product.LoanNameSource
