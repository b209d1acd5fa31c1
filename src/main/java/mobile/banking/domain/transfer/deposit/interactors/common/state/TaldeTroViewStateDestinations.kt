package mobile.banking.domain.transfer.deposit.interactors.common.state

/** Number of the destination deposit chosen in the form, or null while none is chosen. */
fun TaldeTroViewState.getCydeRexNumber(): String? = cydeRex?.depositNumber

/** Owner name of the destination deposit as saved in the notebook. */
val TaldeTroViewState.cydeRexName: String?
    get() = cydeRex?.depositName

/** Owner name of the destination IBAN as saved in the notebook. */
val TaldeTroViewState.destinationShebaName: String?
    get() = destinationSheba?.ibanName

/** Number of the destination IBAN chosen in the form. */
val TaldeTroViewState.destinationShebaNumber: String?
    get() = destinationSheba?.ibanNumber
