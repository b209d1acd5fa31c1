package app.deposit.open

/**
 * Open-deposit config: the view state set by ResponseStateMapper while the request is loading.
 */
object LoadingState : LoadState2()
