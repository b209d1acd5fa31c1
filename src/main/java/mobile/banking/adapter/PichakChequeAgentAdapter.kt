/*
 * Lists Pichak cheque beneficiaries, filling each row by data binding plus a name line set in
 * code, and passes the tapped entity to the constructor's listener. initList appends rows and
 * notifies only the new range. onBindViewHolder reads the public list by position.
 */
package mobile.banking.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import mob.banking.android.R
import mobile.banking.databinding.PichakBeneficiaryBinding as PichakChequeAgentItemBinding

import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity
import mobile.banking.util.AppUtils

class PichakChequeAgentAdapter(val listener: (item: PichakChequeBeneficiariesEntity) -> Unit) :
    RecyclerView.Adapter<PichakChequeAgentAdapter.TitleViewHolder>() {

    /**
     * Public, and it holds nullable entries, so a null entry is left unbound by onBindViewHolder.
     */
    var list: MutableList<PichakChequeBeneficiariesEntity?> = ArrayList()

    class TitleViewHolder(val binding: PichakChequeAgentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PichakChequeBeneficiariesEntity) {
            binding.setBeneficiary(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: PichakChequeAgentItemBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.pichak_cheque_agent_item,
            parent,
            false
        )
        AppUtils.applyFont(binding.root as ViewGroup)

        // Reads the bound beneficiary at tap time, so a tap sends the entity from the last bind,
        // and nothing happens while none is bound.
        binding.root.setOnClickListener {
            with(binding) {
                beneficiary?.let { listener(it) }
            }
        }

        return TitleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        list[position]?.let { holder.bind(it) }
        // The first and last names are joined with one space and set directly on titleText after
        // bind.
        holder.binding.titleText.text =
            list[position]?.firstName + " " + list[position]?.lastName
        // The separator is set to GONE under the last row and made visible on the others, so reused
        // holders show it again.
        if (position == list.size - 1) {
            holder.binding.dividerView.visibility = View.GONE
        } else {
            holder.binding.dividerView.visibility = View.VISIBLE
        }
    }

    /**
     * Appends, then notifies the inserted range after any rows the list already held.
     */
    fun initList(messageList: ArrayList<PichakChequeBeneficiariesEntity>) {
        // With 5 rows already held and 3 appended, the inserted range starts at 5 with a count of
        // 3.
        val start = list.size
        list.addAll(messageList)
        notifyItemRangeInserted(start, messageList.size)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
