/*
 * Lets the user look up a Belnotix cheque either by Belnotix ID or by series and serial, with a QR
 * scan that can fill the chosen field. Tapping the first row's left image asks for the camera
 * permission. A granted result opens ScanBelnotixChequeQRActivity, and its "SCAN_RESULT" extra is
 * written into the first or second row according to viewModel.checkedBelnotixId. Text watchers and
 * the view model's validity observer enable or dim the button. onClick re-posts validity and
 * launches SearchChequeCoroutine on the view model's scope. Both launchers are registered in
 * setupListeners; until then the null-safe launch calls do nothing.
 */
package mobile.banking.fragment

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import mobile.banking.activity.ScanBelnotixChequeQRActivity
import mobile.banking.databinding.InquiryBelnotixBinding
import io.sentry.c
import mob.banking.android.R
import mobile.banking.view.TextRowComponent
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.InquiryBelnotixIDAndSeriesSerialChequeViewModel
import mobile.banking.viewmodel.SearchChequeCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class InquiryBelnotixIDAndSeriesSerialFragment :
    Hilt_InquiryBelnotixIDAndSeriesSerialFragment(R.layout.fragment_inquiry_belnotix_id_and_series_serial),
    View.OnClickListener {

    val viewModel: InquiryBelnotixIDAndSeriesSerialChequeViewModel by viewModels()

    /**
     * Null until initViews stores the first row's left image here.
     */
    private var qrIcon: ImageView? = null
    lateinit var binding: InquiryBelnotixBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The lateinit binding must be assigned here, because every later setup method reads it.
        binding = inflateBinding(layoutId, container) as InquiryBelnotixBinding
        return binding.root
    }

    override fun initViews(view: View) {
        showBusyOrMessage(binding.buttonBinding, getString(R.string.inquiry_belnotixID_seriesSerial_inquiry), false)
        binding.firstInputRow.getImageLeft().setImageResource(R.drawable.ic_qr_code)
        // The left image of the Belnotix ID row doubles as the QR scan trigger.
        qrIcon = binding.firstInputRow.getImageLeft()
        qrIcon?.visibility = View.VISIBLE
        qrIcon?.setOnClickListener {
               requestPermission()
        }
    }

    /**
     * Stays null until setupListeners registers it, so a tap made before then requests nothing.
     */
    var permissionLauncher: ActivityResultLauncher<String>? = null
    private fun requestPermission() {
        permissionLauncher?.launch(Manifest.permission.CAMERA)
    }

    /** The camera permission is granted: opens the QR scanner, as the permission launcher's granted result does. */
    fun onCameraPermissionGranted() {
        // Launches only if setupListeners has already registered startActivityLauncher.
        startActivityLauncher?.launch(Intent(context, ScanBelnotixChequeQRActivity::class.java))
    }

    var startActivityLauncher: ActivityResultLauncher<Intent>? = null

    val permissions = arrayOf(
        Manifest.permission.CAMERA,
    )

    override fun setupListeners() {
        // A granted permission opens the scanner the same way onCameraPermissionGranted does, and
        // a denial shows the Permission_Denied dialog.
        val permissionResult: (Boolean) -> Unit = {
            if (it) {
                val intent = Intent(context, ScanBelnotixChequeQRActivity::class.java)
                startActivityLauncher?.launch(intent)
            } else {
                showErrorDialog(getString(R.string.Permission_Denied), false)
            }
        }
        // AndroidX requires activity-result launchers to be registered before the fragment moves
        // past CREATED; a later call throws.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), permissionResult)
        try {
            // A registration failure is caught and passed to c.t, which leaves
            // startActivityLauncher null and makes scanning do nothing.
            startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A cancelled scan or a missing result intent leaves both fields untouched.
                if (it.resultCode == RESULT_OK) {
                    val intent = it.data
                    intent?.let { data ->
                        if (viewModel.checkedBelnotixId == true) {
                            binding.firstInputRow.binding.searchInput.setText(data.getStringExtra("SCAN_RESULT"))
                        } else {
                            binding.secondInputRow.binding.searchInput.setText(data.getStringExtra("SCAN_RESULT"))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            c.t(InquiryBelnotixIDAndSeriesSerialFragment::class.java, e)
        }
        try {
            // In ID mode the button depends only on this field: typing "1" enables it, and
            // clearing the field disables it.
            binding.firstInputRow.binding.searchInput.doAfterTextChanged { editable ->
                setEnabledWithAlpha(
                    binding.buttonBinding.button,
                    !editable.isNullOrEmpty(),
                )
            }
            // The second row enables the button only when the third row also has text: with third
            // "12", an empty second row disables it and "345" enables it.
            binding.secondInputRow.binding.searchInput.doAfterTextChanged { editable ->
                setEnabledWithAlpha(
                    binding.buttonBinding.button,
                    binding.thirdInputRow.binding.searchInput.text.toString().isNotEmpty() &&
                            !editable.isNullOrEmpty(),
                )
            }
        } catch (e: Exception) {
            c.t(InquiryBelnotixIDAndSeriesSerialFragment::class.java, e)
        }
        // The button and its container start disabled at 0.3 alpha until a watcher or the validity
        // observer changes them.
        setEnabledWithAlpha(binding.buttonBinding.button, false)
        setEnabledWithAlpha(binding.buttonBinding.container, false)
        val editTextSerial = binding.thirdInputRow.binding.searchInput
        val editTextBelnotix = binding.secondInputRow.binding.searchInput
        // The third row's watcher is also given the second row's field.
        editTextSerial.addTextChangedListener(SeriesSerialTextWatcher(editTextSerial, editTextBelnotix, InquiryBelnotixSeriesHandler(this, 0)))
        // The radio choice switches the visible rows and the title (setQrVisible stores it in the
        // view model, whose validity observer in setupData locks or unlocks the button).
        binding.segmentedGroup.setOnCheckedChangeListener(RadioCheckedChangeListener(this, 2))
        // The Belnotix ID and serial fields write their text into the view model's request.
        binding.firstInputRow.binding.searchInput.addTextChangedListener(InquiryBelnotixSerialTextWatcher(this, 0))
        // The indices 0 and 1 tell the two watchers apart; they feed the first and second rows
        // respectively.
        binding.secondInputRow.binding.searchInput.addTextChangedListener(InquiryBelnotixSerialTextWatcher(this, 1))
    }

    /**
     * A disabled view is dimmed to 30% opacity rather than hidden, so the layout does not shift.
     */
    private fun setEnabledWithAlpha(view: View, enable: Boolean) {
        if (enable) {
            view.isEnabled = true
            view.alpha = 1.0f
        } else {
            view.isEnabled = false
            view.alpha = 0.3f
        }
    }

    override fun registerBackCallback() {
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed. Because
        // the callback is enabled, it always consumes the back press, so with no connection the
        // press does nothing.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (checkInternetConnection())
                    backAction()
            }
        })
    }

    override fun setupData() {
        // Both observers follow the view lifecycle, so they detach when the view is destroyed and
        // attach again when it is recreated.
        viewModel.helper.observe(viewLifecycleOwner) { InquiryBelnotixSeriesHandler(this, 2)(it) }
        viewModel.validity.observe(viewLifecycleOwner) { InquiryBelnotixSeriesHandler(this, 1)(it) }
    }

    private fun handler(state: ResultResponse<GroupedChequeHelper, RefreshJwtException?>?) {
        try {
            startBackgroundTask()
            when (state) {
                is ResultResponse.Success -> {
                    try {
                        val responseObject = state.value
                        if (state.isLoadedFromCache) {
                            return
                        }
                        addReceiptFragmentAnimation(
                            InquiryBelnotixFragment.newInstance(responseObject),
                        )
                        viewModel.helper.postValue(null)
                    } catch (ex: Exception) {
                        c.t(InquiryBelnotixIDAndSeriesSerialFragment::class.java, ex)
                    }
                }
                is ResultResponse.Error<*> -> {
                    showBusyOrMessage(binding.buttonBinding, state.cause.message, true)
                    viewModel.helper.postValue(null)
                }
                is ResultResponse.RefreshJWT -> {
                    showBusyOrMessage(binding.buttonBinding, getString(R.string.res_0x7f1300cb_error_connection), true)
                    viewModel.helper.postValue(null)
                }
                else -> {}
            }
        } catch (e: Exception) {
            c.t(InquiryBelnotixIDAndSeriesSerialFragment::class.java, e)
        }
    }

    fun startBackgroundTask() {
        try {
            requireActivity().runOnUiThread(
                Thread {
                    try {
                        showBusyOrMessage(
                            binding.buttonBinding,
                            getString(R.string.inquiry_belnotixID_seriesSerial_inquiry),
                            false,
                        )
                        binding.buttonBinding.button.visibility = VISIBLE
                        binding.buttonBinding.progressBar.visibility = GONE
                    } catch (e: Exception) {
                        e.message
                    }
                },
            )
        } catch (ex: Exception) {
            try {
                InquiryBelnotixIDAndSeriesSerialFragment::class.simpleName
                ex.message
            } catch (e: Exception) {
                c.t(InquiryBelnotixIDAndSeriesSerialFragment::class.java, e)
            }
        }
    }

    fun setQrVisible(boolean: Boolean) {
        // Stores the mode in the view model, which re-posts validity for the chosen fields.
        viewModel.updateValidity(boolean)
        // True shows only the Belnotix ID row; false shows only the series and serial layout.
        binding.firstInputRow.visibility = if (boolean) {
            VISIBLE
        } else {
            GONE
        }
        binding.containerLayout.visibility = if (boolean) {
            GONE
        } else {
            VISIBLE
        }
    }

    private fun backAction() {
        try {
            // Resets helper before the activity finishes.
            viewModel.helper.postValue(null)
            activity?.finish()
        } catch (e: Exception) {
            c.t(InquiryBelnotixIDAndSeriesSerialFragment::class.java, e)
        }
    }

    fun updateRowSelection(
        selectedRowComponent: TextRowComponent,
        unselectedRowComponent: TextRowComponent,
    ) {
        // With Belnotix ID checked, the unselected row shows its title and copies on click; otherwise
        // the selected row does.
        if (viewModel.checkedBelnotixId == true) {
            TextRowComponent.setTitleVisible(selectedRowComponent, false)
            TextRowComponent.setTitleVisible(unselectedRowComponent, true)
            // The listener reads the title text at click time, so it shows whatever the row
            // currently displays.
            unselectedRowComponent.binding.titleText.setOnClickListener {
                AppUtils.showMessageOnUi(unselectedRowComponent.binding.titleText.text.toString(), null)
            }
            return
        }
        TextRowComponent.setTitleVisible(unselectedRowComponent, false)
        TextRowComponent.setTitleVisible(selectedRowComponent, true)
        selectedRowComponent.binding.titleText.setOnClickListener {
            AppUtils.showMessageOnUi(selectedRowComponent.binding.titleText.text.toString(), null)
        }
    }

    override fun onClick(v: View?) {
        // Only the search button is handled; clicks from any other view fall through.
        when (v) {
            binding.buttonBinding.button ->
                if (checkInternetConnection()) {
                    // Re-posts validity for the current mode before the search; a null
                    // checkedBelnotixId is treated as series and serial mode.
                    viewModel.updateValidity(viewModel.checkedBelnotixId == true)
                    // The search runs in viewModelScope with coroutineContextIO(), so it is
                    // cancelled when the view model is cleared. The request is built at click
                    // time.
                    viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) { SearchChequeCoroutine(viewModel, viewModel.getSearchRequest()) }
                }
        }
    }
}
