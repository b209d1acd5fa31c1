/*
 * Shows a cheque transfer preview before submission and handles its result. initForm reads the OTP
 * flag, the OTP request and the inquiry response from the intent, and hands the response to
 * whichever preview view model is in use. setupForm fills bank and cheque fields from that
 * response and observes the view model's events. refreshData either builds an OTP dialog or defers
 * to the base refresh, loadData submits through the view model, and prepareData finishes this
 * screen and opens the detail preview with the same response. Both lists show rows from the cheque
 * model: signers first, then receivers.
 */
package mobile.banking.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui2.ChequeOtpDialog
import mob.banking.android.R
import mobile.banking.rest.entity.SendOTPDigitalChequeRequestEntity
import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel
import mobile.banking.rest.entity.sayyad.BelnotixChequeTransferResponseModel
import mobile.banking.util.AppUtils
import mobile.banking.util.DepositUtil
import mobile.banking.viewholder.BelnotixPreviewReceiverViewHolder
import mobile.banking.viewmodel.BelnotixChequeGiveBackPreviewViewModel
import mobile.banking.viewmodel.BelnotixChequeTransferPreviewViewModel
import app.banking.model.OtpModel
import app.binding.adapter.BindingListAdapter
import bill.otp.ui.TwoMinuteCountdown

open class BelnotixChequeTransferPreviewActivity : ComponentBelnotixChequeTransferPreviewActivity() {

    @JvmField
    var otpDialog: ChequeOtpDialog? = null
    /**
     * It starts as an empty request and is replaced only when the intent carries otpRequest; it is
     * handed to the dialog's callback in refreshData.
     */
    @JvmField
    var otpRequest: SendOTPDigitalChequeRequestEntity? = SendOTPDigitalChequeRequestEntity()

    /**
     * It starts as an empty model, but initForm overwrites it whenever the intent has extras.
     */
    @JvmField
    var inquiryResponse: BelnotixLansaNexResponseModel? = BelnotixLansaNexResponseModel()

    /**
     * Set only from the isNeededOTP extra, it decides in refreshData between the OTP dialog and
     * the base refresh.
     */
    @JvmField
    var isOtpNeeded = false

    override fun refreshData() {
        if(isOtpNeeded){
            // When an OTP is needed, the dialog is built and stored in otpDialog, and the base
            // refresh is skipped.
            val otpModel = OtpModel(
                R.drawable.ic_otp,
                R.color.loaded_color,
                getString(R.string.digital_cheque_otp_title),
                getString(R.string.digital_cheque_otp_message),
                getString(R.string.digital_cheque_otp_empty_message),
                getString(R.string.digital_cheque_otp_error_message),
                getString(R.string.digital_cheque_otp_button)
            )

            otpDialog = ChequeOtpDialog(
                this,
                otpModel,
                MultiActionCallback(
                    this,
                    otpRequest,
                    7
                ),
                TwoMinuteCountdown.INSTANCE
            )
        }else{
            super.refreshData()
        }

    }

    override fun setupSecondList() {
        try {
            // Receivers come from chequeModel on the transfer preview view model. A failed cast or
            // lookup is caught, and secondAdapter keeps whatever value it had before.
            val receivers = (viewModel as BelnotixChequeTransferPreviewViewModel).chequeModel.receivers
            secondAdapter = BindingListAdapter(
                this,
                receivers,
                BelnotixPreviewReceiverViewHolder::class.java,
                null,
                *intArrayOf(R.layout.layout_belnotix_preview_receiver_row)
            )
        }catch (e: Exception){
            e.message
        }
    }

    override fun setupFirstList() {
        try {
            // Signers reuse the receiver view holder and row layout, so both lists render rows the
            // same way.
            val signers = (viewModel as BelnotixChequeTransferPreviewViewModel).chequeModel.signers
            firstAdapter = BindingListAdapter(
                this,
                signers,
                BelnotixPreviewReceiverViewHolder::class.java,
                null,
                *intArrayOf(R.layout.layout_belnotix_preview_receiver_row)
            )
        }catch (e: Exception){
            e.message
        }
    }

    override fun getNextActivityClass(): Class<*>? {
        return BelnotixChequeTransferActivity::class.java
    }

    /**
     * The detail text for a response is its request trace id.
     */
    override fun getDetailText(response: Any): String {
        return (response as BelnotixChequeTransferResponseModel).requestTraceId
    }

    override fun getErrorTitle(response: Any): String {
        val message = (response as BelnotixChequeTransferResponseModel).resultCodeDescription
        // When AppUtils.isMeaningful rejects the description, a generic message string is shown
        // instead.
        return if(!AppUtils.isMeaningful(message)) getString(R.string.message_Code1) else message
    }

    /**
     * Submission goes through the transfer preview view model, whose events are observed in
     * setupForm.
     */
    override fun loadData() {
        try {
            (viewModel as BelnotixChequeTransferPreviewViewModel).submit()
        }catch (ex: Exception){
            ex.message
        }
    }

    /**
     * finishWithOk closes the flow with OK before the receipt opens (as the register preview does),
     * so back from the receipt does not return here.
     */
    override fun prepareData() {
        try {
            val intent = Intent(this, BelnotixChequeTransferDetailPreviewActivity::class.java)
            finishWithOk()
            val bundle = Bundle()
            // The detail preview receives the same inquiry response, as a Serializable under
            // inquiryResponse.
            bundle.putSerializable("inquiryResponse", inquiryResponse)
            intent.putExtras(bundle)
            startActivity(intent)
        }catch (ex: Exception){
            ex.message
        }
    }

    override fun initViews() {
        try {
            viewModel = ViewModelProvider(this)[BelnotixChequeTransferPreviewViewModel::class.java]
        }catch (e: Exception){
            e.message
        }
    }

    override fun getActivityTitle(): String {
        return getString(R.string.cheque_Transfer_Preview)
    }

    override fun initForm() {
        super.initForm()
        // isOtpNeeded stays false unless the extra is present.
        if (intent.hasExtra("isNeededOTP")){
            isOtpNeeded = intent.getBooleanExtra("isNeededOTP",false)
        }
        if(intent.hasExtra("otpRequest"))
            otpRequest = intent.getParcelableExtra<SendOTPDigitalChequeRequestEntity>(("otpRequest")) as SendOTPDigitalChequeRequestEntity?
        intent.extras?.let {
            // getSerializable returns null for a missing key, so inquiryResponse becomes null when
            // extras exist without it, and the let below then leaves the view model untouched.
            inquiryResponse = it.getSerializable("inquiryResponse") as BelnotixLansaNexResponseModel?
        }
        inquiryResponse?.let {
            // The response goes to whichever preview view model type is in use; any other type
            // fails the cast to the give-back model.
            if (viewModel is BelnotixChequeTransferPreviewViewModel){
                (viewModel as? BelnotixChequeTransferPreviewViewModel)?.inquiryResponse = it
            }else{
                (viewModel as BelnotixChequeGiveBackPreviewViewModel).inquiryResponse = it
            }
        }
    }

    override fun setupForm() {
        try {
            binding.submitButton.visibility = View.GONE
            super.setupForm()

            binding.secondLabel.setText(getString(R.string.chequeTransferDescription))
            // The !! expects initForm to have left a response. A null one throws here and is
            // caught, which skips the rest of setup, including the events observer.
            inquiryResponse!!.let {
                // Bank fields are set only when the response carries a bank code, mapped through
                // DepositUtil to a logo id, a name and a number.
                if (it.bankCode != null) {
                    val bank = DepositUtil.getBankModelByCode(it.bankCode)
                    viewModel.bankLogo = bank.id
                    viewModel.bankName = bank.name
                    viewModel.bankCode = bank.number
                }

                // The type row (its visibility bound to isBusy) is titled and carries the cheque media.
                binding.typeRow.binding.dateText.setText(R.string.cheque_Number)
                viewModel.isBusy = true
                binding.typeRow.binding.amountText.setText(it.chequeInfo.chequeMediaStr)
                // The amount goes through setAmount, while the dates and guarantee status are
                // assigned directly.
                viewModel.setAmount(it.chequeInfo.amount)
                viewModel.dueDate = it.chequeInfo.dueDate
                viewModel.issueDate = it.chequeInfo.issueDate
                viewModel.guaranteeStatus = it.chequeInfo.guaranteeStatusStr
            }

            (viewModel as BelnotixChequeTransferPreviewViewModel).events.observe(
                this,
                ActivityObserver(this, 15)
            )

        }catch (e: Exception){
            e.message
        }
    }
}
