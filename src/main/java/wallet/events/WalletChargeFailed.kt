package wallet.events

/** The wallet charge was refused: the server answered with an error. */
object WalletChargeFailed : WalletChargeConfirmState()
