package transfertype

/**
 * The transfer kind the deposit transfer inquiry screen hands to its confirm navigation
 * (TaldeTroInquiryRoute's goToConfirmScreen). [NoneTransfer] stands until the model emits a kind;
 * the other kinds always pass through the transfer reason sheet before confirmation. The Java
 * app.transfer.events.TransferInquiryEvent is one too: the reason sheet forwards the inquiry event.
 */
interface TransferNavObject

data object NoneTransfer : TransferNavObject

data object PayaTransfer : TransferNavObject

data object SatnaTransfer : TransferNavObject

data object PolTransfer : TransferNavObject

data object InstantPayaTransfer : TransferNavObject

data object CharityTransfer : TransferNavObject

data object CardTransfer : TransferNavObject

data object GroupTransfer : TransferNavObject
