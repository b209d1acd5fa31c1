/*
 * Asks for a birth date and submits it for authentication. The button and the input field share
 * one click listener class, with kinds 0 and 1. A result with code 303 fills the field, and
 * checkInternetConnection refuses to continue while the field is empty. setupData sends each
 * request from otpLiveData and routes its answer and the mapped user to
 * BirthdayAuthenticationCallback.
 */
package mobile.banking.fragment

import mobile.banking.viewmodel.AuthenticationSelector
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import mob.banking.android.R
import mobile.banking.databinding.AuthBirthdayBinding as FragmentBirthdayAuthenticationBinding
import mobile.banking.viewmodel.AuthenticationViewModel

class BirthdayAuthenticationFragment :
    BirthdayAuthenticationFragmentBase(R.layout.fragment_birthday_authentication) {

    lateinit var binding: FragmentBirthdayAuthenticationBinding
    val viewModel: AuthenticationViewModel by viewModels()

    var dateSelected = true

    override fun initViews(view: View) {
        binding.progressButton.button.setOnClickListener(BirthdayAuthenticationClickListener(this, 0))
        binding.inputText.setOnClickListener(BirthdayAuthenticationClickListener(this, 1))
    }

    override fun setupData() {
        val value = viewModel
        // Each birth-date request posted on otpLiveData is sent (AuthenticationSelector case 7) and
        // its answer observed on errorLiveData (case 2), where BirthdayAuthenticationCoroutine posts it.
        value.otpLiveData.switchMap {
            // switchMap runs its function only while the result has an active observer. A request
            // emitted while the view is stopped is sent when the view restarts, and only the
            // latest such request is sent.
            AuthenticationSelector(value, 7)(it); value.errorLiveData
        }.observe(viewLifecycleOwner, Observer(BirthdayAuthenticationCallback(this, 0)))
        viewModel.mappedUserLiveData.observe(viewLifecycleOwner, Observer(BirthdayAuthenticationCallback(this, 1)))
    }

    override fun setupListeners() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(layoutId, container) as FragmentBirthdayAuthenticationBinding

        // Starts the button idle, showing the continue label.
        setLoading(false)

        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * Blocks continuing with an alert when no birth date was entered; it checks only the field,
     * not the network.
     */
    override fun checkInternetConnection(): Boolean {
        if (binding.inputText.text.isNullOrEmpty()) {
            val title = getString(R.string.digital_authentication_birthday_title_error)
            val message = getString(R.string.digital_authentication_birthday_message_error)
            showAlertDialog(title, message)
            return false
        }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is ignored, so any started activity that finishes with 303 fills the field.
        when (resultCode) {
            303 -> {
                binding.inputText.setText(data?.getStringExtra("date").toString())
            }
        }
    }

    fun setLoading(status: Boolean) {
        if (status) {
            binding.progressButton.apply {
                setLoading(true)
                setMsg(getString(R.string.alert_Busy))
            }
        } else {
            binding.progressButton.apply {
                setLoading(false)
                setMsg(getString(R.string.cmd_continue))
            }
        }
    }
}
