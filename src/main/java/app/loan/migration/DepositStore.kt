package app.loan.migration

/** The loan source melrilor.DepositListFlowCollector reads the loan repository from: the settle collector's (app.coroutine.states). */
typealias DepositStore = datasource.DepositLocalSource
