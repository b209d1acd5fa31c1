/*
 * Runs the first-PIN change screen on top of ChangePinBaseFragment. onViewCreated asks the view
 * model for the first-PIN card check. Both the inner button and the PIN clickable then run the
 * same steps: a policy message stops the submit with an error; otherwise validate() gates a
 * ChangePinRequestEntity that changePinJob sends on the IO context. Result and error observers
 * clear the button's loading state. Java code submits through submitChangePin, which clicks the
 * button.
 */
package mobile.banking.fragment

import mobile.banking.viewmodel.changePinJob
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import android.os.Bundle
import android.view.View
import io.sentry.c
import mob.banking.android.R
import mobile.banking.rest.entity.ChangePinRequestEntity

class ChangeFirstPinFragment : ChangePinBaseFragment() {

    /** The first-PIN form's data: the card check (card list, its state), as requestPinChange(true) runs it. */
    suspend fun fetchData() = mobile.banking.viewmodel.ChangePinCardCheckSuspend(viewModel, true)

    override fun getSuccessMessage(): String =
        getString(R.string.change_first_pin_success_message)

    override fun init(view: View) {
        super.init(view)
        // First-PIN mode and the title set here must match the changePinJob (first-PIN service) call below, and the
        // busy label restored in enableOrDisableChangeButtonLoadingButton.
        binding.pinCard.setPinHints(true)
        // The `!!` throws a NullPointerException if no host is attached when init runs.
        host!!.binding.titleText.text = getString(R.string.change_first_pin_title)

        binding.innerBinding.button.text = getString(R.string.change_first_pin_title)
        binding.innerBinding.button.setOnClickListener {

            (if (!isPinPolicyValid())
                getString(R.string.change_first_pin_policy_length_message) else checkPolicy())?.let {
                showError(it, false)
                return@setOnClickListener
            }

            if (validate()) {
                viewModel.apply {
                    val oldPin = binding.pinCard.getOldPin()
                    val newPin = binding.pinCard.getNewPin()
                    // The request carries the card's digits, the current PIN and the new PIN, in
                    // that order.
                    val unsignedChangePinRequest = ChangePinRequestEntity(getCardNumberDigits(),
                        oldPin,
                        newPin)

                    // The job runs in the view model's scope, so it outlives this view;
                    // `this@apply` passes the view model itself to changePinJob.
                    viewModelScope.launch(coroutineContextIO()) { changePinJob(this@apply, unsignedChangePinRequest) }
                }
            }
        }
    }

    override fun liveDataObserver() {
        super.liveDataObserver()

        // Any emitted result clears loading, whatever its value.
        viewModel.pinChangeResult.observe(viewLifecycleOwner) {
            enableOrDisableChangeButtonLoadingButton(false)
        }

        viewModel.pinChangeError.observe(viewLifecycleOwner) { error ->
            enableOrDisableChangeButtonLoadingButton(false)
            // A null error only resets the button, and a non-null one is also shown.
            error?.let { showError(it, false) }
        }
    }

    override fun setUpForm() {
        super.setUpForm()
        setOkButtonValues(binding.innerBinding, getString(R.string.change_first_pin_title), false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // true selects the first-PIN card check; the second-PIN screen passes false.
        viewModel.requestPinChange(true)

        // Repeats the button's checks and request exactly, so the two entry points must be kept in
        // step.
        pinBinding.clickable.setOnClick {
            (if (!isPinPolicyValid())
                getString(R.string.change_first_pin_policy_length_message) else checkPolicy())?.let {
                showError(it, false)
                return@setOnClick
            }

            if (validate()) {
                viewModel.apply {
                    val oldPin = binding.pinCard.getOldPin()
                    val newPin = binding.pinCard.getNewPin()
                    val unsignedChangePinRequest = ChangePinRequestEntity(getCardNumberDigits(),
                        oldPin,
                        newPin)

                    viewModelScope.launch(coroutineContextIO()) { changePinJob(this@apply, unsignedChangePinRequest) }
                }
            }
        }
    }

    override fun enableOrDisableChangeButtonLoadingButton(isLoading: Boolean) {
        // Failures while updating the button are caught and passed to c.t with this class instead
        // of being thrown.
        try {
            if (isLoading) {

                binding.innerBinding.loading = true
                binding.innerBinding.msg = getString(R.string.alert_Busy)
            } else {
                binding.innerBinding.loading = false
                binding.innerBinding.msg = getString(R.string.change_first_pin_title)
            }
        } catch (io: Exception) {
            c.t(ChangeFirstPinFragment::class.java, io)
        }
    }

    companion object {
        /**
         * The first PIN change's submit from Java (ChangeFirstPinClickListener, any action but 0): the same checks and request as the
         * screen's button, whose click runs them.
         */
        @JvmStatic
        fun submitChangePin(fragment: ChangeFirstPinFragment) {
            // performClick runs the listener that init sets, so this submits only after init has
            // run.
            fragment.binding.innerBinding.button.performClick()
        }
    }
}
