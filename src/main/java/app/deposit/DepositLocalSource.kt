package app.deposit

/** The loan source melrilor.MelriLorCollector reads the loan repository from: the download collector's (app.coroutine.states). */
typealias DepositLocalSource = datasource.DepositLocalSource
