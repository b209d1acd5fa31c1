package mobile.banking.fragment

import android.os.Bundle
import android.view.View
import io.sentry.c
import mob.banking.android.R
import mobile.banking.rest.entity.ChangePinRequestEntity

class ChangeSecondPinFragment : FragmentHost() {

    override val successMessage: String
        get() = getString(R.string.change_second_pin_success_message)

    override fun initViews(view: View) {
        super.initViews(view)
        // Second-PIN mode and the title set here must match the changeSecondPin call and the busy
        // label in setLoading.
        pinBinding.pinInput.setFirstPinMode(false)
        host!!.binding.titleText.text = getString(R.string.change_second_pin_title)

        pinBinding.changePinBtn.button.setOnClickListener {

            (if (!isPinPolicyValid()) { getString(R.string.change_second_pin_policy_length_message) } else pinValidationError())?.let {
                showErrorDialog(it, false)
                return@setOnClickListener
            }

            if (checkInternetConnection()) {
                changePinViewModel.apply {
                    val oldPin = pinBinding.pinInput.oldPin
                    val newPin = pinBinding.pinInput.newPin
                    val unsignedChangePinRequest = ChangePinRequestEntity(cardNumberDigits,
                        oldPin,
                        newPin)

                    apiCallWithCoroutine(messageState) {
                        changeSecondPin(unsignedChangePinRequest)
                    }
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Blank or null error messages are ignored, so clearing the value shows no dialog.
        changePinViewModel.pinChangeError.observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank())
                showErrorDialog(it, false)
        }

        // Every card-info error emission opens a dialog, with no null check.
        changePinViewModel.cardInfoState.observe(viewLifecycleOwner) { error ->
            showErrorDialog(error.getErrorMessage(), false)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // Failures while updating the button are reported through c.t instead of crashing.
        try {
            if (isLoading) {
                pinBinding.changePinBtn.loading = true
                pinBinding.changePinBtn.msg = getString(R.string.alert_Busy)
            } else {
                pinBinding.changePinBtn.loading = false
                pinBinding.changePinBtn.msg = getString(R.string.change_second_pin_title)
            }
        } catch (io: Exception) {
            c.t(ChangeSecondPinFragment::class.java, io)
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        configureButton(pinBinding.changePinBtn, getString(R.string.change_second_pin_title), false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tells the view model that the second PIN is the one being changed.
        changePinViewModel.requestPinChange(false)

        // The clickable area repeats the button's validation and request, so both entry points
        // behave the same.
        pinBinding.clickable.setOnClick {
            (if (!isPinPolicyValid()) { getString(R.string.change_second_pin_policy_length_message) } else pinValidationError())?.let {
                showErrorDialog(it, false)
                return@setOnClick
            }

            if (checkInternetConnection()) {
                changePinViewModel.apply {
                    val oldPin = pinBinding.pinInput.oldPin
                    val newPin = pinBinding.pinInput.newPin

                    val unsignedChangePinRequest = ChangePinRequestEntity(
                        cardNumberDigits, oldPin, newPin)

                    apiCallWithCoroutine(messageState) {
                        changeSecondPin(unsignedChangePinRequest)
                    }
                }
            }
        }
    }
}
