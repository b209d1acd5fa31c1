package mobile.banking.domain.transfer.card.interactors.common.state.inquiry

/** Number of the destination deposit: the customer's own deposit, else the notebook deposit. */
val CardTransferViewState.cydeRexNumber: String?
    get() = selfCydeRex?.number ?: otherCydeRex?.depositNumber

/** Name of the destination deposit, own or as saved in the notebook. */
val CardTransferViewState.cydeRexName: String?
    get() = selfCydeRex?.depositName ?: otherCydeRex?.depositName

/** Name of the destination card as saved in the notebook, else its number. */
val CardTransferViewState.destinationNameOrNumber: String?
    get() = destinationCard?.cardName ?: destinationCard?.cardNumber

/** Name of the destination IBAN as saved in the notebook, else its number. */
val CardTransferViewState.destinationShebaOrNumber: String?
    get() = destinationSheba?.ibanName ?: destinationSheba?.ibanNumber
