package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import mobile.banking.databinding.TwoEditTextBinding2
import mob.banking.android.R
import mobile.banking.viewmodel.AuthenticationViewModel

@Suppress("SameParameterValue")
class ShahkarAuthenticationFragment:
    HiltBaseFragmentShahkar(R.layout.fragment_shahkar_authentication) {

    lateinit var binding: TwoEditTextBinding2
    val viewModel by viewModels<AuthenticationViewModel>()
    var isFirstLoad = true

    override fun initViews(view: View) {
        binding.headerBinding.button.setOnClickListener {
            // Tapping the header pushes an empty user model into the view model.
            viewModel.shahkarAuthenticationMutableLiveData.value = ShahkarUserModel()
        }
    }

    override fun setupData() {
        try {
            // A register result always clears the loading state first, so the button text returns
            // to continue even when the request failed.
            viewModel.mappedRegisterLiveData.observe(viewLifecycleOwner) {
                setLoading(false)
                if (!it.isSuccess) {
                    showAlertDialog(null, it.message)
                }
            }
            viewModel.mappedUserLiveData.observe(viewLifecycleOwner) {
                // A null flag counts as inactive and routes to the password screen.
                if (it.isActiveShahkarAuth == true)
                    findNavController().navigate(R.id.shahkar_inquiry_fragment)
                else
                    findNavController().navigate(R.id.auth_password_fragment)
            }
        } catch (e: Exception) {
            io.sentry.c.t(ShahkarAuthenticationFragment::class.java, e)
        }
    }

    override fun setupListeners() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be set here before initViews or setLoading touch it, since it is
        // lateinit.
        binding = inflateBinding(layoutId, container) as TwoEditTextBinding2
        setLoading(false)
        return binding.root
    }

    override fun checkInternetConnection(): Boolean {
        // The mobile number must have at least 11 characters after trimming and start with "09";
        // the prefix check runs on the untrimmed text, so a leading space fails it.
        if (binding.firstEditText.text.trim().length < 11 || !binding.firstEditText.text.startsWith("09")) {
            showAlertDialog(
                getString(R.string.digital_authentication_mobilenumber_title_error),
                getString(R.string.digital_authentication_mobilenumber_message_error)
            )
            return false
        }
        // Only the length of the national code is checked here, at least 10 characters after
        // trimming; its digits are not validated.
        if (binding.secondEditText.text.trim().length < 10) {
            showAlertDialog(
                getString(R.string.activation_Alert8),
                getString(R.string.digital_authentication_nationalcode_message_error)
            )
            return false
        }
        // Returning true lets the caller proceed only when both fields passed.
        return true
    }


    /**
     * Switches the header button between its busy and continue text together with the loading
     * flag.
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
