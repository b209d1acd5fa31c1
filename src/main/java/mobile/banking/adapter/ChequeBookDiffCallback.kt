/*
 * Compares digital cheque book rows for DiffUtil. The key used to match rows depends on the app's
 * current connection mode.
 */
package mobile.banking.adapter

import androidx.recyclerview.widget.DiffUtil
import app.chargetype.AppDefaults
import mobile.banking.enums.ConnectionMode
import mobile.banking.model.ReportDigitalChequeBookUiModel

class ChequeBookDiffCallback(private val oldList: ArrayList<ReportDigitalChequeBookUiModel>, private val newList: List<ReportDigitalChequeBookUiModel>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // In Offline mode rows match by uniqueNumber, and in any other mode by requestCode. A list
        // diffed in one mode is therefore matched on a different key than the same list in another
        // mode.
        return if (AppDefaults.defaultStatus == ConnectionMode.Offline) {
            oldList[oldItemPosition].uniqueNumber == newList[newItemPosition].uniqueNumber
        } else {
            oldList[oldItemPosition].requestCode == newList[newItemPosition].requestCode
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Rows that match by key are compared with equals, so any differing field gives a change
        // notification rather than a remove and insert.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
