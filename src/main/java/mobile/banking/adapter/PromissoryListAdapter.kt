/*
 * Binds a paged list of promissory inquiries to rows and compares pages with one shared
 * PromissoryInquiryDiffCallback. Each bound row shows the recipient, the formatted amount, a state
 * label with a matching style, the due date or an on-demand text, and the role and id. It also
 * attaches two click listeners that carry the row's item. findItemById lets a caller rebuild a
 * draft request from a row already loaded into the adapter, without fetching anything.
 */
package mobile.banking.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import mobile.banking.presentation.card.common.CardUtils
import mobile.banking.databinding.PromissoryItemBinding
import app.network.errormapping.PersianDateUtils
import mob.banking.android.R
import mobile.banking.activity.BaseActivity
import mobile.banking.enums.ExecuteStatus
import mobile.banking.enums.IssuedStatus
import mobile.banking.enums.RevokeStatus
import mobile.banking.enums.SettledStatus
import mobile.banking.enums.SettlementStatus
import mobile.banking.fragment.PromissoryListCallback
import mobile.banking.rest.entity.PromissoryInquiryModel
import mobile.banking.rest.entity.PromissoryDraftInformationResponseApiEntity
import mobile.banking.rest.entity.PromissoryDraftResponseApiEntity
import mobile.banking.util.AmountFormatter
import mobile.banking.util.AppUtils

class PromissoryListAdapter(
    val primaryListener: PromissoryListCallback,
    val secondaryListener: PromissoryListCallback,
    val tertiaryListener: PromissoryListCallback
) : PagingDataAdapter<PromissoryInquiryModel, RecyclerView.ViewHolder>(diffCallback) {

    init {
        addLoadStateListener {
        }
    }

    /**
     * The loaded row whose promissory id is this id, as the draft of that request (its id and its
     * terms); null when no loaded row has it.
     */
    fun findItemById(id: String): PromissoryDraftResponseApiEntity? {
        // Only rows already loaded into the current snapshot are searched, and the first match
        // wins.
        val item = snapshot().items.firstOrNull { it.promissoryId == id } ?: return null
        // Fields the inquiry does not carry (issuerSanaCheck, issuerPostalCode, clientName,
        // enClientName) are sent as null.
        return PromissoryDraftResponseApiEntity(
            requestId = item.promissoryId,
            information = PromissoryDraftInformationResponseApiEntity(
                issuerType = item.issuerType,
                issuerNationalNumber = item.issuerNN,
                issuerSanaCheck = null,
                issuerCellphone = item.issuerCellphone,
                issuerFullName = item.issuerFullName,
                issuerAccountNumber = item.issuerAccountNumber,
                issuerAddress = item.issuerAddress,
                issuerPostalCode = null,
                recipientType = item.recipientType,
                recipientNationalNumber = item.recipientNN,
                recipientCellphone = item.recipientCellphone,
                recipientFullName = item.recipientFullName,
                paymentPlace = item.paymentPlace,
                amount = item.amount,
                dueDate = item.dueDate,
                description = item.description,
                transferable = item.transferable,
                clientName = null,
                enClientName = null
            )
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Every holder comes from onCreateViewHolder, so this cast matches what that method
        // builds.
        val viewHolder = holder as DownloadItemViewHolder
        val binding = viewHolder.binding
        val item = getItem(position)
        // A null item leaves the row's views as they were.
        if (item != null) {
            val billNumberTxt = binding.dateText
            val registrationDateTxt = binding.secondaryTitleText
            val statusTxt = binding.statusText

            billNumberTxt.text = item.recipientFullName
            // The amount is converted to a whole number before formatting; when isMeaningful
            // rejects it, the title shows "0".
            binding.titleText.text = if (AppUtils.isMeaningful(
                    item.amount?.toLong().toString()
                )
            ) AmountFormatter.format(
                (item.amount?.toLong() ?: null).toString()
            ) else "0"

            // A state description sent with the item wins; otherwise the text comes from CardUtils
            // for the state.
            val stateDescription: String? = if (item.stateDescription != null) {
                item.stateDescription!!
            } else {
                CardUtils.getStatusText(
                    BaseActivity.lastActivity,
                    item.state.toString()
                )
            }

            statusTxt.setText(stateDescription)

            val tabType = item.state.toString()
            // The state string is matched against each status label in order, and the first match
            // sets the style; any state that matches none is styled as ISSUED.
            val statusStyle = when (tabType) {
                ExecuteStatus.EXECUTE.label -> ExecuteStatus.EXECUTE
                SettlementStatus.INSTANCE.label -> SettlementStatus.INSTANCE
                RevokeStatus.INSTANCE.label -> RevokeStatus.INSTANCE
                SettledStatus.INSTANCE.label -> SettledStatus.INSTANCE
                IssuedStatus.ISSUED.label -> IssuedStatus.ISSUED

                else -> {
                    IssuedStatus.ISSUED
                }
            }
            statusTxt.statusStyle = statusStyle

            // A promissory without a meaningful due date is shown as on-demand instead of with a
            // date.
            if (AppUtils.isMeaningful(
                    item.dueDate
                )
            ) {
                registrationDateTxt.text = PersianDateUtils.formatDateTime(
                    12,
                    item.dueDate!!,
                    false
                )
            } else {
                registrationDateTxt.text = registrationDateTxt.context.getString(
                    R.string.promissory_OnDemand
                )
            }

            binding.footerText.text = item.roleDescription
            binding.descriptionText.text = item.promissoryId

            // Each bind attaches new listeners carrying the current item, with 0 for a tap on the
            // row and 1 for a tap on the actions area.
            binding.rootLayout.setOnClickListener(
                PromissoryClickListener(
                    viewHolder,
                    item,
                    0
                )
            )
            binding.actionsLayout.setOnClickListener(
                PromissoryClickListener(
                    viewHolder,
                    item,
                    1
                )
            )

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The row is inflated without being attached to the parent, and the app font is applied to
        // it; only the primary and secondary listeners are passed to the holder.
        val binding =
            PromissoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        AppUtils.applyAppFont((binding as ViewDataBinding).root as ViewGroup)
        return DownloadItemViewHolder(binding, primaryListener, secondaryListener)
    }

    companion object {
        /**
         * The diff callback lives in the companion because the superclass constructor call needs
         * it before any adapter instance exists.
         */
        val diffCallback = PromissoryInquiryDiffCallback()
    }
}
