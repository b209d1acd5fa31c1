/*
 * Shows loan inquiry results, one row per LoansInquiryModel, using the view_samat_item layout.
 * onCreateViewHolder inflates the row, applies the font and wraps it in a ViewBindingHolder.
 * onBindViewHolder casts the holder back and fills in the amount, currency icon, description,
 * date, bank and request-type icon from the model at that position. A row tap goes through
 * InstallmentClickListener kind 6, which passes the model to listener.onLoaded.
 */
package mobile.banking.adapter

import mobile.banking.util.DateUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import mobile.banking.databinding.TextRowItemBinding
import mob.banking.android.R
import mobile.banking.fragment.FragmentCallback
import mobile.banking.rest.entity.LoansInquiryModel
import mobile.banking.util.AmountFormatter
import mobile.banking.util.AppUtils
import mobile.banking.util.DepositUtil
import mobile.banking.util.DialogUtil

class LoansInquiryAdapter(
    val context: Context,
    val loanList: ArrayList<Any>,
    val listener: FragmentCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return loanList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val binding = (holder as ViewBindingHolder).binding
        val mdl = loanList[i] as LoansInquiryModel

        // The amount row is shown only when amOriginal is meaningful and formats to a non-null
        // string; either failure hides it with GONE.
        if (AppUtils.isMeaningful(mdl.amOriginal)) {
            val amount = AmountFormatter.format(mdl.amOriginal)
            if (amount != null) {
                binding.rowComponent.binding.titleText.text = amount
                binding.rowComponent.visibility = View.VISIBLE
            } else {
                binding.rowComponent.visibility = View.GONE
            }
        } else {
            binding.rowComponent.visibility = View.GONE
        }

        val row = binding.rowComponent
        val icon = binding.icon
        val title = binding.titleText
        AppUtils.applyAmountStyle(row.binding.titleText)

        // rial (IRR or code 364) or an unreadable code shows the rial icon
        val arzCode = mdl.getArzCode()
        val bankIcon = try {
            // The check is case-sensitive, so "USD" or a lowercase "irr" falls through to the 364
            // test and gets other_currency_green.
            if (if (AppUtils.isMeaningful(arzCode) && !arzCode.equals("IRR", false))
                    arzCode.equals("364", false) else true
            ) R.drawable.green_rial else R.drawable.other_currency_green
        } catch (e: Exception) {
            e.message
            R.drawable.green_rial
        }
        row.binding.icon.setImageResource(bankIcon)
        row.binding.icon.visibility = View.VISIBLE
        val str = mdl.getRequestTypeDescription()
        val welcomeMsg = binding.subtitleText

        welcomeMsg.text = str
        val sarResid = mdl.getDateSarResid()
        // A null or empty date hides the date row entirely.
        if (sarResid == null || sarResid.isEmpty()) {
            binding.dateLayout.visibility = View.GONE
        } else {
            binding.valueText.text = DateUtil.formatDate(mdl.getDateSarResid())
            binding.dateLayout.visibility = View.VISIBLE
        }

        // A bank code with no known model leaves the name and icon INVISIBLE, which keeps their
        // space so the row layout does not shift.
        val banks = DepositUtil.getBankModelByCode(mdl.getBankCode())
        if (banks != null) {
            val sb = StringBuilder()
            sb.append(banks.name)
            title.text = sb.toString()
            icon.setImageResource(banks.id)
            title.visibility = View.VISIBLE
            icon.visibility = View.VISIBLE
        } else {
            title.visibility = View.INVISIBLE
            icon.visibility = View.INVISIBLE
        }
        val icon2 = binding.trailingIcon
        // A null request type becomes an empty string and so gets the unknown icon, as does any
        // value other than 1, 2 or 3.
        val requestType = mdl.getRequestType() ?: ""
        icon2.setImageResource(when (requestType) {
            "1" -> R.drawable.ic_samat_guarantee
            "2" -> R.drawable.ic_samat_letter_of_credit
            "3" -> R.drawable.ic_samat_loan
            else -> R.drawable.ic_samat_unknow
        })
        // A new listener is set on every bind, so a click always carries the model most recently
        // bound to this row.
        binding.root.setOnClickListener(InstallmentClickListener(6, this, mdl))
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(parent.context)
        val inflate =
            DataBindingUtil.inflate<TextRowItemBinding>(
                from,
                R.layout.view_samat_item,
                parent,
                false
            )
        AppUtils.applyFont(inflate.root as ViewGroup)
        return ViewBindingHolder(inflate)
    }
}
