/*
 * Compares two snapshots of card transfer report entries for DiffUtil, matching rows by
 * transactionId and rebinding a matched row only when its entries differ.
 */
package mobile.banking.adapter

import androidx.recyclerview.widget.DiffUtil

import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity

class CardTransferReportDiffCallback(
    private val oldList: List<CardTransferReportDomainEntity>,
    private val newList: List<CardTransferReportDomainEntity>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        // Entries sharing a transactionId count as one row even if other fields changed; DiffUtil
        // then calls areContentsTheSame for them.
        return oldList[oldItemPosition]?.transactionId == newList[newItemPosition]?.transactionId
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        // Relies on the entity's equals, so whatever it compares decides whether a matched row is
        // redrawn.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
