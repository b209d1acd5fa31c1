package app.deposit.model2

/**
 * Other-loan inquiry with save: the view state set by ResponseStateMapper while the request is
 * loading.
 */
object DestIbanListScreen : LannoRaEventBase()
