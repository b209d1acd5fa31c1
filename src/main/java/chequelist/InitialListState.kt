package chequelist

/** The reminder list's state before any result has come in. */
object InitialListState : PelmeLiaListState
