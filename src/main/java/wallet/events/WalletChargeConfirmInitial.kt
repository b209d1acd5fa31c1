package wallet.events

/** The wallet charge confirm screen before the charge is sent. */
object WalletChargeConfirmInitial : WalletChargeConfirmState()
