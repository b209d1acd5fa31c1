/*
 * Handles two clicks on the promissory guarantee register screen, chosen by kind. Kind 0 builds a
 * register request from the form and the inquiry data, then starts the register call on the view
 * model. Any other kind opens the source deposit picker through the fragment's launcher.
 */
package mobile.banking.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mobile.banking.activity.EntitySourceDepositSelectActivity
import mobile.banking.enums.AccountPermission
import mobile.banking.rest.entity.PromissoryGuaranteeRegisterRequestEntity
import mobile.banking.viewmodel.PromissoryGuaranteeRegisterCall

class PromissoryRegisterClickListener(
    private val fragment: PromissoryGuaranteeRegisterFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment = fragment
                // Without a connection the click does nothing, and no request is built.
                if (!fragment.checkInternetConnection()) {
                    return
                }
                val viewModel = fragment.viewModel
                val binding = fragment.binding
                // Address and payment place are always sent as strings, but description is null
                // when the input's text is null. The issuer and promissory id come from the view
                // model's inquiry model, while inquiryId comes from the fragment's own inquiry
                // model.
                val request = PromissoryGuaranteeRegisterRequestEntity(
                    guaranteeAccountNumber = fragment.selectedDeposit?.shebaNumber,
                    guaranteeAddress = binding.firstInput.text.toString(),
                    description = binding.secondInput.text?.toString(),
                    paymentPlace = binding.thirdInput.text.toString(),
                    promissoryIssuerNationalNumber = viewModel.inquiryModel?.issuerNN,
                    promissoryId = viewModel.inquiryModel?.promissoryId,
                    inquiryId = fragment.inquiryModel?.inquiryId,
                )
                // The call runs in viewModelScope on the view model's IO context, so it lives as
                // long as the view model, not the fragment's view.
                viewModel.viewModelScope.launch(
                    viewModel.coroutineContextIO(),
                    block = { viewModel.PromissoryGuaranteeRegisterCall(request) },
                )
            }

            else -> {
                fragment.launcher.launch(
                    Intent(fragment.requireContext(), EntitySourceDepositSelectActivity::class.java).apply {
                        // The picker is asked for deposits with the CanTransferWithoutSatchel
                        // permission. Its result comes back through the launcher's callback.
                        putExtra("depositType", AccountPermission.CanTransferWithoutSatchel)
                    },
                )
            }
        }
    }
}
