/*
 * Compares permission lists for DiffUtil. Rows are matched by id, and their contents are compared
 * with equals.
 */
package mobile.banking.adapter

import androidx.recyclerview.widget.DiffUtil
import mobile.banking.rest.entity.Permissions

class PermissionsDiffCallback(private val oldList: ArrayList<Permissions>, private val newList: ArrayList<Permissions>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Two entries with the same id but different fields count as one changed row and are
        // rebound in place, not removed and inserted.
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
