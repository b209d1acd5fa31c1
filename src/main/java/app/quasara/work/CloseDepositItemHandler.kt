package app.quasara.work

import androidx.lifecycle.viewModelScope
import app.dialog2.MessageDialogBuilder
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.entity.CancelRequestDepositCloseEntity
import mobile.banking.fragment.CloseDepositListFragment
import mobile.banking.rest.entity.DepositCloseResponseModel
import mobile.banking.viewmodel.cancelDepositCloseCoroutine

/**
 * The delete button of a close request row (CloseDepositAdapter.deleteListener; the row offers it
 * only while the request is pending). Kind 20: asks with [dialog] and, on yes, cancels the request
 * by its unique id (deposit-offline-close/cancel); the result reaches the list's resultEvent
 * observer (CloseDepositListObserver kind 2), which reloads the list. Other kinds are told nowhere.
 */
class CloseDepositItemHandler(
    private val kind: Int,
    private val fragment: CloseDepositListFragment,
    private val dialog: MessageDialogBuilder,
) {

    fun onResult(item: Any?) {
        when (kind) {
            20 -> {
                val request = item as DepositCloseResponseModel? ?: return
                val uniqueId = request.uniqueId ?: return
                dialog.setTitleRes(R.string.closeDepositStatusCancel)
                dialog.params.message = request.depositNumber
                dialog.setNegativeButtonText(fragment.getString(R.string.cmd_No)) { d, _ -> d.dismiss() }
                dialog.setPositiveButtonText(fragment.getString(R.string.cmd_Yes)) { d, _ ->
                    d.dismiss()
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch {
                        cancelDepositCloseCoroutine(viewModel, CancelRequestDepositCloseEntity(uniqueId))
                    }
                }
                dialog.show()
            }
        }
    }
}
