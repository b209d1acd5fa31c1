/*
 * Shows a list of cheque info rows. The owner fills the public items list, and each row created
 * here gets an InstallmentClickListener built from its binding and this adapter. Binding hands
 * each entry's model to the row's data binding through setChequeInfo. The callback passed to the
 * constructor is only stored here.
 */
package mobile.banking.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import mobile.banking.databinding.ChakadChequeInfoBinding
import mob.banking.android.R
import mobile.banking.fragment.BelnotixIdListCallback
import mobile.banking.rest.entity.chakad.ChakadChequeInfoNetworkModel
import mobile.banking.util.AppUtils

class BelnotixIdAdapter(
    val fragment: BelnotixIdListCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries are typed Any, but binding casts each one to ChakadChequeInfoNetworkModel, so an
     * entry of any other type throws ClassCastException.
     */
    val items = arrayListOf<Any>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as BindingItemViewHolder
        (itemHolder.binding as ChakadChequeInfoBinding).apply {
            items[position].let { it as ChakadChequeInfoNetworkModel? }.also {
                it?.let { setChequeInfo(it) }
            }
            // The divider is first reset to visible because holders are recycled. Only the last
            // row hides it: with 3 items, position 2 gets INVISIBLE, which keeps its space, unlike
            // GONE.
            divider.visibility = View.VISIBLE
            if (position == items.size - 1) divider.visibility = View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ChakadChequeInfoBinding>(
            LayoutInflater.from(parent.context),
            R.layout.digital_cheque_belnotix_id_item,
            parent,
            false
        )
        AppUtils.applyAppFont(
            binding.root as ViewGroup
        )
        binding.root.setOnClickListener(
            InstallmentClickListener(
                3,
                binding,
                this
            )
        )
        return BindingItemViewHolder(binding)
    }
}
