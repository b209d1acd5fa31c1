/*
 * Handles a dialog button click by running one of ten actions, chosen by the integer type code.
 * The two untyped fields carry that action's context and are cast to the types the chosen branch
 * expects, so a caller must pair each code with matching objects. Most branches take the activity
 * from first and the item to act on from second; code 4 takes them the other way round. A wrong
 * pairing throws ClassCastException, which is swallowed only where the cast sits inside a try
 * block. Any code other than 0 to 8 falls through to cancelling a ceiling transfer request.
 */
package mobile.banking.activity

import alerts.LongValueReport
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.core.network.MultiRoleAdapter as ViewModelCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import mobile.banking.entity.BaseRecord
import mobile.banking.entity.Deposit
import mobile.banking.rest.entity.CeilingTransferRequestModel
import mobile.banking.rest.entity.PromissoryDraftResponseApiEntity
import mobile.banking.rest.entity.RequestLoanResponseMessage
import mobile.banking.util.CardNumberUtil
import mobile.banking.viewmodel.ResponseListeners
import mobile.banking.viewmodel.BelnotixReportLoadCoroutine
import mobile.banking.viewmodel.PromissoryViewModel
import model.CardLimitationItem
import app.banking.model.MergingAuthResponse as MergingBankItem
import model.RecordItem
import app.banking.model.TransactionItemModel
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity

class DialogActionListener2(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        // The which argument is never read, so every button of the dialog runs the same action.
        when (type) {
            0 -> {
                val activity = first as BaseBelnotixReportListActivity
                @Suppress("UNCHECKED_CAST")
                val selectedIds = second as ArrayList<Int>
                // Walks the adapter from last row to first and appends the id of each selected row
                // to the caller's list, which is not cleared first; with five rows where rows 1
                // and 3 are selected, the id of row 3 is added and then the id of row 1.
                for (i in activity.transactionAdapter.items.size - 1 downTo 0) {
                    val transactionItemModel = activity.transactionAdapter.getItem(i) as TransactionItemModel
                    if (transactionItemModel.isSelected) {
                        val selectedItem = activity.transactionAdapter.getItem(i) as TransactionItemModel
                        selectedIds.add(selectedItem.id)
                    }
                }
                val viewModel = activity.viewModel
                // The removal runs on the view model's IO context, off the main thread.
                viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) {
                    // The coroutine object is built with the view model and the collected ids,
                    // then invoked with this launch scope.
                    BelnotixReportLoadCoroutine(viewModel, selectedIds)(this)
                }
            }
            1 -> {
                val activity = first as CardLimitationReportActivity
                val limitationItem = second as CardLimitationItem
                try {
                    val viewModel = activity.viewModel
                    // Dashes are stripped from the card number before it is sent as the request
                    // name.
                    val cardNumber = CardNumberUtil.removeDashes(activity.cardNumber)
                    val limitationAmount = limitationItem.amount
                    try {
                        // The shared ResponseListeners.listener is replaced before the request
                        // fires, so the response goes to this view model wrapper rather than to
                        // any listener set earlier.
                        ResponseListeners.listener = ViewModelCallback(viewModel, 5)
                        val request = LongValueReport()
                        request.name = cardNumber
                        request.amount = limitationAmount.toLong()
                        // If building or firing the request throws, the exception is swallowed and
                        // the click does nothing visible.
                        request.fire()
                    } catch (e: NumberFormatException) {
                    }
                } catch (e: Exception) {
                }
            }
            2 -> {
                val activity = first as CardTransferReportListDBActivity
                // The list is read from the holder's element when the button is pressed, not when
                // the dialog was built; elements of any other type are dropped, and a non-list
                // element throws.
                val reportsRef = second as Ref.ObjectRef<*>
                activity.deleteReportAllDB((reportsRef.element as List<*>).filterIsInstance<CardTransferReportDomainEntity>())
            }
            3 -> {
                val activity = first as ChequeSettingListActivity
                val entity = second as PromissoryDraftResponseApiEntity
                // The dialog is dismissed before the delete event is sent to the view model.
                dialog.dismiss()
                activity.promissoryViewModel.onEvent(PromissoryViewModel.Events.DeleteDraft(entity))
            }
            4 -> {
                val deposit = first as Deposit?
                val activity = second as FromDigitalTransferConfirmActivity
                // With a null deposit nothing happens and the activity stays open.
                if (deposit != null) {
                    val intent = Intent(activity, FromDigitalTransferActivity::class.java)
                    intent.putExtra("deposit", deposit)
                    // The new form receives correction=true along with the confirm screen's
                    // current description, number, amount and destination mobile.
                    intent.putExtra("correction", true)
                    intent.putExtra("DESCRIPTION", activity.description)
                    intent.putExtra("AlsaVio", activity.cydeRexNumber)
                    intent.putExtra("transferAmount", activity.transformAmount)
                    intent.putExtra("destMobile", activity.destinationMobileNumber)
                    activity.finish()
                    // The new screen is started from GeneralActivity.lastActivity, because this
                    // activity has just been told to finish.
                    GeneralActivity.lastActivity.startActivity(intent)
                }
            }
            5 -> {
                val activity = first as FromDigitalTransferConfirmActivity
                val requestId = second as String?
                val intent = Intent(activity, DigitalReportDetailsActivity::class.java)
                // A null request id is still put into the extra.
                intent.putExtra("keyRequestId", requestId)
                activity.finish()
                activity.startActivity(intent)
            }
            6 -> {
                val activity = first as LoanRequestListActivity
                val message = second as RequestLoanResponseMessage
                // The fixed status code 29 is passed together with the chosen request message.
                activity.viewModel.changeStatusRequests(29, message)
            }
            7 -> {
                val activity = first as MergingBanksActivity
                val bankItem = second as MergingBankItem
                try {
                    activity.openCreateUser(bankItem)
                } catch (e: Exception) {
                }
            }
            8 -> {
                val clickHandler = first as EntityClickHandler
                // The clicked view's tag must be a RecordItem whose value is a BaseRecord; either
                // cast throws otherwise.
                val tag = (second as View).tag as RecordItem
                val listActivity = clickHandler.activity
                listActivity.setSelectedRecord(tag.value as BaseRecord)
                // The list is refreshed after the selection is stored, so it shows the new
                // selected record.
                listActivity.refresh()
            }
            else -> {
                val activity = first as TransferCeilingOfflineRequestsActivity
                val requestModel = second as CeilingTransferRequestModel
                try {
                    val viewModel = activity.viewModel
                    val requestId = requestModel.requestId
                    // The activity's selected index and request list are passed along with the id;
                    // any failure here is swallowed.
                    viewModel.cancelRequest(activity.selectedIndex, requestId, activity.requests)
                } catch (e: Exception) {
                }
            }
        }
    }
}
