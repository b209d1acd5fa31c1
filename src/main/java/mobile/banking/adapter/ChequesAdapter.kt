/*
 * Lists bounced cheques. Each row shows the bank name and logo, the bounce date, the cheque and
 * bounced amounts, and a currency icon. Rows are built with BouncedChequeViewHolder, which reads
 * items and fragment back from this adapter when tapped. activity supplies the bank-name format
 * string, and fragment receives the tapped cheque.
 */
package mobile.banking.adapter

import mobile.banking.util.DateUtil
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import mob.banking.android.R
import mobile.banking.fragment.FragmentCallback
import mobile.banking.rest.entity.Cheques
import mobile.banking.util.AmountFormatter
import mobile.banking.util.AppUtils
import mobile.banking.util.DepositUtil
import mobile.banking.util.DialogUtil
import mobile.banking.view.TextRowComponent
import mobile.core.model.bank.BankModel

class ChequesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<Cheques>? = null
    lateinit var fragment: FragmentCallback
    /**
     * Both lateinit fields must be set before binding or tapping. A missing activity throws inside
     * the try in onBindViewHolder, and that exception is swallowed.
     */
    lateinit var activity: FragmentActivity

    override fun getItemCount(): Int {
        return if (items != null) {
            items!!.size
        } else {
            0
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = viewGroup.context
        val itemView: View

        itemView =
            LayoutInflater.from(inflater).inflate(R.layout.view_bounced_cheque_item, viewGroup, false)

        return BouncedChequeViewHolder(this, itemView)
    }

    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, i: Int) {
        val holder = holder1 as BouncedChequeViewHolder
        val bouncedAmountView: TextRowComponent = holder.bouncedAmountView
        val chequeAmountView: TextRowComponent = holder.chequeAmountView
        val bankLogoView: ImageView? = holder.bankLogoView
        val bankNameView: TextView? = holder.bankNameView


        try {
            val ixlaDorModel = items?.get(i)
            // Without a bank code, the logo and name are made INVISIBLE rather than GONE, so the
            // row keeps their space.
            if (ixlaDorModel?.bankCode != null) {
                val bankModel: BankModel = DepositUtil.getBankModelByCode(ixlaDorModel.bankCode.toString())
                bankNameView!!.setText(
                    String.format(
                        activity.getString(R.string.bankNameCheque),
                        bankModel.name
                    )
                )
                bankLogoView!!.setImageResource(bankModel.id)
                bankLogoView.setVisibility(View.VISIBLE)
                bankNameView.setVisibility(View.VISIBLE)
            } else {
                bankLogoView!!.setVisibility(View.INVISIBLE)
                bankNameView!!.setVisibility(View.INVISIBLE)
            }

            val bouncedDate: String = ixlaDorModel?.bouncedDate ?: ""
            // The date text is set for a non-empty date and cleared otherwise; null becomes "".
            if (bouncedDate.length > 0) {
                holder.dateView.setText(DateUtil.formatDate(bouncedDate))
            } else {
                holder.dateView.setText("")
            }

            // A null model or amount becomes the string "null" through toString before it is
            // formatted. bindAmountText formats the value again before display.
            bindAmountText(AmountFormatter.format(ixlaDorModel?.amount.toString()), chequeAmountView)
            bindAmountText(AmountFormatter.format(ixlaDorModel?.bouncedAmount.toString()), bouncedAmountView)

            // The currency icon is set only when there is a model, so a null item leaves the icons
            // as the recycled row had them.
            if (ixlaDorModel != null) {
                setCurrencyIcon(chequeAmountView, ixlaDorModel)
            }
            if (ixlaDorModel != null) {
                setCurrencyIcon(bouncedAmountView, ixlaDorModel)
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        try {
            // The long-click listener is cleared when the row is recycled, so a reused row carries
            // no old handler.
            holder.itemView.setOnLongClickListener(null)
            super.onViewRecycled(holder)
        } catch (_: Exception) {
        }
    }

    companion object {
        @JvmStatic
        fun bindAmountText(value: String?, target: TextRowComponent) {
            // Values that AppUtils.isMeaningful rejects hide the whole row with GONE, which
            // removes its space. Accepted values are shown in bold.
            if (AppUtils.isMeaningful(value)) {
                target.visibility = View.VISIBLE
                target.binding.amountText.text = AmountFormatter.format(value)
                target.binding.amountText.setTypeface(target.binding.amountText.typeface, Typeface.BOLD)
            } else {
                target.visibility = View.GONE
            }
        }

        @JvmStatic
        fun setCurrencyIcon(target: TextRowComponent?, model: Cheques) {
            try {
                val arrowIcon = (target!!.binding).arrowIcon
                arrowIcon.visibility = View.VISIBLE
                // Only the currency code "IRR" gets the rial icon. Any other code, including null,
                // gets the generic currency icon.
                if (model.currencyCode != null && model.currencyCode == "IRR") {
                    arrowIcon.setImageResource(R.drawable.ic_rial)
                } else {
                    arrowIcon.setImageResource(R.drawable.ic_currency)
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
