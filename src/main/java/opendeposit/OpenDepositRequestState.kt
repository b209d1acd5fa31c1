package opendeposit

/** The open-deposit request step state, under the name the view-model callbacks import. */
typealias OpenDepositRequestState = app.deposit.open.OpenDepositRequestState
