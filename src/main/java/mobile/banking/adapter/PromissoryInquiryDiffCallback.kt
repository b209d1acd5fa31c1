/*
 * Tells DiffUtil how to compare promissory inquiry items. Two items are the same entry when their
 * promissoryId values match.
 */
package mobile.banking.adapter

import androidx.recyclerview.widget.DiffUtil
import mobile.banking.rest.entity.PromissoryInquiryModel

class PromissoryInquiryDiffCallback : DiffUtil.ItemCallback<PromissoryInquiryModel>() {

    override fun areItemsTheSame(
        oldItem: PromissoryInquiryModel,
        newItem: PromissoryInquiryModel
    ): Boolean {
        return oldItem.promissoryId == newItem.promissoryId
    }

    override fun areContentsTheSame(
        oldItem: PromissoryInquiryModel,
        newItem: PromissoryInquiryModel
    ): Boolean {
        // An item with the same id but unequal content counts as changed, so its row is rebound
        // rather than removed and reinserted.
        return oldItem == newItem
    }
}
