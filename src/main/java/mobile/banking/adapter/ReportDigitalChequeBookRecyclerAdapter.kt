/*
 * Shows digital cheque book requests as cards: each item's date, page count, reference number,
 * status label and cancel action are bound into views held by the inner ViewHolder. setData diffs
 * the new list against the held one, replaces the contents and then dispatches the changes, so
 * binding and clicks always read chequeBookList by adapter position.
 * ChakadUtil.hasOfflineDigitalChequeBook() decides which reference value is shown, which status
 * type styles the label and which configured list governs cancelability. Taps on the cancel area
 * or the card body go to the two constructor callbacks with that row's model.
 */
package mobile.banking.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import mob.banking.android.R
import presentation.simcard.ValidationUtils
import mobile.banking.enums.OfflineDigitalChequeBookStatus
import mobile.banking.model.ReportDigitalChequeBookUiModel
import mobile.banking.util.AndroidAppConfig
import mobile.banking.util.ChakadUtil
import mobile.banking.util.Log
import mobile.banking.util.AppUtils
import mobile.banking.util.ValidationUtil
import mobile.banking.view.ResponsiveTextRowComponent
import mobile.banking.view.StatusTextView
import mobile.banking.view.TextRowComponent

/**
 * context supplies strings and colors during binding; both callbacks receive the model of the
 * tapped row.
 */
class ReportDigitalChequeBookRecyclerAdapter(
    val context: Context,
    val cancelRequestCallback: (ReportDigitalChequeBookUiModel) -> Unit,
    val detailReportCallback: (ReportDigitalChequeBookUiModel) -> Unit) : RecyclerView.Adapter<ReportDigitalChequeBookRecyclerAdapter.ViewHolder>() {

    /**
     * Only setData changes this list, and holders index into it by adapterPosition, so it must
     * match the updates DiffUtil dispatches.
     */
    private val chequeBookList = ArrayList<ReportDigitalChequeBookUiModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportDigitalChequeBookRecyclerAdapter.ViewHolder {
        val mView = LayoutInflater.from(parent.context).inflate(R.layout.view_digital_chequebook_item, parent, false)
        return ViewHolder(mView)
    }

    /**
     * Each shown/hidden view is set in both directions because a recycled holder keeps the
     * previous item's state. Any exception is logged and leaves the holder only partly bound.
     */
    override fun onBindViewHolder(holder: ReportDigitalChequeBookRecyclerAdapter.ViewHolder, position: Int) {
        try {
            chequeBookList[position].apply {
                // A null isOnlineFlow counts as false, and a null status hides the cancel action
                // without consulting the config.
                if (this.status != null && isCancelable(this.status.toString(), this.isOnlineFlow == true))
                    holder.cancelRequestLayout.visibility = View.VISIBLE
                else
                    holder.cancelRequestLayout.visibility = View.GONE
                holder.dateTextView.visibility = View.VISIBLE
                if (ValidationUtil.hasValidValue(persianDateAndTime))
                    holder.dateTextView.text = persianDateAndTime
                else
                    holder.dateTextView.visibility = View.GONE
                // The count is turned into text before validation, so the check runs on its string
                // form.
                if (ValidationUtil.hasValidValue(this.chequeBookCount.toString())) {
                    holder.pageCountField.visibility = View.VISIBLE
                    // The label text goes into amountText and the number into titleText, which is
                    // drawn bold in textColor1.
                    holder.pageCountField.binding.amountText.text = context.getString(R.string.digitalChequeBook_pageCount)
                    holder.pageCountField.binding.titleText.text = this.chequeBookCount.toString()
                    holder.pageCountField.binding.titleText.setTypeface(holder.pageCountField.binding.titleText.typeface, Typeface.BOLD)
                    holder.pageCountField.binding.titleText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.textColor1
                        )
                    )
                } else {
                    holder.pageCountField.visibility = View.GONE
                }
                // Styling is reapplied on every bind, whatever value ends up shown.
                holder.referenceNumberField.binding.valueView.setTypeface(holder.referenceNumberField.binding.valueView.typeface, Typeface.BOLD)
                holder.referenceNumberField.binding.valueView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.textColor1
                    )
                )
                holder.referenceNumberField.visibility = View.VISIBLE
                // Offline mode shows trackingCode, otherwise requestCode; if the chosen value is
                // invalid the row is hidden even when the other one has a value.
                if (ChakadUtil.hasOfflineDigitalChequeBook()) {
                    if (ValidationUtil.hasValidValue(trackingCode))
                        holder.referenceNumberField.binding.valueView.text = trackingCode.toString()
                    else
                        holder.referenceNumberField.visibility = View.GONE
                } else {
                    if (ValidationUtil.hasValidValue(requestCode))
                        holder.referenceNumberField.binding.valueView.text = requestCode.toString()
                    else
                        holder.referenceNumberField.visibility = View.GONE
                }
                if (AppUtils.hasText(statusDescription)) {
                    holder.chequeBookStatusTextView.visibility = View.VISIBLE
                    holder.chequeBookStatusTextView.setText(statusDescription.toString())
                    // A null status yields a null style; otherwise its integer maps to
                    // OfflineDigitalChequeBookStatus in offline mode or via
                    // ValidationUtils.fromOperatorCode otherwise.
                    holder.chequeBookStatusTextView.statusStyle =
                        status?.toInt()?.let {
                            if (ChakadUtil.hasOfflineDigitalChequeBook())
                                OfflineDigitalChequeBookStatus.parse(it)
                            else
                                ValidationUtils.fromOperatorCode(it)
                        }
                } else {
                    // INVISIBLE rather than GONE keeps the label's space, so the card layout does
                    // not shift.
                    holder.chequeBookStatusTextView.visibility = View.INVISIBLE
                }
                // Runs after all texts are set so the font covers every child of the card.
                AppUtils.applyFont(holder.layoutCardView as ViewGroup)
            }
        } catch (e: Exception) {
            Log.e(null, e.message)
        }
    }

    override fun onViewRecycled(holder: ReportDigitalChequeBookRecyclerAdapter.ViewHolder) {
        try {
            // Clears any long-click listener before the holder returns to the pool.
            holder.itemView.setOnLongClickListener(null)
            super.onViewRecycled(holder)
        } catch (e: Exception) {
            Log.e(null, e.message)
        }
    }

    override fun getItemCount(): Int {
        return chequeBookList.size
    }

    // Online-flow requests are never cancelable in offline mode; otherwise the state must be in the configured list
    private fun isCancelable(state: String?, isOnlineFlow: Boolean): Boolean {
        if (ChakadUtil.hasOfflineDigitalChequeBook())
            // Each configured entry is compared by its toString form, so null entries never match.
            // Example: config [1, 3], state "3", not an online flow gives true; the same state on
            // an online flow gives false.
            return !isOnlineFlow && AndroidAppConfig.getOfflineChakadCancelAllowedState().any { it?.toString() == state }
        else
            return AndroidAppConfig.getChakadCancelAllowedState().any { AppUtils.hasText(it) && it == state }
    }

    fun setData(newChequeBookList: List<ReportDigitalChequeBookUiModel>) {
        // The diff must run before the list is cleared; clearing first would make it compare
        // against an empty old list, since the callback gets the same list object.
        val diffResult = DiffUtil.calculateDiff(ChequeBookDiffCallback(this.chequeBookList, newChequeBookList))
        this.chequeBookList.clear()
        this.chequeBookList.addAll(newChequeBookList)
        diffResult.dispatchUpdatesTo(this)
    }

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView), View.OnClickListener {

        val dateTextView: TextView = mView.findViewById(R.id.dateTextView)
        val chequeBookStatusTextView: StatusTextView = mView.findViewById(R.id.chequeBookStatusTextView)
        val pageCountField: TextRowComponent = mView.findViewById(R.id.pageCountField)
        val referenceNumberField: ResponsiveTextRowComponent = mView.findViewById(R.id.referenceNumberField)
        val cancelRequestLayout: LinearLayout = mView.findViewById(R.id.cancelRequestLayout)
        val layoutCardView: MaterialCardView = mView.findViewById(R.id.layoutCard)
        private val chequebookLayout: ConstraintLayout = mView.findViewById(R.id.chequebookLayout)

        /**
         * Both listeners are the holder itself; onClick tells them apart by view identity.
         */
        init {
            with(cancelRequestLayout) { setOnClickListener(this@ViewHolder) }
            with(chequebookLayout) { setOnClickListener(this@ViewHolder) }

        }

        override fun onClick(v: View) {
            // NO_POSITION occurs while an item is being removed or layout is pending; returning
            // here avoids indexing the list with -1.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            if (v == cancelRequestLayout) {
                cancelRequestCallback.invoke(chequeBookList[adapterPosition])
            } else if (v == chequebookLayout) {
                detailReportCallback.invoke(chequeBookList[adapterPosition])
            }
        }


    }
}
