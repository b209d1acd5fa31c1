package app.deposit.open

/**
 * One interest line of a deposit kind (app.actions.ComposeLambda kind 12): its period text (the
 * year/month title) and its rate; the row shows both only when neither is blank.
 */
data class DepositOption(
    val title: String?,
    val rate: String?,
)
