/*
 * Abstract base for row-style lists that hold untyped items and append new ones through
 * submitList. Every row uses the shared information-row layout with a separator, which is hidden
 * on the last row. Subclasses supply the concrete BindingViewHolder, which performs the actual
 * binding.
 */
package mobile.banking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import mobile.banking.databinding.SeparatorContainerBinding
import mob.banking.android.R
import mobile.banking.util.AppUtils

abstract class ChequeListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<Any?> = arrayListOf()

    /**
     * Appends rather than replaces. With 3 items, submitting 2 calls notifyItemRangeInserted(3,
     * 2). A null list notifies an empty range at the end.
     */
    fun submitList(list: List<Any>?) {
        val start = items.size
        list?.let { items.addAll(it) }
        notifyItemRangeInserted(start, items.size - start)
    }


    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder

        val item = items[position]
        // A null item skips bind, so the holder keeps whatever a previous row left in it.
        item?.let { holder.bind(it) }

        // The separator is reset to visible on every bind because holders are recycled. It is then
        // hidden only when position equals lastIndex.
        holder.binding.separator.visibility = View.VISIBLE
        if (items.lastIndex == position) {
            holder.binding.separator.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<SeparatorContainerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_row_information_item,
            parent,
            false
        )
        // The app font is applied once per inflated row, before the subclass creates its holder.
        AppUtils.applyAppFont(binding.root as ViewGroup)
        return createItemViewHolder(binding, parent.context)
    }

    /**
     * Called once per new holder with the already-inflated binding. The returned holder must
     * expose this binding, because onBindViewHolder casts to BindingViewHolder.
     */
    abstract fun createItemViewHolder(
        binding: SeparatorContainerBinding,
        context: Context,
    ): BindingViewHolder
}
