/*
 * Shows card transfer reports as RecyclerView rows. setReports replaces the whole list and redraws
 * every row. onCreateViewHolder inflates view_report_item and applies the app font.
 * onBindViewHolder builds each row from its report: the amount in Persian digits with commas, a
 * counterpart name chosen by transfer type, the date split into title and detail parts, and a
 * status icon. It then sets either the action icon or the selection checkbox, depending on
 * selectionMode. The click listeners are created again on every bind. selectionMode is only read
 * during binding, so a change shows only on rows bound after it.
 */
package mobile.banking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import mobile.banking.data.transfer.card.enums.CardTransferState as CardTransferStatus
import mobile.banking.data.transfer.card.enums.CardTransferType
import mobile.banking.databinding.ImageGridBinding
import mob.banking.android.R
import mobile.banking.activity.CardTransferReportCallback
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity

/**
 * The three callbacks share one type and are told apart only by their parameter position, so
 * passing them in a different order still compiles.
 */
class CardTransferReportAdapter(
    val context: Context,
    val listenerDetail: CardTransferReportCallback,
    val listenerAction: CardTransferReportCallback,
    val listenerSelect: CardTransferReportCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the adapter's only data source; it is public and mutable, and rows reflect changes
     * to it only after a rebind.
     */
    val reports = arrayListOf<CardTransferReportDomainEntity>()
    var selectionMode: Boolean = false

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list do
     * not reach the adapter. notifyDataSetChanged rebinds every row without item animations.
     */
    fun setReports(newReportCardTransferList: List<CardTransferReportDomainEntity>) {
        reports.clear()
        reports.addAll(newReportCardTransferList)
        notifyDataSetChanged()
    }

    override fun getItemCount() = reports.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = context
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ImageGridBinding>(
            inflater,
            R.layout.view_report_item, parent, false
        )
        val view = binding.root
        // The cast requires the root of view_report_item to be a ViewGroup; any other root type
        // throws here.
        AppUtils.applyAppFont(view as ViewGroup)
        // The holder keeps the adapter, binding and context, and onBindViewHolder reads all three
        // back from it.
        return CardReportViewHolder(this, binding, context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates only CardReportViewHolder instances, so this cast matches
        // every holder the adapter receives.
        val viewHolder: CardReportViewHolder = holder as CardReportViewHolder
        val reportCardTransferItem: CardTransferReportDomainEntity? = reports[position]
        // Digits are converted to Persian first and commas are added afterwards. A null report or
        // amount leaves formattedAmount null.
        val formattedAmount: String? = reportCardTransferItem?.amount?.let {
            AppUtils.formatNegativeWithCommas(AppHelper.latinDigitsToPersian(it))
        }
        val sequence = reportCardTransferItem?.transferType
        // transferType is compared with CardTransferType ordinals, so reordering that enum's
        // constants changes which name is shown. Card-to-card rows use symeNexName, card-to-IBAN
        // rows use destIbanName, and anything else, including null, uses cydeRexName.
        val depositOrName: String? = when (sequence) {
            CardTransferType.CardToCardConfirm.ordinal, CardTransferType.CardToCardInquiry.ordinal -> reportCardTransferItem?.symeNexName
            CardTransferType.MellaRelConfirm.ordinal, CardTransferType.MellaRelInquiry.ordinal -> reportCardTransferItem?.destIbanName
            else -> reportCardTransferItem?.cydeRexName
        }
        val binding: ImageGridBinding = viewHolder.binding
        val adapter: CardTransferReportAdapter = viewHolder.adapter
        // Only the last row hides its divider. Holders are reused, so the else branch must show
        // the divider again on a holder that was once last.
        if (adapter.reports.lastIndex == position) {
            binding.divider.setVisibility(View.GONE)
        } else {
            binding.divider.setVisibility(View.VISIBLE)
        }
        val subtitleText: TextView = binding.subtitleText
        val detailText: TextView = binding.detailText
        val titleText: TextView = binding.titleText
        val icon5: ImageView = binding.icon5
        val icon2: ImageView = binding.icon2
        // The format string receives the amount first and the counterpart name second.
        subtitleText.text = String.format(
            viewHolder.context.getString(R.string.report_card_transfer_title),
            formattedAmount,
            depositOrName
        )
        // transactionDate is split on single spaces. "X Y" gives title X and detail Y. A value
        // with no space fills only the title and hides the detail. A null date leaves the list
        // null, which hides both parts. Any parts after the second are ignored.
        val cardTransferTypes: List<String>? =
            reportCardTransferItem?.transactionDate?.let { it.split(" ") }
        // split always returns at least one element, so get(0) is safe whenever the list exists.
        // icon1 is shown and hidden together with the title.
        if (AppHelper.isNotNullOrEmpty(cardTransferTypes?.get(0))) {
            titleText.text = if (cardTransferTypes?.get(0) == null) "" else cardTransferTypes[0]
            titleText.setVisibility(View.VISIBLE)
            binding.icon1.setVisibility(View.VISIBLE)
        } else {
            titleText.setVisibility(View.GONE)
            binding.icon1.setVisibility(View.GONE)
        }
        // getOrNull is needed because a date without a space yields a single element; the get(1)
        // on the next line runs only after this check passes.
        if (AppHelper.isNotNullOrEmpty(cardTransferTypes?.getOrNull(1))) {
            detailText.text = if (cardTransferTypes?.get(1) == null) "" else cardTransferTypes[1]
            detailText.setVisibility(View.VISIBLE)
            binding.icon4.setVisibility(View.VISIBLE)
        } else {
            detailText.setVisibility(View.GONE)
            binding.icon4.setVisibility(View.GONE)
        }
        // state is compared with ordinals of CardTransferState, imported here as
        // CardTransferStatus. Unknown and Uncertain share one icon, Success has its own, and every
        // other value, including null, shows the fail icon.
        val cardTransferStatus = reportCardTransferItem?.state
        val i2: Int = when (cardTransferStatus) {
            CardTransferStatus.Unknown.ordinal, CardTransferStatus.Uncertain.ordinal -> {
                R.drawable.ic_unknown
            }

            CardTransferStatus.Success.ordinal -> {
                R.drawable.success
            }

            else -> {
                R.drawable.fail
            }
        }
        binding.icon3.setImageResource(i2)
        // In selection mode icon5 becomes INVISIBLE rather than GONE, so its space in the layout
        // stays reserved. icon2 shows checked or unchecked according to the item's selected flag.
        if (adapter.selectionMode) {
            icon5.setVisibility(View.INVISIBLE)
            icon2.setVisibility(View.VISIBLE)
            if (reportCardTransferItem?.selected == true) {
                icon2.setImageResource(R.drawable.finger_colorful_checked)
            } else {
                icon2.setImageResource(R.drawable.finger_colorful_unchecked)
            }
        } else {
            icon5.setVisibility(View.VISIBLE)
            icon2.setVisibility(View.INVISIBLE)
        }
        // Listeners are replaced on each bind, so a reused holder carries the current item and
        // position instead of those from its earlier binding.
        icon2.setOnClickListener(InstallmentClickListener(0, viewHolder, reportCardTransferItem))
        icon5.setOnClickListener(
            CardReportActionClickListener(
                adapter,
                position
            )
        )
        viewHolder.itemView.setOnLongClickListener(
            TransferReportLongClickListener(
                position,
                viewHolder,
                this
            )
        )
        // The position is captured at bind time. setReports rebinds every row, so captured
        // positions line up again after the list is replaced.
        viewHolder.itemView.setOnClickListener(CardReportClickListener(position, viewHolder, this))
    }
}
