package mobile.banking.domain.transfer.card.interactors.common.state.inquiry

import mob.banking.android.R

/**
 * Destinations of a card transfer, as segments of the inquiry screen: the Int in the pair is the
 * segment id, the second Int the string resource of its label.
 */
enum class CardTransferMainDestinationState(val segmentItemModel: Pair<Int, Int>) {
    ToCardState(Pair(0, R.string.card)),
    ToShebaState(Pair(1, R.string.sheba)),
    ToDepositState(Pair(2, R.string.deposit));

    companion object {
        /** Every destination, in segment order. */
        fun list(): List<CardTransferMainDestinationState> = entries.toList()
    }
}
