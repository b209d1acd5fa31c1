/*
 * Collects a card serial on the second level of the authentication flow and hands the view model's
 * answers to CardSerialAuthenticationCallback. onCreateView inflates the binding, resets the
 * button and marks the level, and only then calls super. initViews focuses the input and wires the
 * button to checkInternetConnection, which checks only the serial's length. The lateinit binding
 * must be assigned before any other member reads it.
 */
package mobile.banking.fragment

import mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.switchMap
import mobile.banking.databinding.AuthenticationCalnoVexBinding as FragmentCardSerialAuthenticationBinding
import mob.banking.android.R
import mobile.banking.activity.AuthenticationActivity
import mobile.banking.viewmodel.AuthenticationViewModel

class CardSerialAuthenticationFragment :
    Hilt_CardSerialAuthenticationFragment(R.layout.fragment_card_serial_authentication) {

    val viewModel: AuthenticationViewModel by viewModels()

    lateinit var binding: FragmentCardSerialAuthenticationBinding

    var shouldRefresh = false

    override fun initViews(view: View) {
        binding.editText.requestFocus()
        binding.buttonWithProgress.button.setOnClickListener { checkInternetConnection() }
    }

    override fun setupData() {
        // The card-serial answer arrives on progressLiveData (AuthenticationSelector case 3, where
        // AuthenticationCardSerialSuspend posts it); CardSerialAuthenticationCallback routes it (kind 0)
        // and the error strings (kind 1).
        viewModel.progressLiveData
            .observe(viewLifecycleOwner) { if (it is DigitalSignAuthenticationStateResponse) CardSerialAuthenticationCallback(this, 0)(it) }

        // String values go to the callback's error kind; any other value only ends the loading
        // state.
        viewModel.mappedUserLiveData.observe(viewLifecycleOwner) { if (it is String) CardSerialAuthenticationCallback(this, 1)(it) else setLoading(false) }
    }

    override fun setupListeners() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // setLoading reads the binding, so the binding is assigned before the button is reset.
        binding = inflateBinding(layoutId, container) as FragmentCardSerialAuthenticationBinding

        setLoading(false)
        // Card serial entry is the second step of the authentication flow
        (activity as AuthenticationActivity).binding.levelNavigationLayout.setActiveLevel(2)

        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun checkInternetConnection(): Boolean {
        // Validates the trimmed serial length and not connectivity: "1234567" gives 7 characters,
        // which shows the dialog and returns false, while "12345678" returns true.
        if (binding.editText.text.trim().length < 8) {
            val title = getString(R.string.digital_authentication_cardSerial_title_error)
            val message = getString(R.string.digital_authentication_cardSerial_message_error)
            showAlertDialog(title, message)
        } else {
            return true
        }

        return false
    }

    /**
     * Switches the button's spinner on or off and swaps its label between the busy text and the
     * continue text.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.buttonWithProgress.loading = true
            binding.buttonWithProgress.msg = getString(R.string.alert_Busy)
        } else {
            binding.buttonWithProgress.loading = false
            binding.buttonWithProgress.msg = getString(R.string.cmd_continue)
        }
    }
}
