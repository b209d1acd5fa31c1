/*
 * Routes callbacks from many screens through one class. The integer kind picks which type target
 * is cast to and which branch runs. Activity results mostly read the deposit left in
 * EntitySourceDepositSelectActivity's static selectedDeposit, or a scan result or card number from
 * the returned intent, and write it into the fragment's views or view model. onLoaded navigates
 * from a list to a detail screen with the loaded object. onSourceSelected turns the chosen Source
 * into a navigation target, an intent extra or a background bill or charge transaction.
 */
package mobile.banking.fragment

import android.app.Activity
import android.content.Intent
import android.text.Editable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import billpayment.BillPaymentRequest
import app.banking.model.ChargeInfo
import io.sentry.c
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.ItemClickListener
import app.callback.SelectionListener
import mob.banking.android.R
import mobile.banking.activity.BailInquiryActivity
import mobile.banking.activity.BaseActivity
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.EntitySourceDepositSelectActivity
import mobile.banking.adapter.ItemRemovedListener
import mobile.banking.entity.Deposit
import mobile.banking.enums.ServiceType
import mobile.banking.enums.Source
import mobile.banking.enums.TransactionType2
import mobile.banking.presentation.zaltarex.navigation.ZaltaRexScreens
import mobile.banking.presentation.torvito.navigation.TorviToScreens
import mobile.banking.rest.entity.Cheques
import mobile.banking.rest.entity.DepositCloseResponseModel
import mobile.banking.rest.entity.LoansInquiryModel
import mobile.banking.session.BillPaymentReportInfo
import mobile.banking.util.AppHelper
import mobile.banking.util.BillMobileNumbers
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.view.InputRowComponent
import mobile.banking.viewmodel.InquiryBouncedChequesViewModel
import app.di3.BackgroundTaskRunner
import topcharge.TopChargesRequest

/**
 * Shared callback that forwards activity results, list events and source selections
 * to the screen held in [target]; [kind] tells which screen that is.
 */
class FragmentCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : ActivityResultCallback<ActivityResult>,
    ItemRemovedListener,
    SelectionListener,
    ItemClickListener {

    /**
     * Any kind not listed here, including 3, 7, 13, 15 and 17, reaches the else branch and its
     * ZaltanoCardListFragment cast, so target must match that type. Most branches act on
     * RESULT_OK, and the two card branches act on code 309.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> run {
                val fragment = target as AddDigitalCertificateFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // selectedDeposit is read only after RESULT_OK, so the selection activity is
                    // expected to have stored the choice before finishing; the button then shows
                    // that deposit's alias or number, or null text if none is stored.
                    fragment.deposit = EntitySourceDepositSelectActivity.selectedDeposit

                    fragment.binding.bottomButton.text = fragment.deposit?.aliasORNumber
                }
            }
            1 -> run {
                val fragment = target as BrokerApplyPermissionFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    fragment.binding.secondButton.text = EntitySourceDepositSelectActivity.selectedDeposit.aliasORNumber.toString()
                    fragment.binding.secondButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textColor1))

                    // The permission request now carries the chosen deposit number, which the
                    // cancel branch below checks to decide whether the button goes back to its
                    // unchosen style.
                    fragment.viewModel.setPermissionRequest(EntitySourceDepositSelectActivity.selectedDeposit.number.toString())
                } else if (activityResult.resultCode == Activity.RESULT_CANCELED && !AppHelper.isNotNullOrEmpty(fragment.viewModel.getPermissionRequest().depositNumber)) {
                    with(fragment) { binding.secondButton.styleChooseButton() }
                }

                // Runs after either outcome, so terms visibility reflects the deposit number as
                // just set or as left unchanged.
                fragment.updateTermsVisibility()
            }
            2 -> run {
                val fragment = target as CardListFragment
                val activityResult = result as ActivityResult
                // Only code 309 leads to a card OTP request; any other code is ignored.
                if (activityResult.resultCode == 309) {
                    try {
                        val bundle = activityResult.data
                        // A null intent makes !! throw, and the catch drops that along with
                        // anything fireCardOtpRequest throws, so the result is ignored.
                        fragment.fireCardOtpRequest(bundle!!.getStringExtra("cardNumber"))
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
            4 -> run {
                val fragment = target as DigitalChequeRegisterFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    fragment.showDeposit(EntitySourceDepositSelectActivity.selectedDeposit)
                }
            }
            5 -> run {
                val fragment = target as InquiryChequeTransferChainFragment
                val activityResult = result as ActivityResult
                val data: Intent? = activityResult.data
                // Both branches need a returned intent; a null one ignores the result whatever its
                // code.
                if (data != null) {
                    if (activityResult.resultCode == Activity.RESULT_OK) {
                        val contents: String
                        val bundle =
                            activityResult.data
                        val stringExtra = bundle?.getStringExtra("SCAN_RESULT")
                        // A missing extra gives a null string, and toString on null yields the
                        // text "null", which is then written into the input.
                        contents = stringExtra.toString()
                        try {
                            InputRowComponent.setInputText(fragment.binding.inputRow, "");
                            InputRowComponent.setInputText(fragment.binding.inputRow, contents);
                        } catch (e: Exception) {
                            e.message
                        }
                    } else if (activityResult.data != null && data.hasExtra("SCAN_RESULT") && data.getStringExtra(
                            "SCAN_RESULT"
                        ) == "FAILED") {
                        // A non-OK code with SCAN_RESULT equal to FAILED clears the Belnotix ID
                        // field and shows the invalid QR code error; any other outcome does
                        // nothing.
                        fragment.belnotixIDEditText.setText("")
                        fragment.showErrorDialog(
                            fragment.getString(R.string.qr_code_is_invalid),
                            false
                        )
                    }
                }
            }
            6 -> run {
                val fragment = target as InquiryBelnotixIDAndSeriesSerialFragment
                val activityResult = result as ActivityResult
                val data = activityResult.data
                if (data != null) {
                    if (activityResult.resultCode == Activity.RESULT_OK) {
                        val contents: String
                        val bundle =
                            activityResult.data
                        val stringExtra = bundle?.getStringExtra("SCAN_RESULT")
                        // As in kind 5, a missing extra becomes the text "null" here.
                        contents = stringExtra.toString()
                        try {
                            // Same clear-then-set order as kind 5, applied to the Belnotix ID input.
                            InputRowComponent.setInputText(fragment.binding.firstInputRow, "");
                            InputRowComponent.setInputText(fragment.binding.firstInputRow, contents);
                        } catch (e: Exception) {
                            // A failure while setting the text goes to c.t with this fragment's
                            // class, and the input may be left cleared.
                            c.t(InquiryBelnotixIDAndSeriesSerialFragment::class.java, e)
                        }
                    } else if (activityResult.data != null && data.hasExtra("SCAN_RESULT") && data.getStringExtra(
                            "SCAN_RESULT"
                        ) == "FAILED"
                    ) {
                        // A failed scan clears the edit text inside the Belnotix ID input before the
                        // error dialog is shown.
                        fragment.binding.firstInputRow.binding.searchInput.setText("")
                        fragment.showErrorDialog(
                            fragment.getString(R.string.qr_code_is_invalid),
                            false
                        )
                    }
                }
            }
            9 -> run {
                val fragment = target as PichakLansaNexStatusFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = activityResult.data

                    // When both "SCAN_RESULT" and "CHEQUE_BELNOTIX_ID" are present, the second set
                    // call runs last, so the Belnotix ID wins.
                    if (data != null && data.hasExtra("SCAN_RESULT")) {
                        fragment.binding.inputRow.binding.searchInput.setText(Editable.Factory.getInstance().newEditable(
                            activityResult.data?.extras?.getString("SCAN_RESULT")))
                    }
                    if (activityResult.data != null && activityResult.data!!.hasExtra("CHEQUE_BELNOTIX_ID")) {
                        fragment.binding.inputRow.binding.searchInput.setText(Editable.Factory.getInstance().newEditable(activityResult.data?.extras?.getString("CHEQUE_BELNOTIX_ID"))
                        )
                    }
                } else if (activityResult.resultCode == Activity.RESULT_CANCELED && activityResult.data != null) {
                    // In the canceled case only a FAILED scan shows the QR code error, and it is
                    // shown on BaseActivity.lastActivity rather than through the fragment.
                    if (activityResult.data!!.hasExtra("SCAN_RESULT")) {
                        if (activityResult.data!!.getStringExtra("SCAN_RESULT") == "FAILED") {
                            DialogUtil.showMessageDialog(
                                BaseActivity.lastActivity, 1,
                                fragment.getString(R.string.QRCodeError),
                                MessageType.Fail)
                        }
                    }
                }
            }
            10 -> run {
                val fragment = target as PromissoryGuaranteeRegisterFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The button text and the fragment's selectedDeposit come from the same
                    // static, so they stay in step; the ?. call leaves the text null when nothing
                    // was chosen.
                    fragment.binding.actionButton.text = EntitySourceDepositSelectActivity.selectedDeposit?.aliasORNumber
                    fragment.selectedDeposit = EntitySourceDepositSelectActivity.selectedDeposit
                }
            }
            11 -> run {
                val fragment = target as RegisterPromissoryPaymentFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {

                    // Unlike kind 10, only the button text changes; the deposit itself is not
                    // stored on the fragment.
                    fragment.binding.nextButton.text = EntitySourceDepositSelectActivity.selectedDeposit?.aliasORNumber
                }
            }
            12 -> run {
                val fragment = target as ReportDigitalChequeBookFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val deposit: Deposit = EntitySourceDepositSelectActivity.selectedDeposit
                    fragment.bindDeposit(deposit)
                }
            }
            else -> run {
                val fragment = target as ZaltanoCardListFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == 309) {
                    try {
                        val bundle = activityResult.data
                        // Both the intent and its cardNumber extra are forced non-null; if either
                        // is missing, it throws and the catch discards the result.
                        fragment.requestMyCardOtp(bundle!!.getStringExtra("cardNumber")!!)
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        }
    }

    /**
     * Here target is the list of mobile numbers rather than a fragment, whatever kind holds. The
     * entry at position is removed from BillMobileNumbers by value, and this call leaves the list
     * itself unchanged.
     */
    override fun onItemRemoved(position: Int) {
        val numbers = target as ArrayList<*>
        try {
            // An out-of-range position or a non-String entry throws and is caught, so nothing is
            // removed.
            BillMobileNumbers.removeMobileNumber(numbers[position] as String)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Receives the loaded object. kind decides its expected type, and a value of the wrong type
     * fails the cast before any navigation.
     */
    override fun onLoaded(value: Any?) {
        when (kind) {
            3 -> run {
                val fragment = target as CloseDepositListFragment
                val depositCloseResponseModel = value as DepositCloseResponseModel
                fragment.navigateWithDirections(
                    ActionListFragmentToDetailFragment(depositCloseResponseModel),
                    R.anim.animation_enter_horizontally,
                    R.anim.animation_leave_horizontally,
                )
                // Set only after navigateWithDirections returns; this branch has no catch, so an
                // exception from navigation skips it.
                fragment.viewModel.hasDeposits = false
            }
            7 -> run {
                val fragment = target as ListBouncedChequeFragment
                val viewModel = (fragment.viewModel as InquiryBouncedChequesViewModel)
                // Marked as requested before the null check, so a null result still counts as a
                // finished request even though no navigation follows.
                viewModel.requested = true
                val cheques: Cheques? = value as Cheques?
                if (cheques != null) {
                    try {
                        fragment.navigateWithDirections(
                            ActionListBouncedChequeToDetailBouncedChequesDirections(cheques),
                            R.anim.animation_enter_horizontally,
                            R.anim.animation_leave_horizontally,
                        )
                    } catch (e: Exception) {
                        // A navigation failure goes to c.t with the list fragment's class, and
                        // requested stays true.
                        c.t(ListBouncedChequeFragment::class.java, e)
                    }
                }
            }
            else -> run {
                val fragment = target as SamatLoanInquiryListFragment
                val loansInquiryModel = value as LoansInquiryModel
                try {
                    // Launching on Dispatchers.Main in the fragment's lifecycleScope runs
                    // hideProgress and the navigation on the main thread, whatever thread calls
                    // onLoaded.
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        // The progress indicator is hidden before navigation is tried, so it goes
                        // away even if navigation throws.
                        fragment.hideProgress()
                        try {
                            fragment.navigateWithDirections(SamatLoanInquiryDirections(loansInquiryModel))
                        } catch (e: Exception) {
                            c.t(SamatLoanInquiryListFragment::class.java, e)
                        }
                    }
                } catch (e: Exception) {
                    // This outer catch covers failures in starting the coroutine itself; failures
                    // inside the block are handled by the inner catch.
                    c.t(SamatLoanInquiryListFragment::class.java, e)
                }
            }
        }
    }

    /**
     * The chosen Source decides each branch's action. No branch reads serviceType, and only kind
     * 17 and the else branch use item.
     */
    override fun onSourceSelected(
        item: Any?,
        source: Source?,
        serviceType: ServiceType?,
    ) {
        when (kind) {
            13 -> run {
                val fragment = target as ActionOwnerFragment
                // Source1 opens the TorviTo report list; any other source, null included, opens
                // the ZaltaRex one. Both go through the host activity's nav controller, so the
                // fragment must sit in a ComposeActivity or the cast throws.
                if (source == Source.Source1) {
                    val navController = (fragment.requireActivity() as ComposeActivity).navHostController
                    navController.navigate(
                        TorviToScreens.ReportList
                    )
                } else {
                    val navController = (fragment.requireActivity() as ComposeActivity).navHostController
                    navController.navigate(
                        ZaltaRexScreens.ReportList
                    )
                }
            }
            15 -> run {
                val fragment = target as SettingsMenuFragment
                try {
                    val intent = Intent(fragment.requireActivity(), BailInquiryActivity::class.java)
                    // Source1 sends "rialType" as the bailType extra; every other value, null
                    // included, sends "currencyType". Any failure while building or starting the
                    // intent is caught and ignored.
                    if (source == Source.Source1) {
                        intent.putExtra("bailType", "rialType")
                    } else {
                        intent.putExtra("bailType", "currencyType")
                    }
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    e.message
                }
            }
            17 -> run {
                val fragment = target as TopBillsFragment
                // Nothing happens unless both a source and an item are given, and item must then
                // be a BillPaymentReportInfo.
                if (source != null && item != null) {
                    val info = item as BillPaymentReportInfo
                    when (source) {
                        // Source2 pays by card: BillPaymentRequest gets false and the run uses
                        // CardTransaction. Source1 below passes true with DepositTransaction. A
                        // null mobile number skips the payment in both.
                        Source.Source2 -> {
                            val mobileNumber = info.mobileNumber
                            if (mobileNumber != null) {
                                BackgroundTaskRunner.wrap(
                                    BillPaymentRequest(
                                        fragment,
                                        false,
                                        mobileNumber,
                                        info.billId,
                                        info.podBillType
                                    )
                                ).handleTransaction(TransactionType2.CardTransaction)
                            }
                        }
                        Source.Source1 -> {
                            val mobileNumber = info.mobileNumber
                            if (mobileNumber != null) {
                                BackgroundTaskRunner.wrap(
                                    BillPaymentRequest(
                                        fragment,
                                        true,
                                        mobileNumber,
                                        info.billId,
                                        info.podBillType
                                    )
                                ).handleTransaction(TransactionType2.DepositTransaction)
                            }
                        }
                        // Source3 and Other start no payment.
                        Source.Source3, Source.Other -> {
                        }
                    }
                }
            }
            else -> run {
                val fragment = target as TopChargesFragment
                if (source != null && item != null) {
                    // Same mapping as kind 17: Source2 builds a TopChargesRequest with false and
                    // runs it as a card transaction, and Source1 builds it with true as a deposit
                    // transaction.
                    when (source) {
                        Source.Source2 -> {
                            // item must be a ChargeInfo; unlike kind 17, there is no further null
                            // check before the request is built.
                            val chargeInfo = item as ChargeInfo
                            BackgroundTaskRunner.wrap(TopChargesRequest(2, fragment, false, chargeInfo))
                                .handleTransaction(TransactionType2.CardTransaction)
                        }
                        Source.Source1 -> {
                            val chargeInfo = item as ChargeInfo
                            BackgroundTaskRunner.wrap(TopChargesRequest(2, fragment, true, chargeInfo))
                                .handleTransaction(TransactionType2.DepositTransaction)
                        }
                        // Source3 and Other start no charge.
                        Source.Source3, Source.Other -> {
                        }
                    }
                }
            }
        }
    }
}
