package app.deposit.open

/**
 * Open-deposit config: the view state set by ResponseStateMapper when the request fails (error or
 * network failure).
 */
object ErrorState : LoadState2()
