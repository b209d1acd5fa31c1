/*
 * Collects a mobile number and a national code in two text fields, checks them in isInputValid,
 * and switches the header button between a busy and a continue state through setLoading. The
 * header button's click listener starts each request, and setupData wires the view model's live
 * data so replies and failures reach ShahkarAuthenticationCallback observers. binding is set in
 * onCreateView, and every method that touches the views depends on that having run first.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import mobile.banking.databinding.TwoEditTextBinding2
import mob.banking.android.R
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import mobile.banking.viewmodel.AuthenticationSelector
import mobile.banking.viewmodel.AuthenticationViewModel

@Suppress("SameParameterValue")
class ShahkarAuthenticationFragment:
    HiltBaseFragmentShahkar(R.layout.fragment_shahkar_authentication) {

    lateinit var binding: TwoEditTextBinding2
    val viewModel by viewModels<AuthenticationViewModel>()
    var initialized = true

    override fun initViews(view: View) {
        // MultiActionClickListener kind 2 validates the form and posts the Shahkar request on registerLiveData.
        binding.headerBinding.button.setOnClickListener(MultiActionClickListener(this, 2))
    }

    override fun setupData() {
        try {
            // Each Shahkar request posted on registerLiveData is sent (AuthenticationSelector case 6) and its
            // answer observed on messageLiveData (case 1), where AuthenticationShahkarSuspend posts it; failed
            // requests' messages come on mappedUserLiveData (ShahkarAuthenticationCallback kind 1).
            val value = viewModel
            // Both observers are tied to viewLifecycleOwner, so they stop delivering once the view
            // is destroyed.
            value.registerLiveData.switchMap {
                AuthenticationSelector(value, 6)(it); value.messageLiveData
            }.observe(viewLifecycleOwner, Observer(ShahkarAuthenticationCallback(this, 0)))
            viewModel.mappedUserLiveData.observe(viewLifecycleOwner, Observer(ShahkarAuthenticationCallback(this, 1)))
        } catch (e: Exception) {
            // The exception is only reported, so if it is thrown, any observer after the failing
            // step is never attached.
            io.sentry.c.t(ShahkarAuthenticationFragment::class.java, e)
        }
    }

    override fun setupListeners() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(layoutId, container) as TwoEditTextBinding2
        // Each new view starts idle, with no spinner and the continue label.
        setLoading(false)
        return binding.root
    }

    fun isInputValid(): Boolean {
        // Only minimum lengths are enforced, and the fields are checked in order, so only the
        // first failure's dialog appears. For example, "09123456789" (11 chars, starts with 09)
        // passes, while "0912345678" (10 chars) fails here.
        if (binding.firstEditText.text.trim().length < 11 || !binding.firstEditText.text.startsWith("09")) {
            showAlertDialog(
                getString(R.string.digital_authentication_mobilenumber_title_error),
                getString(R.string.digital_authentication_mobilenumber_message_error)
            )
            return false
        }
        if (binding.secondEditText.text.trim().length < 10) {
            showAlertDialog(
                getString(R.string.activation_Alert8),
                getString(R.string.digital_authentication_nationalcode_message_error)
            )
            return false
        }
        return true
    }


    /**
     * true shows the spinner with the busy text, and false restores the continue label; a failure
     * is reported rather than thrown.
     */
    fun setLoading(mustLoad: Boolean) {
        try {
            if (mustLoad) {
                binding.headerBinding.loading = true
                binding.headerBinding.msg = getString(R.string.alert_Busy)
            } else {
                binding.headerBinding.loading = false
                binding.headerBinding.msg = getString(R.string.cmd_continue)
            }
        } catch (e: Exception) {
            io.sentry.c.t(ShahkarAuthenticationFragment::class.java, e)
        }
    }
}
