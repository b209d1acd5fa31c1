/*
 * A bottom sheet that shows whether a digital cheque book is active and lets the user request
 * activation, deactivate it or update the profile. On view creation it labels the main button and
 * starts an inquiry. Four observers on the view model's flows map LOADING, SUCCESS and ERROR onto
 * switching between the loading view and the content layout. The inquiry result picks the active
 * or inactive layout through changeViewBaseActivationStatus, which the deactivation and
 * profile-update observers also call. Requests start only after checkInternet passes, and they run
 * on the view model's scope with its IO context.
 */
package mobile.banking.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import mob.banking.android.R
import mobile.banking.databinding.ButtonWithProgressBinding
import mobile.banking.databinding.DigitalChequeBinding
import mobile.banking.enums.BlackUncodedStatus
import mobile.banking.enums.OpaqueGreenUncodedStatus
import mobile.banking.enums.LoadState2
import mobile.banking.rest.entity.CustomerInquiryResponseEntity
import mobile.banking.util.Resource
import mobile.banking.util.ResultState
import mobile.banking.util.ToastUtil
import mobile.banking.util.AppUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mobile.banking.rest.entity.ActivationInquiryResponseEntity
import mobile.banking.viewmodel.DigitalChequeViewModel
import mobile.banking.viewmodel.UpdateProfileCoroutine
import mobile.banking.viewmodel.activateChequeBook
import mobile.banking.viewmodel.connectivityCheckCoroutine
import mobile.banking.viewmodel.deactivateDigitalCheque
import mobile.banking.viewmodel.digitalChequeActivationCoroutine

@AndroidEntryPoint
class DigitalQuataLioBottomSheetDialog : Hilt_DigitalQuataLioBottomSheetDialog() {

    /**
     * Assigned in onCreateView, so every use before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DigitalChequeBinding
    /**
     * Scoped to this fragment and created lazily on first access.
     */
    private val viewModel: DigitalChequeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, for the bottom sheet theme to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned root to its container
        // itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_state_digital_cheque_sheet,
            container,
            false
        )
        // The cast throws ClassCastException if the layout's root is not a ViewGroup.
        AppUtils.applyFont(binding.root as ViewGroup)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing false shows the given label instead of the busy message.
        setOkButtonValues(
            binding.progressInclude,
            getString(R.string.digital_cheque_book_activation_request),
            false
        )
        // Starts the first inquiry, and tapping the loading view repeats the same inquiry, for
        // example after an offline error.
        requestState()
        binding.loadingView.setOnClick { requestState() }
        binding.progressInclude.button.setOnClickListener {
            // The launch uses viewModelScope, so the request is not cancelled when this view is
            // destroyed.
            if (checkInternet()) viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) { viewModel.digitalChequeActivationCoroutine() }
        }
        binding.retryButton.setOnClickListener {
            if (checkInternet()) viewModel.deactivateDigitalCheque()
        }
        binding.secondaryButton.setOnClickListener {
            if (checkInternet()) viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) { UpdateProfileCoroutine(viewModel) }
        }
        // Each observer is bound to viewLifecycleOwner, so it stops receiving when the view is
        // destroyed and is registered again when the view is recreated.
        inquiryDigitalChequeBookObserving()
        activationDigitalChequeBookObserving()
        updateUserProfileObserving()
        deactivationDigitalChequeBookObserving()
    }

    private fun inquiryDigitalChequeBookObserving() {
        viewModel.inquiryEventFlow.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResultState.LOADING -> {
                    showLoading(LoadState2.Loading)
                }
                ResultState.SUCCESS -> {
                    // A SUCCESS with null data calls nothing here, so the loading view stays on
                    // screen.
                    resource.data?.let {
                        // The cast throws ClassCastException if data is any other type.
                        changeViewBaseActivationStatus(checkInquiryActivation((it as ActivationInquiryResponseEntity).customerInquiry))
                        showLoading(LoadState2.Success)
                    }
                }
                ResultState.ERROR -> {
                    showLoading(LoadState2.Error)
                }
                else -> {}
            }
        }
    }

    private fun activationDigitalChequeBookObserving() {
        // This observer watches stopChequeFlow even though it handles the activation request.
        viewModel.stopChequeFlow.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResultState.LOADING -> {
                    showLoading(LoadState2.Loading)
                }
                ResultState.SUCCESS -> {
                    showLoading(LoadState2.Success)
                    // The alert is shown before dismiss() while the fragment is still attached,
                    // because requireActivity() throws once it is detached.
                    showSuccessActivationRequestDialog()
                    dismiss()
                }
                ResultState.ERROR -> {
                    // Errors hide the loading view directly instead of calling showLoading, so the
                    // content stays usable and the loading view never enters its Error state. A
                    // null message falls back to the generic server error text.
                    binding.loadingView.setVisibility(View.GONE)
                    binding.rootLayout.setVisibility(View.VISIBLE)
                    ToastUtil.showToast(
                        requireActivity(),
                        Toast.LENGTH_SHORT,
                        resource.message
                            ?: getString(R.string.server_error),
                        ToastUtil.ToastType.Fail
                    )
                }

                else -> {}
            }
        }
    }

    private fun deactivationDigitalChequeBookObserving() {
        viewModel.stopChequeErrorFlow.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResultState.LOADING -> {
                    showLoading(LoadState2.Loading)
                }
                ResultState.SUCCESS -> {
                    showLoading(LoadState2.Success)
                    // After deactivation succeeds, the inactive layout is shown and the activation
                    // button becomes visible again.
                    changeViewBaseActivationStatus(false)
                }
                ResultState.ERROR -> {
                    binding.loadingView.setVisibility(View.GONE)
                    binding.rootLayout.setVisibility(View.VISIBLE)
                    // On failure the active layout is restored, because the cheque book is still
                    // treated as active.
                    changeViewBaseActivationStatus(true)
                    ToastUtil.showToast(
                        requireActivity(),
                        Toast.LENGTH_SHORT,
                        resource.message
                            ?: getString(R.string.server_error),
                        ToastUtil.ToastType.Fail
                    )
                }

                else -> {}
            }
        }
    }

    private fun updateUserProfileObserving() {
        // This observer handles the profile update started by the secondary button.
        viewModel.chequeBookErrorFlow.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResultState.LOADING -> {
                    showLoading(LoadState2.Loading)
                }
                ResultState.SUCCESS -> {
                    showLoading(LoadState2.Success)
                    ToastUtil.showToast(
                        requireActivity(),
                        Toast.LENGTH_SHORT,
                        getString(R.string.update_profile_success_toast_message),
                        ToastUtil.ToastType.Success
                    )
                    dismiss()
                }
                ResultState.ERROR -> {
                    binding.loadingView.setVisibility(View.GONE)
                    binding.rootLayout.setVisibility(View.VISIBLE)
                    changeViewBaseActivationStatus(true)
                    ToastUtil.showToast(
                        requireActivity(),
                        Toast.LENGTH_SHORT,
                        resource.error?.errorMessage ?: getString(R.string.update_profile_fail_toast_message),
                        ToastUtil.ToastType.Fail
                    )
                }
                else -> {}
            }
        }
    }

    private fun requestState() {
        if (checkInternet()) {
            // The inquiry flow passed here is the one inquiryDigitalChequeBookObserving watches.
            viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) { connectivityCheckCoroutine(viewModel, viewModel.inquiryEventFlow) { viewModel.activateChequeBook() } }
        } else {
            // When offline, the loading view shows its Error state, and tapping it calls
            // requestState again.
            showLoading(LoadState2.Error)
        }
    }


    /**
     * Success and Empty make the loading view INVISIBLE, so it keeps its layout space. Any state
     * not listed leaves the views unchanged.
     */
    private fun showLoading(stateEnum: LoadState2) {
        when (stateEnum) {
            LoadState2.Success, LoadState2.Empty -> {
                binding.rootLayout.setVisibility(View.VISIBLE)
                binding.loadingView.setVisibility(View.INVISIBLE)
            }
            LoadState2.Loading -> {
                binding.rootLayout.setVisibility(View.INVISIBLE)
                binding.loadingView.setVisibility(View.VISIBLE)
                binding.loadingView.setState(LoadState2.Loading)
            }
            LoadState2.Error -> {
                binding.rootLayout.setVisibility(View.INVISIBLE)
                binding.loadingView.setVisibility(View.VISIBLE)
                binding.loadingView.setState(LoadState2.Error)
            }
            else -> {}
        }
    }

    /**
     * true hides the activation button container and shows the footer in green; false shows the
     * button, hides the footer and styles the status text in black.
     */
    private fun changeViewBaseActivationStatus(isActive: Boolean) {
        if (isActive) {
            binding.progressInclude.container.setVisibility(View.GONE)
            binding.statusText.setText(
                getString(R.string.active)
            )
            binding.statusText.statusStyle = OpaqueGreenUncodedStatus.OPAQUE_GREEN_UNCODED
            binding.footerLayout.setVisibility(View.VISIBLE)
            binding.messageText.setText(
                getString(R.string.digital_cheque_book_state_active_description)
            )
        } else {
            binding.progressInclude.container.setVisibility(View.VISIBLE)
            binding.statusText.setText(
                getString(R.string.deactivate)
            )
            binding.statusText.statusStyle = BlackUncodedStatus.BLACK_UNCODED
            binding.footerLayout.setVisibility(View.GONE)
            binding.messageText.setText(
                getString(R.string.digital_cheque_book_state_deactivate_description)
            )
        }
    }

    /**
     * Only status 1 counts as active. For example, status 0, any other value or a null customer
     * gives false, which leads to the inactive layout.
     */
    private fun checkInquiryActivation(customer: CustomerInquiryResponseEntity?): Boolean =
        customer?.status == 1

    /**
     * The alert is not cancelable, so it closes only through its neutral button.
     */
    private fun showSuccessActivationRequestDialog() {
        AppUtils.createAlertDialogBuilder(requireActivity())
            .setTitle(getString(R.string.digital_cheque_book_title_success_activation_request_message))
            .setMessage(getString(R.string.digital_cheque_book_text_success_activation_request_message))
            .setCancelable(false)
            .setNeutralButton(
                getString(R.string.understood)
            ) { dialog, _ ->
                dialog?.dismiss()
            }
            .show()
    }

    /**
     * With progress true, the busy message replaces the text. For example, (binding, "Activate",
     * false) shows "Activate" without the spinner.
     */
    fun setOkButtonValues(
        view: ButtonWithProgressBinding,
        text: String,
        progress: Boolean
    ) {
        view.setLoading(progress)
        if (progress) {
            view.setMsg(getString(R.string.alert_Busy))
        } else {
            view.setMsg(text)
        }
    }

}
