package belnelix

/**
 * Nothing has been fetched yet: the initial state of the destination IBAN select screen.
 */
data object BelneLixIdle : BelneLixResult()
