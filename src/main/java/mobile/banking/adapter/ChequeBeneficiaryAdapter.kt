/*
 * Lists cheque beneficiaries in data-bound rows. Each row's title is the first name and last name
 * joined by a space, and the divider is hidden on the last row. Each row gets its click listener
 * once, when it is created. items is public and read directly by getItemCount and
 * onBindViewHolder, so code that changes it must notify the adapter.
 */
package mobile.banking.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import mob.banking.android.R
import mobile.banking.databinding.BeneficiaryItemBinding
import mobile.banking.fragment.PichakChequeAgentsHandler
import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity
import mobile.banking.util.AppUtils

class ChequeBeneficiaryAdapter(val fragment: PichakChequeAgentsHandler) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    val items = ArrayList<PichakChequeBeneficiariesEntity?>()


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ItemBindingViewHolder).binding
        // Null entries are allowed. They still take a row but skip setBeneficiary.
        items[position]?.let { binding.setBeneficiary(it) }

        val nameText = binding.titleText
        nameText.text = items[position]?.firstName + " " + items[position]?.lastName
        ///hide divider for last item
        if (position == items.size - 1) binding.dividerView.visibility = View.GONE
        else binding.dividerView.visibility = View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: BeneficiaryItemBinding = DataBindingUtil.inflate<BeneficiaryItemBinding>(
            LayoutInflater.from(parent.getContext()),
            R.layout.pichak_cheque_agent_item, parent, false
        )

        val item = binding.getRoot()
        AppUtils.applyAppFont(item as ViewGroup)

        // The listener gets this binding and adapter once per created row and stays on the row
        // across later rebinds.
        item.setOnClickListener(InstallmentClickListener(5, binding, this))
        return ItemBindingViewHolder(binding)
    }

}
