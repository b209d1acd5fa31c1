package chequefilter

/** The reminder filter's state before any result has come in. */
object InitialFilterState : PelmeLiaFilterState
