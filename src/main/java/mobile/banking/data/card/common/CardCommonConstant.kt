/*
 * Holds integer result codes named for card-transfer outcomes and an already-added notebook card
 * as compile-time constants.
 */
package mobile.banking.data.card.common

object CardCommonConstant {
    const val unknownCardTransferResultCode: Int = 2594
    const val unCertainCardTransferResultCode: Int = 2593
    const val notRespondingCardTransferResultCode: Int = 408
    const val CardAlreadyAddedToSourceNoteBookCode: Int = 850200
    const val failedCardTransferResultCode: Int = 2595
}
