/*
 * Compares two lists for DiffUtil using equals alone, for both item identity and content.
 */
package mobile.banking.adapter

import androidx.recyclerview.widget.DiffUtil

class ArrayDiffCallback(private val oldList: ArrayList<*>, private val newList: ArrayList<*>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Because identity and content are the same check, an element whose value changed counts as a
     * removal plus an insertion, never as an in-place change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
