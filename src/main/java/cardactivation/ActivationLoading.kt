package cardactivation

/**
 * Card activation: the view state set by ResponseStateMapper while the request is loading (the
 * error state is IssueCardActivationIdle).
 */
object ActivationLoading : UpdateChequeData()
