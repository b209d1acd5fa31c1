package cardactivation

/**
 * Physical card list: the view state set by ResponseStateMapper while the request is loading.
 */
object LoadingState : UpdateChequeData()
