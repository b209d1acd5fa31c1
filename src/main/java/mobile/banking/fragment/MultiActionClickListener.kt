/*
 * Routes a click to one of four fragment actions chosen by actionType, casting the shared
 * BaseBankingFragment target to the screen that action belongs to. Type 0 calls loadLoansIfNeeded.
 * Type 1 validates input and starts a revoke search on the view model's IO context behind a
 * connectivity check. Type 2 posts a Shahkar registration request, and every other type shares the
 * fragment's root layout through a coroutine on the main dispatcher.
 */
package mobile.banking.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobile.banking.rest.entity.DigitalSignShahkarRequestEntity
import mobile.banking.util.AppUtils
import mobile.banking.util.ShareViewTask as ShareViewCoroutine
import mobile.banking.viewmodel.DigitalChequeRevokeSearchCoroutine
import mobile.banking.viewmodel.connectivityCheckCoroutine

class MultiActionClickListener(
    private val target: BaseBankingFragment,
    private val actionType: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // actionType must match the target's concrete fragment class, or the cast in that branch
        // throws ClassCastException.
        when (actionType) {
            0 -> (target as SamatLoanInquiryListFragment).loadLoansIfNeeded()

            1 -> {
                val fragment = target as SearchBelnotixIdFragment
                // Invalid input or an invalid Belnotix number stops the click before any request
                // starts.
                if (!fragment.viewModel.isInputValid()) return
                val viewModel = fragment.viewModel
                val belnotixNumber = viewModel.currentBelnotixNumber()
                if (!viewModel.validateBelnotixNumber(belnotixNumber)) {
                    return
                }
                // The search runs in viewModelScope, so it is tied to the view model's lifetime
                // rather than the fragment's. DigitalChequeRevokeSearchCoroutine is run through
                // connectivityCheckCoroutine, which also receives responseEvent.
                viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) {
                    connectivityCheckCoroutine(viewModel, viewModel.responseEvent) { DigitalChequeRevokeSearchCoroutine(viewModel)() }
                }
            }

            2 -> {
                val fragment = target as ShahkarAuthenticationFragment
                try {
                    if (fragment.isInputValid()) {
                        // initialized is cleared and loading shown before the request is posted.
                        // The entity takes the device id, then the second field's text, then the
                        // first field's text.
                        fragment.initialized = false
                        fragment.setLoading(true)
                        val viewModel = fragment.viewModel
                        val entity = DigitalSignShahkarRequestEntity(AppUtils.getDeviceId(), fragment.binding.secondEditText.text.toString(), fragment.binding.firstEditText.text.toString())
                        viewModel.registerLiveData.postValue(entity)
                    }
                } catch (e: Exception) {
                    io.sentry.c.t(ShahkarAuthenticationFragment::class.java, e)
                }
            }

            else -> {
                val fragment = target as ShareQRCodeForLoansFragment
                val shareLayout = fragment.binding.rootLayout
                val coroutineScope = fragment.lifecycleScope
                // Failures while starting the share job are ignored
                try {
                    // The job runs on Dispatchers.Main inside lifecycleScope, so it is cancelled
                    // when the fragment's lifecycle is destroyed.
                    coroutineScope.launch(
                        Dispatchers.Main,
                        block = ShareViewCoroutine(shareLayout, shareLayout, "generate QR for pay loanreceipt", null),
                    )
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }
}
