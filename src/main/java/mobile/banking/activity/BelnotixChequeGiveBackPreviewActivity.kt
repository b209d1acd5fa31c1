/*
 * Shows the preview step for giving a cheque back, reusing the transfer preview screen with a
 * BelnotixChequeGiveBackPreviewViewModel in its place. initForm reads from the intent whether a
 * one-time password is needed and which OTP request goes with it. refreshData then either builds a
 * ChequeOtpDialog around that request or submits straight through the view model. setupFirstList
 * lists the cheque's signers, loadData calls submit, and prepareData closes this flow and opens
 * the detail preview with the inquiry response. Every cast of viewModel expects initViews to have
 * created the give-back type.
 */
package mobile.banking.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.banking.model.OtpModel
import app.binding.adapter.BindingListAdapter
import bill.otp.ui.TwoMinuteCountdown
import app.ui2.ChequeOtpDialog
import mob.banking.android.R
import mobile.banking.rest.entity.SendOTPDigitalChequeRequestEntity
import mobile.banking.viewholder.BelnotixPreviewReceiverViewHolder
import mobile.banking.viewmodel.BelnotixChequeGiveBackPreviewViewModel

open class BelnotixChequeGiveBackPreviewActivity : BelnotixChequeTransferPreviewActivity() {
    /**
     * Built anew on each refreshData call while isOtpNeeded2 is true, and left null otherwise.
     */
    var otpDialog2: ChequeOtpDialog? = null
    /**
     * Stays false unless the intent carries "isNeededOTP" as true, so without that extra
     * refreshData submits with no password step.
     */
    var isOtpNeeded2: Boolean = false
    /**
     * Starts as an empty request entity, and initForm replaces it with the "otpRequest" extra when
     * the intent has one.
     */
    var otpRequest2: SendOTPDigitalChequeRequestEntity? = SendOTPDigitalChequeRequestEntity()


    override fun initForm() {
        super.initForm()
        if (intent.hasExtra("isNeededOTP")) {
            isOtpNeeded2 = intent.getBooleanExtra("isNeededOTP", false)
        }
        if (intent.hasExtra("otpRequest")) {
            this.otpRequest2 = intent.getParcelableExtra("otpRequest")
        }
    }

    override fun setupForm() {
        // After the base setup, events from the give-back view model go to an ActivityObserver
        // built with this activity and 12. The cast throws if initViews did not create that view
        // model.
        super.setupForm()
        (viewModel as BelnotixChequeGiveBackPreviewViewModel).events.observe(
            this
        ) { arg: Any? ->
            ActivityObserver(this, 12).onChanged(
                arg
            )
        }

        binding.reasonRow.visibility = View.GONE
        binding.nameRow.visibility = View.GONE // the serial number, which the give-back's view model does not give
        binding.secondLinear.visibility = View.GONE
        binding.secondLabel.setText(R.string.chequeGiveBackDescription)
    }

    final override fun refreshData() {
        // When a password is needed, submission is left to the dialog's callback; otherwise
        // submitIfValid runs at once.
        if (isOtpNeeded2) {
            otpDialog2 = ChequeOtpDialog(
                this, OtpModel(
                    R.drawable.ic_otp,
                    R.color.loaded_color,
                    getString(R.string.digital_cheque_otp_title),
                    getString(R.string.digital_cheque_otp_message),
                    getString(R.string.digital_cheque_otp_empty_message),
                    getString(R.string.digital_cheque_otp_error_message),
                    getString(R.string.digital_cheque_otp_button)
                ), mobile.banking.activity.MultiActionCallback(
                    this, otpRequest2, 5
                ), TwoMinuteCountdown.INSTANCE
            )
        } else {
            viewModel.submitIfValid()
        }
    }

    /**
     * Submits through the owning activity's view model when the dialog's positive action fires,
     * and any exception from submitIfValid is caught and dropped.
     */
    private class MultiActionCallback(
        private val item: BelnotixChequeGiveBackPreviewActivity,
        private val otpRequest2: SendOTPDigitalChequeRequestEntity?,
        private val flag: Int
    ) : IMultipleDialogCallback<String?> {
        override fun onPositive(`object`: String?) {
            try {
                item.viewModel.submitIfValid()
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Left empty, so this screen gives the second list no adapter.
     */
    final override fun setupSecondList() {
    }

    final override fun setupFirstList() {
        try {
            // Signers come from the view model's chequeTransferModel; if the cast or the read
            // throws, firstAdapter keeps its previous value.
            val signersList =
                (viewModel as BelnotixChequeGiveBackPreviewViewModel).chequeTransferModel.signers
            firstAdapter = BindingListAdapter(
                this, signersList, BelnotixPreviewReceiverViewHolder::class.java, null, R.layout.layout_belnotix_preview_receiver_row
            )
        } catch (e: Exception) {
            e.message
        }
    }

    final override fun getNextActivityClass(): Class<*> {
        return BelnotixChequeGiveBackActivity::class.java
    }

    final override fun loadData() {
        // Calls submit directly, unlike refreshData's submitIfValid, and any failure is caught and
        // dropped.
        try {
            (viewModel as BelnotixChequeGiveBackPreviewViewModel).submit()
        } catch (e: Exception) {
            e.message
        }
    }

    final override fun prepareData() {
        try {
            // Bundles inquiryResponse under the key "inquiryResponse" for the detail preview
            // screen.
            val intent =
                Intent(this, BelnotixChequeGiveBackDetailPreviewActivity::class.java)
            intent.putExtras(
                Bundle().apply {
                    putSerializable(
                        "inquiryResponse", inquiryResponse
                    )
                }
            )
            // finishWithOk closes the flow with OK before the receipt opens, as the register
            // preview does.
            this.finishWithOk()
            startActivity(intent)
        } catch (e: Exception) {
            e.message
        }
    }

    final override fun initViews() {
        try {
            // Creates the give-back view model that every cast in this class expects.
            viewModel =
                ViewModelProvider(this).get(BelnotixChequeGiveBackPreviewViewModel::class.java)
        } catch (e: Exception) {
            e.message
        }
    }


    override fun getActivityTitle(): String {
        return getString(R.string.cheque_GiveBack_Preview)
    }
}
