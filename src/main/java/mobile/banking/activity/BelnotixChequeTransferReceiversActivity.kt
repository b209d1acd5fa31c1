/*
 * Receivers step of a cheque transfer. bindViews creates the level-3 view model, showReceiverList
 * asks it for the receivers of its Belnotix id, and setupForm relabels the form and routes
 * resultLiveData3 through ActivityObserverDispatcher 7. The next screen is the transfer preview.
 */
package mobile.banking.activity

import androidx.lifecycle.ViewModelProvider
import mob.banking.android.R
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.BelnotixTransferLevel3ViewModel

class BelnotixChequeTransferReceiversActivity : ComponentBelnotixChequeTransferReceiversActivity() {

    override fun getNextActivityClass(): Class<*>? {
        return BelnotixChequeTransferPreviewActivity::class.java
    }

    override fun getRequestCode(): Int {
        return 1306
    }

    /**
     * In this flow scanning is off and receivers are registered.
     */
    override fun isScanEnabled(): Boolean {
        return false
    }

    override fun bindViews() {
        try {
            viewModel = ViewModelProvider(this)[BelnotixTransferLevel3ViewModel::class.java]
        }catch (e: Exception){
            e.message
        }
    }

    /**
     * Receivers are fetched for the Belnotix id held by the view model.
     */
    override fun showReceiverList() {
        (viewModel as BelnotixTransferLevel3ViewModel).inquireReceivers(viewModel.belnotixId)
    }

    override fun isRegisterReceivers(): Boolean {
        return true
    }

    override fun getActivityTitle(): String {
        return getString(R.string.cheque_Transfer)
    }

    override fun getErrorResponseMessage(
        errorMessage: String?
    ): String {
        return try {
            // The server's text is shown only when it is meaningful and non-empty. For example,
            // null or empty text falls back to the server error string, as does any exception.
            if(AppUtils.isMeaningful(errorMessage) && errorMessage != null && errorMessage.isNotEmpty()) errorMessage
            else getString(R.string.server_error)
        }catch (e: Exception){
            e.message
            getString(R.string.server_error)
        }
    }

    override fun setupForm() {
        try {
            super.setupForm()

            // The confirm button reads as preview because the next screen is the transfer preview.
            binding.confirmButton.text = getString(R.string.preview)

            binding.parentHeaderBinding.firstRow.setTextTitle(getString(R.string.belnotix_familyCompanyName))
            // The hint is cleared here and again in resetForm, so it stays blank whichever runs
            // later.
            binding.parentHeaderBinding.secondRow.binding.searchInput.hint = ""

            (viewModel as BelnotixTransferLevel3ViewModel).resultLiveData3.observe(this) { ActivityObserverDispatcher(this, 7)(it) }
        }catch (e: Exception){
            e.message
        }
    }

    override fun resetForm() {
        super.resetForm()

        binding.parentHeaderBinding.secondRow.binding.searchInput.hint = ""
    }
}
