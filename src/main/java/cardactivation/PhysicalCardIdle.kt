package cardactivation

/**
 * Card activation code resend: the view state set by ResponseStateMapper while the request is
 * loading.
 */
object PhysicalCardIdle : UpdateChequeData()
