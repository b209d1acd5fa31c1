package mobile.banking.domain.transfer.card.interactors.common.state.inquiry

import mob.banking.android.R

/**
 * The destination tab of a card transfer. The Int in the pair is the segment id that the segment
 * controller reports back; the second value is the string resource of the segment label.
 */
enum class CardTransferMainDestinationState(val segmentItemModel: Pair<Int, Int>) {
    ToCardState(Pair(0, R.string.card)),
    ToDepositState(Pair(1, R.string.deposit)),
    ToShebaState(Pair(2, R.string.sheba));

    companion object {
        fun list(): List<CardTransferMainDestinationState> = entries.toList()
    }
}
