package app.deposit.model2

/**
 * Other-loan inquiry: the view state set by ResponseStateMapper when the request fails (error or
 * network failure).
 */
object LannoRaIdle : LannoRaStateBase()
