/*
 * Handles a tap on one card transfer report row in one of two ways, chosen by the adapter's
 * selectionMode. In selection mode the tap flips the entity's selected flag and swaps icon2 to
 * match. Otherwise it notifies the adapter's listenerAction, opens CardTransferReportDBActivity
 * with the report id and then clears the list activity's isReady flag. A null entity does nothing
 * in either mode.
 */
package mobile.banking.adapter

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import mobile.banking.databinding.ImageGridBinding
import mob.banking.android.R
import mobile.banking.activity.CardTransferReportDBActivity
import mobile.banking.activity.CardTransferReportListDBActivity
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity

class CardReportViewHolder(
    val adapter: CardTransferReportAdapter,
    val binding: ImageGridBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {
    fun onEntityClick(entity: CardTransferReportDomainEntity?) {
        if (adapter.selectionMode) {
            if (entity != null) {
                val selected = entity.selected
                entity.selected = !selected
                // selected holds the value from before the flip, so false here means the row has
                // just become selected and gets the checked icon.
                if (!selected) {
                    binding.icon2.setImageResource(R.drawable.finger_colorful_checked)
                    return
                }
                binding.icon2.setImageResource(R.drawable.finger_colorful_unchecked)
                return
            }
        } else if (entity != null) {
            adapter.listenerAction.invoke(entity)
            val intent = Intent(context, CardTransferReportDBActivity::class.java)
            intent.putExtra("keyReportId", entity.reportId)
            context.startActivity(intent)
            CardTransferReportListDBActivity.isReady = false
        }
    }
}
