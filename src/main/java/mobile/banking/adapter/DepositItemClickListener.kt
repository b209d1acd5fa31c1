/*
 * Handles clicks on a deposit row, with type choosing one of six behaviours. The deposit is read
 * from the clicked view's tag. Types 0 and 1 start a fingerprint-confirmed charge or bill payment
 * for withdrawable deposits and show error dialogs otherwise. Types 2 and 3 refresh the balance:
 * they show progress, start a DepositCountdownTimer and send a request through onDeleteListener.
 * Type 4 opens the TelreVan input screen, and any other type opens the transfer inquiry screen.
 * Every branch catches its own exceptions, so a failure ends the click without any message.
 */
package mobile.banking.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.entity.Deposit
import mobile.banking.enums.InvoiceType
import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.banking.presentation.invoice.deposit.inputform.navigation.TelreVanScreens
import mobile.banking.presentation.transfer.deposit.navigation.navigateToInquiryScreen
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.EnumEntriesHelper
import banking.auth.BillPaymentType

/**
 * type values 0 to 4 have their own branches; any other integer goes to the final else branch.
 */
class DepositItemClickListener(
    val holder: DepositViewHolder,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val viewHolder: DepositViewHolder = holder
                val adapter: DepositDragAdapter = viewHolder.adapter
                try {
                    // The view's tag must hold a Deposit. A missing or different tag makes this
                    // cast throw, and the catch below ends the click silently.
                    val deposit: Deposit = view.tag as Deposit
                    val depositWithdrawable = DepositDragAdapter.isWithdrawable(deposit)
                    val activity: Context = adapter.activity
                    if (depositWithdrawable) {
                        val callback = ChargeDepositCallback(viewHolder, deposit)
                        // The callback is stored in the shared static slot before either path
                        // runs. Each such click therefore replaces the previous callback, even
                        // when the operation is refused and the error path runs.
                        IFingerPrintServiceCallback.instance = callback
                        val billType = BillPaymentType.ChargeDeposit
                        // When isOperationAllowed refuses the bill type, the failure goes to
                        // callback.onErrorReceived(null) instead of an error dialog.
                        if (EnumEntriesHelper.isOperationAllowed(billType)) {
                            CoroutineUtils.startFingerprintLoginActivity(
                                activity,
                                billType,
                                callback
                            )
                            return
                        } else {
                            callback.onErrorReceived(null)
                            return
                        }
                    }
                    // Reached only by deposits that are not withdrawable.
                    adapter.onDetailListener.showErrorDialog(
                        activity.getString(R.string.charge_Alert8),
                        true
                    )
                    return
                } catch (ex: Exception) {
                    ex.message
                    return
                }
            }
            1 -> {
                val viewHolder: DepositViewHolder = holder
                val adapter: DepositDragAdapter = viewHolder.adapter
                try {
                    val deposit: Deposit = view.tag as Deposit
                    val depositWithdrawable: Boolean =
                        DepositDragAdapter.isWithdrawable(deposit)
                    val activity: Context = adapter.activity
                    if (depositWithdrawable) {
                        val callback = BillPaymentCallback(viewHolder, deposit)
                        IFingerPrintServiceCallback.instance = callback
                        val billType = BillPaymentType.DepositBillPayment
                        if (EnumEntriesHelper.isOperationAllowed(billType)) {
                            CoroutineUtils.startFingerprintLoginActivity(
                                activity,
                                billType,
                                callback
                            )
                            return
                        } else {
                            callback.onErrorReceived(null)
                            return
                        }
                    }
                    // This check runs only after the withdrawable test fails, so a withdrawable
                    // deposit of kind "101" still enters the fingerprint flow. A null kind
                    // compares false, so it gets bill_Alert17.
                    if (deposit.kind.equals("101")) {
                        adapter.onDetailListener.showErrorDialog(
                            activity.getString(R.string.service_Disable), true
                        )
                        return
                    }
                    adapter.onDetailListener.showErrorDialog(
                        activity.getString(R.string.bill_Alert17), true
                    )
                    return
                } catch (ex: Exception) {
                    ex.message
                    return
                }
            }
            2 -> {
                val refreshIcon: ImageView = holder.refreshButton
                val progressBar: ProgressBar = holder.balanceProgress
                val adapter: DepositDragAdapter = holder.adapter
                try {
                    val deposit: Deposit = view.tag as Deposit
                    // Progress is shown before the timer starts and before the request is sent.
                    DepositDragAdapter.showProgressOnUi(adapter, progressBar, refreshIcon)
                    // The timer has its own try, so a failure to start it does not stop the
                    // balance request below.
                    try {
                        val timer = DepositCountdownTimer(adapter, deposit)
                        timer.start()
                    } catch (timerEx: Exception) {
                        timerEx.message
                    }
                    // A null number or kind is sent as an empty string.
                    adapter.onDeleteListener.processDepositRequest(
                        deposit.number.orEmpty(),
                        deposit.kind.orEmpty()
                    )
                    return
                } catch (ex: Exception) {
                    ex.message
                    return
                }
            }
            3 -> {
                val refreshIcon: ImageView = holder.refreshButton
                val progressBar: ProgressBar = holder.balanceProgress
                val adapter: DepositDragAdapter = holder.adapter
                try {
                    val deposit: Deposit = view.tag as mobile.banking.entity.Deposit
                    // This is the only step that differs from type 2: the balance text changes to
                    // deposit_Updating before progress is shown.
                    holder.balanceText.text =
                        adapter.activity.getString(R.string.deposit_Updating)
                    DepositDragAdapter.showProgressOnUi(adapter, progressBar, refreshIcon)
                    try {
                        val timer = DepositCountdownTimer(adapter, deposit)
                        timer.start()
                    } catch (timerEx: Exception) {
                        timerEx.message
                    }
                    adapter.onDeleteListener.processDepositRequest(
                        deposit.number.orEmpty(),
                        deposit.kind.orEmpty()
                    )
                    return
                } catch (ex: Exception) {
                    ex.message
                    return
                }
            }
            // After the kind checks, adapter.activity is cast to ComposeActivity for navigation;
            // any other activity type throws, and the catch ends the click.
            4 -> {
                val adapter: DepositDragAdapter = holder.adapter
                try {
                    val deposit: Deposit = view.tag as Deposit
                    // Kinds "2" and "3" are rejected before "101", and each rejection gets a
                    // different message.
                    if (deposit.kind.equals("2") || deposit.kind.equals("3")) {
                        adapter.onDetailListener.showErrorDialog(
                            adapter.activity.getString(R.string.invoice_Alert2), true
                        )
                        return
                    }
                    if (deposit.kind.equals("101")) {
                        adapter.onDetailListener.showErrorDialog(
                            adapter.activity.getString(R.string.service_Disable), true
                        )
                        return
                    }
                    (adapter.activity as ComposeActivity).navHostController.navigate(
                        TelreVanScreens.InputScreen(
                            deposit.number,
                            InvoiceType.TelreVan.getCode(),
                            null
                        )
                    )
                    return
                } catch (ex: Exception) {
                    ex.message
                    return
                }
            }
            else -> {
                val adapter: DepositDragAdapter = holder.adapter
                try {
                    val deposit: Deposit = view.tag as Deposit
                    // Access needs both haveWithdrawAccess and withdrawPossibility; an active
                    // satchel alone also passes the check below.
                    val canWithdraw =
                        deposit.haveWithdrawAccess && deposit.withdrawPossibility
                    val activity: Context = adapter.activity
                    if (canWithdraw || deposit.isSatchelActive) {
                        // Opens the inquiry screen with the deposit number when the access check
                        // passes and kind is not "101".
                        if (!deposit.kind.equals("101")) {
                            if (deposit.kind.equals("101")) {
                                adapter.onDetailListener.showErrorDialog(
                                    activity.getString(R.string.transfer_Alert27),
                                    true
                                )
                                return
                            }
                            (activity as ComposeActivity).navHostController.navigateToInquiryScreen(
                                false,
                                null,
                                null,
                                false,
                                deposit.number,
                                false
                            )
                            return
                        }
                        deposit.kind.equals("101")
                    }
                    // Reached when neither access condition holds or when kind is "101".
                    adapter.onDetailListener.showErrorDialog(
                        activity.getString(R.string.transfer_Alert27),
                        true
                    )
                    return
                } catch (ex: Exception) {
                    ex.message
                    return
                }
            }
        }
    }
}
