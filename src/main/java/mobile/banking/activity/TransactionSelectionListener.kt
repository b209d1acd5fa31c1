/*
 * Dialog click listener that collects transaction ids from the owner's adapter into selectedIds:
 * every item, or only the selected ones when onlyChecked is true. It then launches
 * BelnotixReportLoadCoroutine with those ids in the view model's scope on its IO context.
 */
package mobile.banking.activity

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.banking.model.TransactionItemModel
import kotlinx.coroutines.launch
import mobile.banking.viewmodel.BelnotixReportLoadCoroutine

class TransactionSelectionListener(
    private val owner: BaseBelnotixReportListActivity,
    private val onlyChecked: Boolean,
    private val selectedIds: ArrayList<Int>,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val adapter = owner.transactionAdapter
        // The lower bound -1 + 1 is 0, so the loop walks from the last index down to 0. With 3
        // items it visits 2, 1 and 0; with none it skips. Ids are appended, so any already in
        // selectedIds stay.
        for (i in adapter.items.size - 1 downTo -1 + 1) {
            val item = adapter.getItem(i) as TransactionItemModel
            if (!onlyChecked || item.isSelected) {
                selectedIds.add(item.id)
            }
        }
        val vm = owner.viewModel
        vm.viewModelScope.launch(vm.coroutineContextIO(), block = BelnotixReportLoadCoroutine(vm, selectedIds))
    }
}
