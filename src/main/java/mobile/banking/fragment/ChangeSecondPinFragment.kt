/*
 * Runs the second-PIN change screen, following the same submit path as the first-PIN screen but
 * with second-PIN hints, titles and the changePin call. onViewCreated requests the second-PIN card
 * check. The card check's state then enables or disables the change button, and only non-blank
 * errors are shown. Both the inner button and the PIN clickable build the same request, and Java
 * code submits through handleClick.
 */
package mobile.banking.fragment

import mobile.banking.viewmodel.changePin
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import android.os.Bundle
import android.view.View
import io.sentry.c
import mob.banking.android.R
import mobile.banking.rest.entity.ChangePinRequestEntity

class ChangeSecondPinFragment : ChangePinBaseFragment() {

    /** The screen's arguments as the card-OTP observer reads them: the card the host was opened for. */
    val args: ChangeSecondPinFragmentArgs
        get() = ChangeSecondPinFragmentArgs(host.card)

    override fun getSuccessMessage(): String =
        getString(R.string.change_second_pin_success_message)

    override fun init(view: View) {
        super.init(view)
        // Second-PIN mode and the title set here must match the changePin (second-PIN service) call and the busy
        // label in enableOrDisableChangeButtonLoadingButton.
        binding.pinCard.setPinHints(false)
        // The `!!` throws a NullPointerException if no host is attached when init runs.
        host!!.binding.titleText.text = getString(R.string.change_second_pin_title)

        binding.innerBinding.button.setOnClickListener {

            (if (!isPinPolicyValid()) { getString(R.string.change_second_pin_policy_length_message) } else checkPolicy())?.let {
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

                    // changePin runs as a view model extension in its scope on the IO context, so
                    // it outlives this view.
                    viewModelScope.launch(coroutineContextIO()) {
                        changePin(unsignedChangePinRequest)
                    }
                }
            }
        }
    }

    override fun liveDataObserver() {
        super.liveDataObserver()

        viewModel.pinChangeError.observe(viewLifecycleOwner) {
            // Null, empty and whitespace-only errors are ignored.
            if (!it.isNullOrBlank())
                showError(it, false)
        }

        // The card check's button state (false when the card may not change its second PIN).
        viewModel.cardInfoState.observe(viewLifecycleOwner) { error ->
            changeEnableOrDisableChangePinButton(error == true)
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
                binding.innerBinding.msg = getString(R.string.change_second_pin_title)
            }
        } catch (io: Exception) {
            c.t(ChangeSecondPinFragment::class.java, io)
        }
    }

    override fun setUpForm() {
        super.setUpForm()
        setOkButtonValues(binding.innerBinding, getString(R.string.change_second_pin_title), false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // false selects the second-PIN card check; the first-PIN screen passes true.
        viewModel.requestPinChange(false)

        // Repeats the button's checks and request exactly, so both entry points must change
        // together.
        pinBinding.clickable.setOnClick {
            (if (!isPinPolicyValid()) { getString(R.string.change_second_pin_policy_length_message) } else checkPolicy())?.let {
                showError(it, false)
                return@setOnClick
            }

            if (validate()) {
                viewModel.apply {
                    val oldPin = binding.pinCard.getOldPin()
                    val newPin = binding.pinCard.getNewPin()

                    val unsignedChangePinRequest = ChangePinRequestEntity(
                        getCardNumberDigits(), oldPin, newPin)

                    viewModelScope.launch(coroutineContextIO()) {
                        changePin(unsignedChangePinRequest)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The second PIN change's submit from Java (ChangeSecondPinClickListener kind 0): the same checks and request as the
         * screen's button, whose click runs them.
         */
        @JvmStatic
        fun handleClick(fragment: ChangeSecondPinFragment) {
            // performClick runs the listener that init sets, so this submits only after init has
            // run.
            fragment.binding.innerBinding.button.performClick()
        }
    }
}
