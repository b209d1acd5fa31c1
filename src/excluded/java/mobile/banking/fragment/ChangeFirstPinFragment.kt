package mobile.banking.fragment

import android.os.Bundle
import android.view.View
import io.sentry.c
import mob.banking.android.R
import mobile.banking.rest.entity.ChangePinRequestEntity

class ChangeFirstPinFragment : FragmentHost() {

    override val successMessage: String
        get() = getString(R.string.change_first_pin_success_message)

    override fun initViews(view: View) {
        super.initViews(view)
        // First-PIN mode and the title set here must match the changeFirstPin call below, and the
        // busy label restored in setLoading.
        pinBinding.pinInput.setFirstPinMode(true)
        host!!.binding.titleText.text = getString(R.string.change_first_pin_title)

        pinBinding.changePinBtn.button.text = getString(R.string.change_first_pin_title)
        pinBinding.changePinBtn.button.setOnClickListener {

            (if (!isPinPolicyValid())
                getString(R.string.change_first_pin_policy_length_message) else pinValidationError())?.let {
                showErrorDialog(it, false)
                return@setOnClickListener
            }

            if (checkInternetConnection()) {
                changePinViewModel.apply {
                    val oldPin = pinBinding.pinInput.oldPin
                    val newPin = pinBinding.pinInput.newPin
                    // The request pairs the card digits with the old and new PIN from the input
                    // view. It is sent only after validation passes and the connection check
                    // returns true.
                    val unsignedChangePinRequest = ChangePinRequestEntity(cardNumberDigits,
                        oldPin,
                        newPin)

                    apiCallWithCoroutine(messageState) { changeFirstPin(unsignedChangePinRequest) }
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        changePinViewModel.pinChangeResult.observe(viewLifecycleOwner) {
            setLoading(false)
        }

        changePinViewModel.pinSubmitState.observe(viewLifecycleOwner) { error ->
            setLoading(false)
            error?.let { showErrorDialog(it.getErrorMessage(), false) }
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        configureButton(pinBinding.changePinBtn, getString(R.string.change_first_pin_title), false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tells the view model that the first PIN is the one being changed.
        changePinViewModel.requestPinChange(true)

        // The clickable area repeats the button's validation and request, so both entry points
        // behave the same.
        pinBinding.clickable.setOnClick {
            (if (!isPinPolicyValid())
                getString(R.string.change_first_pin_policy_length_message) else pinValidationError())?.let {
                showErrorDialog(it, false)
                return@setOnClick
            }

            if (checkInternetConnection()) {
                changePinViewModel.apply {
                    val oldPin = pinBinding.pinInput.oldPin
                    val newPin = pinBinding.pinInput.newPin
                    val unsignedChangePinRequest = ChangePinRequestEntity(cardNumberDigits,
                        oldPin,
                        newPin)

                    apiCallWithCoroutine(messageState) { changeFirstPin(unsignedChangePinRequest) }
                }
            }
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // Failures while updating the button, for example after the view is gone, are reported
        // through c.t instead of crashing.
        try {
            if (isLoading) {

                pinBinding.changePinBtn.loading = true
                pinBinding.changePinBtn.msg = getString(R.string.alert_Busy)
            } else {
                pinBinding.changePinBtn.loading = false
                pinBinding.changePinBtn.msg = getString(R.string.change_first_pin_title)
            }
        } catch (io: Exception) {
            c.t(ChangeFirstPinFragment::class.java, io)
        }
    }
}
