package mobile.banking.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import mob.banking.android.R
import mobile.banking.databinding.ChakadChequeInfoBinding2 as DigitalChequeSayadIdItemBinding

import mobile.banking.rest.entity.chakad.ChakadChequeInfoNetworkModel
import mobile.banking.util.AppUtils

/**
 * Plain list adapter for Belnotix id book entries; the item is clicked through the data-bound item.
 */
class DigitalChequeBelnotixIdBookAdapter(
    val onClicked: (item: ChakadChequeInfoNetworkModel) -> Unit
) : RecyclerView.Adapter<DigitalChequeBelnotixIdBookAdapter.TitleViewHolder>() {

    private var list: MutableList<ChakadChequeInfoNetworkModel> = ArrayList()

    class TitleViewHolder(val binding: DigitalChequeSayadIdItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChakadChequeInfoNetworkModel) {
            binding.setChequeInfo(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: DigitalChequeSayadIdItemBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.digital_cheque_belnotix_id_item,
            parent,
            false
        )
        AppUtils.applyFont(binding.root as ViewGroup)

        // The listener reads binding.mChequeInfo at tap time, so it sends whatever item was bound last,
        // and does nothing before the first bind.
        binding.root.setOnClickListener {
            with(binding) {
                mChequeInfo?.let { onClicked(it) }
            }
        }

        return TitleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {

        list[position]?.let { holder.bind(it) }

        // Hides the separator under the last row and shows it on every other row.
        if (position == list.size - 1) {
            holder.binding.divider.visibility = View.INVISIBLE
        } else {
            holder.binding.divider.visibility = View.VISIBLE
        }
    }

    /**
     * Appends to the existing list. A null list adds nothing.
     */
    fun initList(messageList: ArrayList<ChakadChequeInfoNetworkModel>?) {
        val start = list.size
        messageList?.let {
            list.addAll(it)
        }
        // Reports only the appended items as inserted.
        notifyItemRangeInserted(start, list.size - start)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
