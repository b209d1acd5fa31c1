/*
 * Lists the transfer destination choices, each paired with a segment id and a display label; parse
 * looks a choice up by id, and toMap turns a list of choices into an id-to-label map.
 */
package mobile.banking.domain.transfer.deposit.interactors.common.state

enum class TransferMainDestinationState(val segmentItemModel: Pair<Int, String>) {
    ToDigitalState(Pair(0, "حساب دیجیتال")),
    ToShebaState(Pair(1, "بین بانکی")),
    ToDepositState(Pair(2, "سپرده"));

    companion object {
        fun parse(segmentItemId: Int): TransferMainDestinationState {
            // first throws NoSuchElementException when no id matches, so parse(3) fails rather
            // than returning null.
            return values().first { it.segmentItemModel.first == segmentItemId }
        }

        fun toMap(transferMainDestinationStateList: List<TransferMainDestinationState>): MutableMap<Int, String?> {
            val segmentItemList = mutableMapOf<Int, String?>()
            transferMainDestinationStateList.forEach {
                // A repeated state just overwrites its own entry, and mutableMapOf keeps insertion
                // order.
                segmentItemList[it.segmentItemModel.first] = it.segmentItemModel.second
            }
            return segmentItemList
        }
    }
}
