package app.transfer.state

import loan.event.ViewState

/**
 * A view state of the card transfer confirm screen: the transfer results, the confirm error and
 * the second-pin (OTP) steps.
 */
abstract class TransferEventBase : ViewState
