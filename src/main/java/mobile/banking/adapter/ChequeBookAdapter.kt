/*
 * Renders digital cheque book requests as cards showing date, page count, reference number and
 * status, and shows a cancel control only on rows whose status permits it. Callers fill the public
 * items list directly. DigitalChequeBookViewHolder reads that same list and sends taps to the two
 * observers. The global connection mode in AppDefaults.defaultStatus drives three choices:
 * tracking code or request code, how the status style is parsed, and which configured state list
 * governs cancellation.
 */
package mobile.banking.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.chargetype.AppDefaults
import app.inject.LayoutInflaterContextWrapper
import mob.banking.android.R
import mobile.banking.enums.ConnectionMode
import mobile.banking.enums.OfflineDigitalChequeBookStatus
import mobile.banking.fragment.DigitalChequeBookObserver
import mobile.banking.model.ReportDigitalChequeBookUiModel
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import presentation.simcard.ValidationUtils

class ChequeBookAdapter(
    val context: LayoutInflaterContextWrapper,
    val onCancelRequest: DigitalChequeBookObserver,
    val onItemSelected: DigitalChequeBookObserver,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * No method in this class notifies RecyclerView, so whoever changes this list must send the
     * matching notify call. The holder indexes it by adapter position.
     */
    val items: ArrayList<ReportDigitalChequeBookUiModel> = arrayListOf()

    override fun getItemCount(): Int = items.size
    /**
     * Every view is made visible first and hidden afterwards only if its data is missing. Holders
     * are recycled, so a view hidden for an earlier row would otherwise stay hidden. An exception
     * stops binding at the failing step.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as DigitalChequeBookViewHolder

        val dateTextView = holder.dateText
        val cancelRequestLayout = holder.cancelRequestLayout
        val chequeBookStatusTextView = holder.statusText
        val pageCountTextRowComponent = holder.pageCount
        val referenceNumberTextRowComponent = holder.referenceNumberRow

        try {
            val item = items[position] as ReportDigitalChequeBookUiModel
            val purpose = item.statusDescription
            val requestCode = item.requestCode
            val trackingCode = item.trackingCode
            val pageCount = item.chequeBookCount
            val date = item.persianDateAndTime
            val status = item.status

            // The status is turned into integer text so it can be compared with the string lists
            // in isCancelAllowed, e.g. numeric 7 becomes "7". A null isOnlineFlow counts as false.
            if (status != null && isCancelAllowed(status.toInt().toString(), item.isOnlineFlow == true))
                cancelRequestLayout.visibility = View.VISIBLE
            else
                cancelRequestLayout.visibility = View.GONE

            //set status date
            dateTextView.visibility = View.VISIBLE
            if (AppHelper.isNotNullOrEmpty(date))
                dateTextView.text = date
            else
                dateTextView.visibility = View.GONE

            //set page count
            pageCountTextRowComponent.visibility = View.VISIBLE
            if (AppHelper.isNotNullOrEmpty(pageCount.toString())) {
                // The label goes into amountText and the count into titleText, which is then set
                // bold in textColor1.
                pageCountTextRowComponent.binding.amountText.text =
                    context.getString(R.string.digitalChequeBook_pageCount)
                pageCountTextRowComponent.binding.titleText.text = pageCount.toString()
                pageCountTextRowComponent.binding.titleText.setTypeface(
                    pageCountTextRowComponent.binding.titleText.typeface,
                    Typeface.BOLD
                )
                pageCountTextRowComponent.binding.titleText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.textColor1
                    )
                )
            } else
                pageCountTextRowComponent.visibility = View.GONE

            //set request code or tracking code
            referenceNumberTextRowComponent.visibility = View.VISIBLE
            // Bold text and colour are applied before the visibility decision, so the styling is
            // set whichever code is shown.
            referenceNumberTextRowComponent.binding.valueView.setTypeface(
                referenceNumberTextRowComponent.binding.valueView.typeface,
                Typeface.BOLD
            )
            referenceNumberTextRowComponent.binding.valueView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.textColor1
                )
            )
            // Offline mode shows the tracking code and every other mode shows the request code. A
            // missing code hides the whole row.
            if (AppDefaults.defaultStatus == ConnectionMode.Offline) {
                if (AppHelper.isNotNullOrEmpty(trackingCode))
                    referenceNumberTextRowComponent.binding.valueView.text = trackingCode.toString()
                else
                    referenceNumberTextRowComponent.visibility = View.GONE
            } else {
                if (AppHelper.isNotNullOrEmpty(requestCode))
                    referenceNumberTextRowComponent.binding.valueView.text = requestCode.toString()
                else
                    referenceNumberTextRowComponent.visibility = View.GONE
            }

            //set status
            chequeBookStatusTextView.visibility = View.VISIBLE
            // The text view is hidden with INVISIBLE rather than GONE, so it keeps its space in
            // the card.
            if (AppUtils.isMeaningful(purpose)) {
                chequeBookStatusTextView.setText(purpose.toString())
                // A null status gives a null style. Offline mode parses the code as an
                // OfflineDigitalChequeBookStatus, and other modes use
                // ValidationUtils.fromOperatorCode.
                chequeBookStatusTextView.statusStyle =
                    status?.toInt()?.let {
                        if (AppDefaults.defaultStatus == ConnectionMode.Offline)
                            OfflineDigitalChequeBookStatus.parse(it)
                        else
                            ValidationUtils.fromOperatorCode(it)
                    }
            } else
                chequeBookStatusTextView.visibility = View.INVISIBLE

            // The app font is reapplied to the whole card on every bind.
            AppUtils.applyAppFont(holder.card)
        } catch (ise: Exception) {
            ise.message
        }
    }

    /**
     * The holder receives this adapter so its click handler can reach items and the observers.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        DigitalChequeBookViewHolder(
            adapter = this,
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_digital_chequebook_item, parent, false)
        )

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as DigitalChequeBookViewHolder
        try {
            // The long-click listener is cleared before the holder is returned to the pool.
            holder.itemView.setOnLongClickListener(null)
            super.onViewRecycled(holder)
        } catch (ise: Exception) {
            ise.message
        }
    }

    companion object {
        /**
         * Returns true only when status exactly equals an entry of the state list for the current
         * mode. A null configured list falls back to a default, while an empty configured list
         * disables cancelling.
         */
        fun isCancelAllowed(status: String, isOnlineFlow: Boolean): Boolean {

            val postLoginConfigResponse = BankingUtils.postLoginConfigHolder.getPostLoginConfig()

            if (AppDefaults.defaultStatus == ConnectionMode.Offline) {
                // In offline mode, rows from the online flow can never be cancelled.
                if (isOnlineFlow) {
                    return false
                }

                val noCountsList =
                    postLoginConfigResponse?.chequeDigitalRequestCancelStates
                        ?: AppDefaults.noCounts.toList()

                if (noCountsList.isEmpty())
                    return false

                for (noCount in noCountsList) {
                    // Entries are compared through toString, so non-string config values still
                    // match the status text.
                    if (noCount?.toString() == status) {
                        return true
                    }
                }

                return false
            } else {

                // Outside offline mode, isOnlineFlow is ignored. With no config, the fallback list
                // is "1", "7", "10": status "7" returns true and "3" returns false.
                val chakadCancelAllowedStates =
                    postLoginConfigResponse?.chakadCancelAllowedState
                        ?: arrayListOf(
                            "1",
                            "7",
                            "10"
                        )

                if (chakadCancelAllowedStates.isEmpty())
                    return false

                for (chakadCancelState in chakadCancelAllowedStates) {
                    // Entries that AppUtils.isMeaningful rejects are skipped and never match.
                    if (!AppUtils.isMeaningful(chakadCancelState))
                        continue

                    if (chakadCancelState == status)
                        return true
                }

                return false
            }
        }
    }
}
