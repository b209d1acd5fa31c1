/*
 * Binds a list of bounced cheques to rows showing the bank name and logo, the bounced date, and
 * the cheque and bounced amounts with a currency icon. Tapping a row hands the cheque at that
 * position to detailCallback. Because row views are reused, every bind sets each view's visibility
 * both ways instead of relying on its earlier state. A null list gives no rows.
 */
package mobile.banking.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mob.banking.android.R
import mobile.banking.interfaces.IObjectCallback
import mobile.core.model.bank.BankModel
import mobile.banking.rest.entity.Cheques
import mobile.banking.util.DateUtil
import mobile.banking.util.Log
import mobile.banking.util.DepositUtil
import mobile.banking.util.AppUtils
import mobile.banking.util.AmountFormatter
import mobile.banking.view.TextRowComponent

class BouncedChequeRecyclerAdapter(
        var models: List<Cheques>?,
        var detailCallback: IObjectCallback,
        var context: Context
) : RecyclerView.Adapter<BouncedChequeRecyclerAdapter.ViewHolder>() {

    /**
     * Inner so the holder can reach models and detailCallback of the enclosing adapter.
     */
    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView), View.OnClickListener {
        private val rootLayout: LinearLayout = mView.findViewById(R.id.parent)
        var bankNameTextView: TextView = mView.findViewById(R.id.bankNameTextView)
        var bankLogoImageView: ImageView = mView.findViewById(R.id.bankLogoImageView)
        var dateTextView: TextView = mView.findViewById(R.id.dateTextView)
        var chequeAmountField: TextRowComponent = mView.findViewById(R.id.chequeAmountField)
        var bouncedAmountField: TextRowComponent = mView.findViewById(R.id.bouncedAmountField)

        init {
            rootLayout.setOnClickListener(this)
            AppUtils.applyFont(rootLayout)
        }

        override fun onClick(v: View) {
            // NO_POSITION appears when the row was removed or the data changed before layout;
            // returning avoids calling get with -1.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // If models is null the callback receives null.
            detailCallback.selectObject(models?.get(adapterPosition))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_bounced_cheque_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val cheques = models?.get(position)
            val code =  cheques?.bankCode
            // Without a bank code both bank views are hidden. They are shown again for rows that
            // have one.
            if (code != null) {
                holder.bankLogoImageView.visibility = View.VISIBLE
                holder.bankNameTextView.visibility = View.VISIBLE
                // The numeric bank code is looked up as a string; the returned model's id is used
                // as the logo's drawable resource.
                val bankModel: BankModel = DepositUtil.getBankModelByCode(code.toString())
                holder.bankNameTextView.text = String.format(context.getString(R.string.bankNameCheque), bankModel.name)
                holder.bankLogoImageView.setImageResource(bankModel.id)
            }else{
                // INVISIBLE keeps the views' space, so rows without a bank still line up with rows
                // that have one.
                holder.bankLogoImageView.visibility = View.INVISIBLE
                holder.bankNameTextView.visibility = View.INVISIBLE
            }
            val date: String = cheques?.bouncedDate ?: ""
            // An empty or missing date clears the date text.
            if (date.isNotEmpty()) {
                // The raw date string is reformatted with slashes for display.
                holder.dateTextView.text = DateUtil.getDateWithSlash(date)
            } else {
                holder.dateTextView.text = ""
            }

            setAmountValue(holder.chequeAmountField, AmountFormatter.format(cheques?.amount.toString()))
            setAmountValue(holder.bouncedAmountField, AmountFormatter.format(cheques?.bouncedAmount.toString()))
            // Both amount rows take their icon from the same cheque's currency code.
            if (cheques != null)
                setCurrencyTypeImage(holder.chequeAmountField,cheques)
            if (cheques != null)
                setCurrencyTypeImage(holder.bouncedAmountField,cheques)

        } catch (ex: Exception) {
            Log.e(null, "", ex)
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        try {
            // Drops any long-click listener on the item view before the holder is reused.
            holder.itemView.setOnLongClickListener(null)
            super.onViewRecycled(holder)
        } catch (ex: Exception) {
            Log.e(null, "", ex)
        }
    }

    override fun getItemCount(): Int {
        return models?.size ?: 0
    }

    /**
     * The match is exact and case sensitive: "IRR" gives the rial icon, while "irr" or a null code
     * falls back to the generic currency icon.
     */
    private fun isRialType(cheques: Cheques?): Boolean {
        val rialCode = "IRR"
        return cheques?.currencyCode != null && cheques.currencyCode == rialCode
    }

    private fun setCurrencyTypeImage(textRowComponent: TextRowComponent, cheques: Cheques?) {
        try {
            // The icon is made visible on every bind; only the image choice depends on the
            // currency.
            textRowComponent.binding.icon.visibility = View.VISIBLE
            if (isRialType(cheques))
                textRowComponent.binding.icon.setImageResource(R.drawable.ic_rial)
            else
                textRowComponent.binding.icon.setImageResource(R.drawable.ic_currency)
        } catch (e: Exception) {
            Log.e(null, e.message)
        }

    }
    /**
     * An invalid amount hides the whole row; a valid amount makes it visible again.
     */
    private fun setAmountValue(textRowComponent: TextRowComponent, amountValue: String?) {
        if (AppUtils.hasText(amountValue)) {
            textRowComponent.visibility = View.VISIBLE
            textRowComponent.binding.titleText.text = AmountFormatter.format(amountValue)
            // Reusing the current typeface keeps the font set by applyFont and only adds bold.
            textRowComponent.binding.titleText.setTypeface(
                    textRowComponent.binding.titleText.typeface, Typeface.BOLD)
        } else {
            textRowComponent.visibility = View.GONE
        }
    }
}
