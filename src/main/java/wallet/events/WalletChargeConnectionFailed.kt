package wallet.events

/** The wallet charge got no answer: the request failed on the network. */
object WalletChargeConnectionFailed : WalletChargeConfirmState()
