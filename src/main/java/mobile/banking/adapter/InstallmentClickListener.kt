/*
 * Serves many list rows, buttons and dialogs through one click listener that dispatches on the
 * integer kind. Each branch casts target and payload to the pair of types that kind expects, so a
 * caller must pass matching objects or the cast throws ClassCastException at click time. Each
 * branch hands the click to the holder, adapter or fragment it receives. The branches toggle or
 * open reports, show a popup menu, navigate, copy text, start bill payments, request
 * authentication or guard an action against repeat taps. Kinds 0 to 11 have their own branch, and
 * any other value is treated as the OTP view case.
 */
package mobile.banking.adapter

import mobile.banking.viewmodel.AuthenticationSelector
import mobile.banking.util.DialogUtil
import android.content.DialogInterface
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ListPopupWindow
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.ActionOnlyNavDirections
import billpayment.BillPaymentData
import app.alvenor.payment.AlvenorOtpFragment
import card.domain.CardTransactionSourceCardRequestDomainEntity as CardTransactionSourceCardRequestEntity
import mobile.banking.databinding.BeneficiaryItemBinding
import mobile.banking.databinding.ChakadChequeInfoBinding
import app.ui2.TaldeTroOtpView
import kotlin.jvm.internal.Ref
import mob.banking.android.R
import mobile.banking.activity.BaseActivity
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.fragment.ActivityFragment
import mobile.banking.fragment.DigitalChequeSatchelListFragment
import mobile.banking.fragment.GarmeTraConfirmFragment
import mobile.banking.fragment.WaitingAuthenticationFragment
import mobile.banking.fragment.ToDigitalChequeSatchelDetails
import mobile.banking.rest.entity.LoansInquiryModel
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelModel
import mobile.banking.viewmodel.AuthenticationViewModel
import mobile.banking.viewmodel.payBill
import mobile.banking.viewmodel.payByDeposit
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogHelper

/**
 * target and payload are stored untyped, and their meaning depends entirely on kind, as set out in
 * each branch below.
 */
class InstallmentClickListener(
    val kind: Int,
    val target: Any,
    val payload: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Kind 0: target is the row's CardReportViewHolder and payload its possibly null
            // report entity; the holder decides between selecting and opening.
            0 -> {
                (target as CardReportViewHolder).onEntityClick(payload as CardTransferReportDomainEntity?)
                return
            }
            // Kind 1: target is the AgentListAdapter and payload the clicked row's holder; this
            // builds a modal popup of the adapter's popupMenuItems, anchored to the row's parent
            // layout.
            1 -> {
                val adapter = target as AgentListAdapter
                val holder = payload as BindingViewHolder2
                val v = view.parent as RelativeLayout
                // The position is read when the click happens, not when the listener was made, so
                // it follows rows moved since binding; it is RecyclerView.NO_POSITION (-1) when
                // the holder is no longer bound. It is handed, with the popup itself, to
                // RecyclerPopupItemListener.
                val position = holder.adapterPosition
                val listPopupWindow = ListPopupWindow(adapter.context)
                val menuItems = adapter.popupMenuItems
                val iconTextAdapter =
                    IconTextAdapter(adapter.context, menuItems)
                listPopupWindow.anchorView = v
                listPopupWindow.setListSelector(
                    ResourcesCompat.getDrawable(
                        adapter.context.resources,
                        R.drawable.list_popup_window,
                        null
                    )
                )
                listPopupWindow.setAdapter(iconTextAdapter)
                // A modal popup takes all touch and key input while shown, so the list beneath
                // does not react until it closes.
                listPopupWindow.isModal = true
                listPopupWindow.setBackgroundDrawable(
                    ResourcesCompat.getDrawable(
                        adapter.context.resources,
                        R.drawable.list_popup_window,
                        null
                    )
                )
                // 124 dp is converted to pixels for the screen density, so at density 2.0 the
                // popup is 248 px wide and at 3.0 it is 372 px.
                val c_menu_width = 124f
                listPopupWindow.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, c_menu_width, adapter.context.resources.displayMetrics
                ).toInt()
                listPopupWindow.setOnItemClickListener(RecyclerPopupItemListener(adapter, position, listPopupWindow, 1))
                listPopupWindow.show()
                return
            }
            // Kind 2: target is a DigitalChequeViewHolder and payload the cheque satchel model.
            // When the holder has a fragment, which must be a DigitalChequeSatchelListFragment, it
            // navigates to the satchel details with horizontal slide animations; a holder without
            // a fragment ignores the click.
            2 -> {
                val holder = target as DigitalChequeViewHolder
                val mdl = payload as DigitalChequeSatchelModel
                val f = holder.fragment
                if (f != null) {
                    val digitalChequeSatchelListFragment = f as DigitalChequeSatchelListFragment
                    digitalChequeSatchelListFragment.navigateWithDirections(
                        (
                                ToDigitalChequeSatchelDetails(
                                    mdl
                                )
                                ),
                        R.anim.animation_enter_horizontally,
                        R.anim.animation_leave_horizontally
                    )
                    return
                }
                return
            }
            // Kind 3: target is the cheque info binding and payload the BelnotixIdAdapter. The
            // binding's mChequeInfo, read at click time, goes to the adapter's fragment callback,
            // and a binding with no item bound ignores the click.
            3 -> {
                val holder = target as ChakadChequeInfoBinding
                val adapter = payload as BelnotixIdAdapter
                val item = holder.mChequeInfo
                if (item != null) {
                    adapter.fragment.invoke(item)
                    return
                }
                return
            }
            // Kind 4: target is an InstallmentListAdapter and payload the text to copy through its
            // listActivity.
            4 -> {
                val holder = target as InstallmentListAdapter
                val msg = payload as String
                // A late row copies its amount; any exception from the copy is swallowed and the click ends.
                try {
                    holder.listActivity.copyText(msg)
                    return
                } catch (e: Exception) {
                    e.message
                    return
                }
            }
            // Kind 5 mirrors kind 3 for beneficiary rows: the bound beneficiary, read at click
            // time, is passed to ChequeBeneficiaryAdapter.fragment, and nothing happens if none is
            // bound.
            5 -> {
                val holder = target as BeneficiaryItemBinding
                val adapter = payload as ChequeBeneficiaryAdapter
                val item = holder.beneficiary
                if (item != null) {
                    adapter.fragment.invoke(item)
                    return
                }
                return
            }
            // Kind 6: target is the LoansInquiryAdapter and payload the row's loan model, which is
            // handed to the adapter's FragmentCallback through onLoaded.
            6 -> {
                val adapter = target as LoansInquiryAdapter
                val mdl = payload as LoansInquiryModel
                adapter.listener.onLoaded(mdl)
                return
            }
            // Kind 7: target is the ActivityFragment and payload a Ref.ObjectRef passed on to the
            // work started here. The bail number's length picks the outcome: 10 or more characters
            // shows a wait dialog and starts a background thread, an empty field asks for the
            // number, and 1 to 9 characters report it invalid. For example, "12345" gets the
            // invalid message.
            7 -> {
                val fragment = target as ActivityFragment
                val mainHandler = payload as Ref.ObjectRef<*>
                if (fragment.editTextBailNumber.text.length >= 10) {
                    DialogHelper.showProgressDialog(BaseActivity.lastActivity, fragment.getString(R.string.waitMessage))
                    val runnable = com.google.android.material.datepicker.i(
                        16,
                        fragment,
                        mainHandler
                    )
                    val thread = Thread(runnable)
                    // The thread is kept on the fragment before start() is called.
                    fragment.thread = thread
                    thread.start()
                    return
                } else if (fragment.editTextBailNumber.text.isEmpty()) {
                    fragment.showErrorDialog(
                        fragment.getString(R.string.enter_bail_number), false
                    )
                    return
                } else {
                    fragment.showErrorDialog(
                        fragment.getString(R.string.invalid_bail_number), false
                    )
                    return
                }
            }
            // Kind 8: target is the bill confirm fragment and payload the bill being paid. Nothing
            // happens unless isValid() passes. Then paymentType 1 pays by card, and any other
            // value pays from the chosen deposit.
            8 -> {
                val fragment = target as GarmeTraConfirmFragment
                val payment = payload as BillPaymentData
                val amount = payment.amount
                val billId = payment.billId
                if (fragment.isValid()) {
                    if (fragment.paymentType == 1) {
                        try {
                            // With no card chosen, the card path stops here without a message.
                            val ticket = fragment.card ?: return
                            val holder = fragment.cardPaymentFragment
                            // A non-empty validation error from the card entry fragment is shown
                            // and stops the payment before anything is submitted.
                            val validationError = AlvenorOtpFragment.getValidationError(holder)
                            if (validationError != null && validationError.isNotEmpty()) {
                                fragment.showMessage(validationError, true)
                                return
                            }
                            // expiry date is "part0/part1"; an unreadable date leaves no parts
                            val parts = try {
                                ticket.expDate.split("/").toTypedArray()
                            } catch (e1: Exception) {
                                arrayOf<String>()
                            }
                            // The bill report is submitted before the card request is built, so it
                            // is sent even if building the request below throws.
                            fragment.billViewModel().submitBillReport(
                                fragment.requireContext(),
                                fragment.podBillType,
                                payment
                            )
                            // Dashes are stripped from the card number, and the expiry parts go in
                            // second part first, so "05/12" passes "12" and then "05". Fewer than
                            // two parts makes parts[1] throw, and the catch below ends the click
                            // with no payment sent.
                            val sourceCardRequestEntity = CardTransactionSourceCardRequestEntity(
                                AppUtils.removeChar(ticket.cardNumber, '-'),
                                fragment.cardPaymentFragment.getCvv22(),
                                fragment.cardPaymentFragment.binding.codeField.text.toString(),
                                parts[1],
                                parts[0]
                            )
                            // A null bill id is sent as an empty string.
                            val s = billId ?: ""
                            // The card payment is BillViewModel.payBill: bill id, payment id, amount and the
                            // inquired mobile number.
                            fragment.billViewModel().payBill(
                                sourceCardRequestEntity,
                                s,
                                payment.paymentId ?: "",
                                amount?.toString(),
                                fragment.billViewModel().mobileNumber ?: ""
                            )
                            return
                        } catch (e2: Exception) {
                            // Any exception in the card path, from the card fragment or the view
                            // model, ends the click without feedback.
                            e2.message
                            return
                        }
                    } else {
                        try {
                            // The deposit path needs a chosen deposit; without one the click does
                            // nothing.
                            if (fragment.deposit != null) {
                                // When enableSwitch is checked, handleCheckedPayment takes over
                                // and payByDeposit is not called from here.
                                if (fragment.viewBinding().enableSwitch.isChecked) {
                                    fragment.handleCheckedPayment()
                                    return
                                }
                                // A null bill id or amount is sent as an empty string, together
                                // with the view model's requestUniqueId.
                                fragment.billViewModel().payByDeposit(
                                    fragment.deposit!!.number,
                                    billId ?: "",
                                    amount ?: "",
                                    fragment.billViewModel().requestUniqueId
                                )
                                return
                            } else {
                                return
                            }
                        } catch (e3: Exception) {
                            e3.message
                            return
                        }
                    }
                }
                return
            }
            // Kind 9: target is the button and payload the WaitingAuthenticationFragment, and the
            // button's current text chooses the action. Text equal to check_again shows a wait
            // dialog and, when canRequest() allows, runs an AuthenticationSelector for the device
            // id; any other text navigates to the video authentication screen.
            9 -> {
                val myButton = target as Button
                val myFragment = payload as WaitingAuthenticationFragment
                if (myButton.text == myFragment.getString(R.string.check_again)) {
                    DialogHelper.showProgressDialog(
                        myFragment.requireContext(),
                        myFragment.getString(R.string.waitMessage)
                    )
                    if (myFragment.canRequest()) {
                        AuthenticationSelector(myFragment.viewModel as AuthenticationViewModel, 5)(
                            AppUtils.getDeviceId()
                        )
                    }
                    // firstLaunch is cleared after every check-again tap, whether or not a request
                    // was made.
                    myFragment.firstLaunch = false
                    return
                } else {
                    myFragment.navigateWithDirections(
                        (
                                ActionOnlyNavDirections(R.id.action_cardSerial_to_videoAuthenticationFragment)
                                ),
                        R.anim.animation_enter_horizontally,
                        R.anim.animation_leave_horizontally
                    )
                    return
                }
            }
            // Kind 10: target is the tapped view and payload the action. The view is disabled
            // before the action runs, so a disabled view gets no further clicks until it is
            // enabled again.
            10 -> {
                val it = target as View
                val action = payload as () -> Any?
                it.isEnabled = false
                action.invoke()
                // Re-enabled a second later, as AppUtils.disableTemporarily guards a click.
                it.postDelayed({ AppUtils.enableView(
                    it
                ) }, 1000L)
                return
            }
            // Kind 11: target is the action and payload a Ref.ObjectRef whose element is the
            // dialog to close. The action runs first, and then the dialog is dismissed if the ref
            // holds one; a null element means only the action runs.
            11 -> {
                val action = target as () -> Any?
                val dialog = payload as Ref.ObjectRef<*>
                action.invoke()
                val dialogInterface = dialog.element as DialogInterface?
                if (dialogInterface == null) {
                    return
                } else {
                    dialogInterface.dismiss()
                    return
                }
            }
            else -> {
                // Any other kind: target is the OTP view and payload the view state to apply. The
                // view first switches to a waiting look, and then the state is handed to its view
                // model.
                val view = target as TaldeTroOtpView
                val mainHandler = payload as TaldeTroViewState
                try {
                    val button = view.receiveSmsButton
                    try {
                        // GONE removes the text container from the layout, while INVISIBLE keeps
                        // the alert's space. The button is disabled and blanked so that only the
                        // progress bar shows.
                        view.textContainer.visibility = View.GONE
                        view.alertTextView.visibility = View.INVISIBLE
                        button.isEnabled = false
                        button.text = ""
                        view.progressBar.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        e.message
                    }
                    // The view state is set even when the UI changes above threw, because their
                    // exceptions are caught separately.
                    view.viewModel.setViewState(mainHandler)
                    val callback = view.paymentCallback
                    // onConfirmStateEvent runs only when a paymentCallback is attached; without
                    // one, setting the state is the last step.
                    if (callback == null) {
                        return
                    } else {
                        view.viewModel.onConfirmStateEvent(callback)
                        return
                    }
                } catch (e4: Exception) {
                    // Exceptions from the view model calls end the click without feedback.
                    e4.message
                    return
                }
            }
        }
    }

}
