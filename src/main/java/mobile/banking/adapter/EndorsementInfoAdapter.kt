/*
 * Shows a fixed list of endorsements, one row per EndorsementInfoModel. Issuer details fill the
 * first four fields and recipient details the last four. The list is set at construction and never
 * changed here, so the row count stays fixed. Rows reuse generic ItemBinding fields whose names do
 * not match their content: for example, typeText receives the issuer's full name and dateText the
 * recipient's full name.
 */
package mobile.banking.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import mobile.banking.databinding.ItemBinding
import mob.banking.android.R
import mobile.banking.rest.entity.EndorsementInfoModel
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils

class EndorsementInfoAdapter(
    private val endorsements : List<EndorsementInfoModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return endorsements.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_endorsement_item,
            parent,
            false
        )
        // The app font is applied once, when the row is inflated, so later binds only change text.
        AppUtils.applyAppFont(binding.root as ViewGroup)
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingHolder).run {
            endorsements[position].run {
                binding.run {
                    // The issuer fields fill typeText, nameText, titleText and valueText in that
                    // order, and the recipient fields fill the remaining four in the same order.
                    typeText.text = issuerFullName
                    nameText.text = issuerNN
                    titleText.text = issuerAddress
                    // Both cellphone numbers go through AppHelper.normalizeNumber. The other
                    // fields are shown as received.
                    valueText.text = AppHelper.normalizeNumber(issuerCellphone, true)
                    dateText.text = recipientFullName
                    statusText.text = recipientNN
                    shahabText.text = recipientAddress
                    amountText.text = AppHelper.normalizeNumber(recipientCellphone, true)
                }
            }
        }
    }
}
