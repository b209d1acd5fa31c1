/*
 * Implements seven callback interfaces in one object so that many screens can share a single
 * listener. In methods that branch, kind picks the branch, and each branch casts target to the
 * type it expects, so a kind paired with the wrong target throws ClassCastException. Several
 * methods ignore kind and always cast to one type. Each else branch takes every kind not named, so
 * the same kind number leads to different screens in different methods. Branches mostly update
 * views, set a result and finish, or start another screen, and many failures after the cast are
 * caught and dropped.
 */
package mobile.banking.activity

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.di3.CountdownListener
import dialog.DialogResultListener
import app.callback.UpdateCallback
import banking.auth.DialogCallback
import javax.crypto.Cipher
import app.banking.model.CardInfo
import app.binding.adapter.ListItemClickListener
import app.customer2.LoginMethod
import mob.banking.android.R
import mobile.banking.entity.LoanReminder
import mobile.banking.rest.entity.OrganizationInfoResponseModel
import mobile.banking.session.Invoice
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.CardEditUtil
import mobile.banking.util.ItemListener
import mobile.banking.view.InputRowComponent
import mobile.banking.viewmodel.ActivatePhoneViewModel
import mobile.banking.viewmodel.BelnotixChequeAcceptViewModel
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity
import app.bank.model.RequestData

/**
 * Callback shared by several screens; [kind] selects the behaviour and
 * [target] is the object the callback acts on.
 */
class MultiTargetCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : ListItemClickListener,
    DialogResultListener,
    OnChartValueSelectedListener,
    CountdownListener,
    UpdateCallback,
    DialogCallback,
    ItemListener {

    private fun noOp() {}

    private fun skip() {}

    private fun idle() {}

    private fun ignore() {}

    private fun pass() {}

    /**
     * Only the list-item selection path; target must be an ActionClickListener2 whose owner is a
     * BelnotixChequeRegisterBaseActivity, or the cast throws before the try.
     */
    override fun onItemSelected(item: RequestData?) {
        val owner = (target as ActionClickListener2).owner as BelnotixChequeRegisterBaseActivity
        try {
            // The chosen title is written into the input, the cursor is moved to the title's end,
            // and the view model is given the new value. For the title "abc" the cursor goes to 3.
            // A null item or title throws inside the try, which skips the remaining steps.
            val component = owner.binding.valueInput
            val title = item!!.title
            InputRowComponent.setInputText(component, title)
            owner.binding.valueInput.binding.editText.setSelection(title!!.length)
            owner.viewModel.onValueChanged(title)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * success is not read, so both outcomes run the same steps. The activity's own dismissDialog
     * runs first, then authDialog is closed only if it exists, and back navigation comes last.
     */
    override fun stopAuthentication(success: Boolean) {
        val activity = target as FingerAuthenticationActivity
        activity.dismissDialog(true)
        val dialog: AppCompatDialog? = activity.authDialog
        if (dialog != null) {
            dialog.dismiss()
        }
        activity.onBackPressed()
    }

    /**
     * The reminder dialog's OK (ReminderDialogClickListener) hands the deleted reminder here. kind
     * 9 closes the reminder screen, kind 10 reloads the owning list, and any other kind is
     * treated as the installment screen.
     */
    override fun onResult(reminder: Any?) {
        when (kind) {
            9 -> {
                val activity = target as Activity
                activity.finish()
            }
            10 -> {
                // For kind 10, the holder of the DialogActionListener3 target must be a
                // PelmeLiaListActivity, which reloads its reminders.
                val a = target as DialogActionListener3
                ((a.holder) as PelmeLiaListActivity).reloadReminders()
            }
            else -> {
                val a = target as InstallmentListActivity
                // loanReminder is replaced by a new LoanReminder whose loanNumber is null, rather
                // than by null. The reminder views are then hidden, and a message is shown that
                // joins three calendar strings with startDate and endDate between them.
                a.loanReminder = LoanReminder().apply { loanNumber = null }
                a.hideReminderViews()
                a.showMessage(
                    "",
                    a.getString(R.string.calendar_alert_2) + " " + a.startDate + " " +
                        a.getString(R.string.calendar_alert_3) + " " + a.endDate + " " +
                        a.getString(R.string.calendar_alert_5)
                )
            }
        }
    }

    fun onActionRequested() {
        // Kind 3 replays the activity's lastClickedView through the static dispatchSuperClick, and
        // kind 6 calls handleOk. Every other kind passes the edit text of
        // ShahkarActivateWithPhoneNumberActivity to ActivatePhoneViewModel.submitPhoneNumber.
        when (kind) {
            3 -> {
                val activity = target as ActivationCodeRequestInMBSActivity
                ActivationCodeRequestInMBSActivity.dispatchSuperClick(activity, activity.lastClickedView)
            }
            6 -> {
                val a = target as CardActivationCodeRequestActivity
                a.handleOk()
            }
            else -> {
                val a = target as ShahkarActivateWithPhoneNumberActivity
                ActivatePhoneViewModel.submitPhoneNumber(a.binding.editText.text.toString())
            }
        }
    }

    override fun onValueSelected(entry: Entry?, dataSetIndex: Int, h: Highlight?) {
        // Kind 12 serves TelreVanListActivity2 and every other kind serves
        // TelreVanListActivityGen2; both branches follow the same steps. The list moves only while
        // the invoice_list_all_radio button is checked, and otherwise a chart tap is ignored.
        if (kind == 12) {
            val a = target as TelreVanListActivity2
            if (a.segmentedGroup.checkedRadioButtonId == R.id.invoice_list_all_radio) {
                // entry!! throws if the chart reports a null entry. Entry data that is not an
                // Invoice throws ClassCastException.
                val dataInstance = entry!!.data as Invoice?
                val position = a.adapter.indexOfInvoice(dataInstance)
                // indexOfInvoice gives -1 when the invoice is not in the adapter, and then the list is
                // left where it is.
                if (position != -1) {
                    // setSelection jumps to the row at once. The smooth scroll then aims to bring
                    // that row to the top (offset 0) over 250 ms.
                    a.listView.setSelection(position)
                    a.listView.smoothScrollToPositionFromTop(position, 0, INVOICE_LIST_SCROLL_DURATION_MS)
                }
            }
        } else {
            val a = target as TelreVanListActivityGen2
            if (a.segmentGroup.checkedRadioButtonId == R.id.invoice_list_all_radio) {
                val dataInstance = entry!!.data as Invoice?
                val position = a.adapter.indexOfInvoice(dataInstance)
                if (position != -1) {
                    a.listView.setSelection(position)
                    a.listView.smoothScrollToPositionFromTop(position, 0, INVOICE_LIST_SCROLL_DURATION_MS)
                }
            }
        }
    }

    override fun onNothingSelected() {
    }

    fun onStart() {
    }

    override fun onAcceptReceiptReady() {
        // Kind 0 turns BelnotixChequeAcceptActivity from form to receipt. It hides the form, shows
        // the receipt and footer, and turns the header close icon into a share button whose click
        // goes to the activity. The title is the accept text only when acceptModel.accept equals
        // "1", and any other value gives the reject text.
        when (kind) {
            0 -> {
                val a = target as BelnotixChequeAcceptActivity
                try {
                    a.binding.invalidateAll()
                    a.backImageView.visibility = View.VISIBLE
                    a.backImageView.setOnClickListener(a.closeOnClickListener)
                    a.binding.receiptView.visibility = View.VISIBLE
                    a.binding.receiptFooter.visibility = View.VISIBLE
                    a.binding.formLayout.visibility = View.GONE
                    a.backImageView.setImageResource(R.drawable.config_close)
                    a.titleTextView.text = if ((a.viewModel as BelnotixChequeAcceptViewModel).acceptModel.accept.equals("1")) a.getString(R.string.cheque_accept_receipt) else a.getString(R.string.cheque_reject_receipt)
                    a.binding.receiptView.binding.statusText.setTextColor((a.viewModel as BelnotixChequeAcceptViewModel).statusColor)
                    a.binding.headerBinding.closeImage.visibility = View.VISIBLE
                    a.binding.headerBinding.closeImage.setImageResource(R.drawable.share)
                    a.binding.headerBinding.closeImage.setOnClickListener(a)
                    AppUtils.applyFont(a.binding.nationalCodeTitle)
                    a.binding.nationalCodeTitle.visibility = View.VISIBLE
                    a.binding.nationalCodeTitle.text = if ((a.viewModel as BelnotixChequeAcceptViewModel).acceptModel.accept.equals("1")) a.getString(R.string.cheque_accept_receipt) else a.getString(R.string.cheque_reject_receipt)
                } catch (e: Exception) {
                    e.message
                }
                // setResult is outside the try, so RESULT_OK is set even when a view step above
                // failed.
                a.setResult(Activity.RESULT_OK)
            }
            else -> {
                val pinPadDialog = target as BelnotixPreviewBaseActivity
                pinPadDialog.prepareData()
            }
        }
    }

    override fun onAuthenticated(cipher: Cipher?) {
        // kind is ignored. The cipher, which may be null, is passed on with FINGERPRINT as the
        // login method.
        FingerAuthenticationActivity.completeBiometricLogin(target as FingerAuthenticationActivity, cipher, LoginMethod.FINGERPRINT)
    }

    override fun onItemClick(position: Int, view: View?) {
        when (kind) {
            5 -> {
                try {
                    (target as RecyclerListActivity).onItemClick(position, view)
                } catch (e: Exception) {
                    e.message
                }
            }
            8 -> {
                val a = target as ChargeReportResultActivity
                val reports = a.chargeReports
                // reports[position] is read before the try. An out-of-range position or an element
                // that is not an OrganizationInfoResponseModel throws to the caller, while a null
                // element is sent as a null extra.
                val selectedItem = reports[position] as OrganizationInfoResponseModel?
                try {
                    val intent = Intent(a, ChargeReportDetailActivity::class.java)
                    intent.putExtra("organization_info", selectedItem)
                    a.startActivity(intent)
                } catch (e: Exception) {
                    e.message
                }
            }
            else -> {
                val activity = target as ZaltaRexListActivity
                try {
                    // The clicked view's tag must hold the CardInfo returned under
                    // key_pckage_select. A null view throws inside the try, so no result is set
                    // and the screen stays open.
                    val packageInfo = view!!.tag as CardInfo?
                    val intent = Intent()
                    intent.putExtra("key_pckage_select", packageInfo)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }

    override fun onCloseRequested() {
        when (kind) {
            0 -> {
                val a = target as BelnotixChequeAcceptActivity
                try {
                    a.setResult(Activity.RESULT_OK)
                    // a's result is set, but the activity finished is BaseActivity.lastActivity,
                    // not a.
                    BaseActivity.lastActivity.finish()
                } catch (e: Exception) {
                    e.message
                }
            }
            else -> {
                val pinPadDialog = target as BelnotixPreviewBaseActivity
                // finishWithOk runs before loadData in this order.
                pinPadDialog.finishWithOk()
                pinPadDialog.loadData()
            }
        }
    }

    override fun onItemLongPressed(item: RequestData?) {
        val owner = ((target as ActionClickListener2).owner) as BelnotixChequeRegisterBaseActivity
        try {
            // payload must be a String or null because it becomes the selection view's tag. The
            // view model gets both values through toString, so a null payload or title arrives as
            // "null".
            val payload: Any? = item!!.payload
            val title: String? = item.title
            val month = payload as String?
            owner.binding.selectionView.tag = month
            owner.binding.selectionView.text = title
            owner.viewModel.setSelectedCode(payload.toString())
            owner.viewModel.setSelectedTitle(title.toString())
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onTick(millisUntilFinished: String?) {
        val a = target as ChargeDraroNorActivity
        try {
            // The tick arrives already as text and is shown as it is. amountLabel is disabled on
            // each tick and is enabled again only in onFinish.
            a.amountLabel.text = millisUntilFinished
            AppUtils.disableView(a.amountLabel)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onCancel() {
    }

    override fun onFinish() {
        try {
            AppUtils.enableView((target as ChargeDraroNorActivity).amountLabel)
        } catch (e: Exception) {
            e.message
        }
    }

    fun requestPermissionFlag() {
        // Kind 6 sets the card-services key. Kind 3 and every other kind set the same general key,
        // so the 3 branch gives the same result as else.
        when (kind) {
            3 -> AppHelper.putPrefBoolean("isNotFirstTimeRequestPermission", true)
            6 -> AppHelper.putPrefBoolean("isNotFirstTimeRequestPermissionCardServices", true)
            else -> AppHelper.putPrefBoolean("isNotFirstTimeRequestPermission", true)
        }
    }

    fun onPickContactClick(view: View?) {
        when (kind) {
            1 -> {
                val a = target as TransactionReportActivity
                try {
                    // The phone picker opens only if resolveActivity finds an app for ACTION_PICK
                    // with phone content type; otherwise nothing happens. Both branches start it
                    // with request code 1029.
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                    if (intent.resolveActivity(a.packageManager) != null) {
                        a.startActivityForResult(intent, PICK_CONTACT_REQUEST_CODE)
                    }
                } catch (e: Exception) {
                    Log.e(null, e.message!!)
                }
            }
            else -> {
                val a = target as WatermarkFormActivity
                try {
                    val i = Intent(Intent.ACTION_PICK)
                    i.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                    if (i.resolveActivity(a.packageManager) != null) {
                        a.startActivityForResult(i, PICK_CONTACT_REQUEST_CODE)
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }

    fun onPhoneSelected(phoneNumber: String?) {
        when (kind) {
            1 -> {
                val a = target as TransactionReportActivity
                a.updateMobileNumber(phoneNumber)
            }
            else -> {
                // CardEditUtil runs only when the report's encryptedSMS is not null or empty, and
                // MultiActionCallback(a, phoneNumber) receives its outcome. Only
                // NumberFormatException is caught here.
                val a = target as CardTransferReportDBActivity
                try {
                    val cardTransferReportEntity: CardTransferReportDomainEntity = a.reportViewModel.report
                    if (AppHelper.isNotNullOrEmpty(cardTransferReportEntity.encryptedSMS)) {
                        CardEditUtil(phoneNumber, cardTransferReportEntity.encryptedSMS)
                            .execute(MultiActionCallback(a, phoneNumber))
                    }
                } catch (e: NumberFormatException) {
                    e.message
                }
            }
        }
    }

    fun onDatePicked(day: Int, month: Int, year: Int) {
        // Joins year, month and day with slashes, year first, each passed through AppUtils.padLeft
        // with widths 4, 2 and 2. The result is returned under "date" with result code 303.
        val date = AppUtils.padLeft(year, 4) + "/" + AppUtils.padLeft(month, 2) + "/" +
            AppUtils.padLeft(day, 2)
        val intent = Intent()
        intent.putExtra("date", date)
        val activity = target as DatePickerActivity
        activity.setResult(303, intent)
        activity.finish()
    }

    /** The calendar picker's confirm (PickerClickListener): the picked date, as onDatePicked. */
    fun onDateSelected(day: Int, month: Int, year: Int) = onDatePicked(day, month, year)

    companion object {
        // The request code passed to startActivityForResult by both onPickContactClick branches.
        private const val PICK_CONTACT_REQUEST_CODE = 1029
        // The duration, in milliseconds, given to smoothScrollToPositionFromTop in both
        // onValueSelected branches.
        private const val INVOICE_LIST_SCROLL_DURATION_MS = 250
    }
}
