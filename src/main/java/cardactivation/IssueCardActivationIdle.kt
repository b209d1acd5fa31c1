package cardactivation

/** The card activation screen before the physical card list has loaded. */
object IssueCardActivationIdle : UpdateChequeData()
