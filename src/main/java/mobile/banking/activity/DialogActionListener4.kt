/*
 * Acts on a dialog button press or list-item pick for many screens. The action is chosen by the
 * kind fixed at construction, and target is cast to the object that kind expects. Some kinds close
 * a screen or hand off to one. Some copy the entry chosen by index i into a button's text and tag.
 * Several fire ChequeDialogTask, or a delete request, carrying a value read from target. Kind 14
 * starts confirmation work on the view model's scope, kind 15 saves a loan reminder before telling
 * the user, and any kind outside 0 to 20 falls through to TransferCeilingFilterActivity.
 */
package mobile.banking.activity

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import mobile.banking.viewmodel.DigitalDepositConfirmer
import mobile.banking.viewmodel.digitalTransferConfirmJob
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log

import app.prefs.keys.ConfigStrings
import app.prefs.keys.DisplayItem
import com.android.javax.microedition.rms.RecordStoreException
import app.bank.model.RequestData
import app.report3.ReportManagerProvider
import mobile.banking.request.RemovePelmeLiaRequest as ChequeTransaction
import alerts.ChequeDialogTask

import mob.banking.android.R.string

import mobile.banking.session.ChequeBookInfo
import mobile.banking.session.TransactionRecord
import mobile.banking.util.AppHelper
import mobile.banking.util.BankListHelper
import mobile.banking.viewmodel.FromDigitalConfirmViewModel

class DialogActionListener4(
    val target: Any,
    val kind: Int,
) : DialogInterface.OnClickListener {

    /**
     * i is the pressed button for plain dialogs and the chosen row for list dialogs. It is read
     * only by kinds 10, 11, 13, 17, 18, 19, 20 and the fallback, each time as an index into a list
     * that must match the dialog's items. A mismatch picks the wrong entry or throws.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        when (kind) {
            0 -> {
                val activity = target as ActivationCodeRequestInMBSActivity
                // This opens the system app-details page for this app's own package.
                // FLAG_ACTIVITY_NEW_TASK makes it start in its own task.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            }
            1 -> {
                try {
                    // Each ChequeDialogTask gets its own number (3 here, 4 for kind 2, 1 for kind
                    // 9) and one value through userInput, which must be set before fire.
                    val money = (target as ConfigStrings).firstValue
                    val transaction = ChequeDialogTask(3)
                    transaction.userInput = money
                    transaction.fire()
                } catch (ex: Exception) {
                    ex.message
                }
            }
            2 -> {
                val deposit = (target as DisplayItem).value
                val transaction = ChequeDialogTask(4)
                transaction.userInput = deposit
                transaction.fire()
            }
            // Kinds 3 to 8 close or hand off a screen. Kinds 5 and 6 reach their activity through
            // the DialogActionListener3 passed as target, and kinds 3 and 8 go through
            // callSuperDoFinal and callSuperHandleOk.
            3 -> (target as CardBlockIPGActivity).callSuperDoFinal()
            4 -> (target as CardListForBlockActivity).finish()
            5 -> ((target as DialogActionListener3).holder as CardListForBlockActivity).finish()
            6 -> ((target as DialogActionListener3).holder as CardListMultiPurposeActivity).finish()
            7 -> (target as CardPasswordChangeActivity).finish()
            8 -> CardThirdPasswordActivity.callSuperHandleOk(target as CardThirdPasswordActivity)
            9 -> {
                val description = (target as TransactionRecord).title
                try {
                    val transaction = ChequeDialogTask(1)
                    transaction.userInput = description
                    transaction.fire()
                } catch (ex: Exception) {
                    ex.message
                }
            }
            10 -> {
                val activity = target as PelmeLiaActivity
                // Here the tag keeps only typeCode, whereas kind 11 stores the whole bank entry.
                // The image resource id is taken from the entry's amount field.
                val bankInfo = BankListHelper.arrayBanks(activity)[i]
                activity.typeRadioGroup.tag = bankInfo.typeCode
                activity.typeRadioGroup.text = bankInfo.title
                activity.bankImageView.setImageResource(bankInfo.amount)
            }
            11 -> {
                val activity = target as PelmeLiaEditMBSActivity
                val bankInfo = BankListHelper.arrayBanks(activity)[i]
                activity.bankNameButton.tag = bankInfo
                activity.bankNameButton.text = bankInfo.title
                activity.bankImageView.setImageResource(bankInfo.amount)
            }
            12 -> {
                val transaction = ChequeTransaction()
                // The reminder's delete request (the list's delete confirmation), sent for the reminder's id.
                transaction.chequeId = (target as ChequeBookInfo).chequeId
                transaction.fire()
            }
            13 -> {
                val activity = target as PelmeLiaSearchMBSActivity
                // Uses getAllBanks, not arrayBanks, so the dialog for this screen must have been
                // built from getAllBanks as well.
                val item = BankListHelper.getAllBanks(activity)[i]
                activity.bankButton.tag = item
                activity.bankButton.text = item.title
                activity.bankImageView.setImageResource(item.amount)
            }
            14 -> {
                val activity = target as FromDigitalTransferConfirmActivity
                try {
                    // A non-empty podUserId selects digitalTransferConfirmJob with podUserId.
                    // Otherwise DigitalDepositConfirmer runs with cydeRexNumber. Null fields
                    // become empty strings. Both jobs run in viewModelScope on the view model's IO
                    // context, so they are cancelled when the view model is cleared, not when the
                    // dialog closes.
                    if (AppHelper.isNotNullOrEmpty(activity.podUserId)) {
                        val vm: FromDigitalConfirmViewModel = activity.viewModel
                        val amount = activity.transformAmount ?: ""
                        val sign = activity.podUserId ?: ""
                        val desc = activity.description ?: ""
                        vm.viewModelScope.launch(vm.coroutineContextIO()) { digitalTransferConfirmJob(vm, amount, sign, desc) }
                    } else {
                        val vm: FromDigitalConfirmViewModel = activity.viewModel
                        val amount = activity.transformAmount ?: ""
                        val sign = activity.cydeRexNumber ?: ""
                        val desc = activity.description ?: ""
                        vm.viewModelScope.launch(vm.coroutineContextIO()) { DigitalDepositConfirmer(vm, amount, sign, desc) }
                    }
                } catch (ex: Exception) {
                    ex.message
                }
            }
            15 -> {
                val activity = target as InstallmentListActivity
                try {
                    // The reminder is stored first; if update throws RecordStoreException, the error
                    // is shown instead of the message and the reminder views stay visible.
                    ReportManagerProvider.getInstance().loanReminders.save(activity.loanReminder)
                    activity.showMessage(
                        "",
                        activity.getString(string.calendar_alert_2) + " " +
                            activity.startDate + " " +
                            activity.getString(string.calendar_alert_3) + " " +
                            activity.endDate + " " +
                            activity.getString(string.calendar_alert_4)
                    )
                    activity.hideReminderViews()
                } catch (e: RecordStoreException) {
                    // Only RecordStoreException is caught, so any other failure propagates out of
                    // the click.
                    val TAG = InstallmentListActivity.TAG
                    Log.e(TAG, e.message, e)
                    activity.showMessage("", e.message ?: e.toString())
                }
            }
            // This opens the system location settings for a result, using request code 0.
            16 -> (target as MapActivity).startActivityForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0
            )
            17 -> {
                val activity = target as SatchelOperationActivity
                // Both the list and the chosen entry are forced non-null, so a missing list or a
                // null entry throws NullPointerException before anything is set.
                activity.operationTypeButton.text = activity.operationItems!![i]!!.title
                activity.operationTypeButton.tag = activity.operationItems!![i]!!.payload
            }
            18 -> {
                val activity = target as SatnaListActivity
                activity.statusButton.text = activity.statusItems[i].title
                // The tag holds the payload converted to a string, as kind 20 does too.
                activity.statusButton.tag = activity.statusItems[i].payload.toString()
            }
            19 -> {
                val activity = target as BelnotixChequeRegisterBaseActivity
                try {
                    // Index errors are swallowed, so the label is updated only when the cheque type
                    // is stored without an exception.
                    val selectedItem = activity.getChequeTypeItems()[i]
                    val typeCode = selectedItem.payload.toString()
                    activity.viewModel.setChequeType(typeCode)
                    activity.binding.secondButton.setText(selectedItem.title)
                } catch (ignored: Exception) {
                    ignored.message
                }
            }
            20 -> {
                val activity = target as SubmittedChequeActivity
                activity.statusButton.text = activity.statusItems[i].title
                activity.statusButton.tag = activity.statusItems[i].payload.toString()
            }
            else -> {
                val activity = target as TransferCeilingFilterActivity
                // statuses entries are cast to RequestData. The chosen typeCode is kept in
                // selectedStatus, and its title is shown in cardNameView.
                activity.selectedStatus = (activity.statuses.get(i) as RequestData).typeCode
                activity.cardNameView.text = (activity.statuses.get(i) as RequestData).title
            }
        }
    }
}
