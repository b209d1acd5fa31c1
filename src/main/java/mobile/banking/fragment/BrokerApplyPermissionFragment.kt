/*
 * Collects a broker permission request and submits it through BrokerViewModel. The broker and
 * third choice buttons open bottom sheets handed BrokerApplyPermissionCallback kinds 0 and 1. The
 * deposit button launches a picker activity whose result goes to FragmentCallback kind 1. The
 * amount field writes straight into the request held in viewModel.permissionRequest.
 * updateTermsVisibility reads that shared request and enables the terms checkbox and text only
 * when it is complete. Checking the box enables the register section, and register starts a
 * view-model coroutine whose outcome is posted to commissionEvent and handled by
 * BrokerApplyPermissionCallback kind 2.
 */
package mobile.banking.fragment

import mobile.banking.viewmodel.connectivityCheckCoroutine
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import java.math.BigDecimal

import mob.banking.android.R

import mobile.banking.databinding.AmountFormBaseBinding
import app.dialog2.BrokerSelectionSheet as AccountSheet
import mobile.banking.dialog.SelectBrokerBottomSheetDialog as BrokerSheet
import mobile.banking.activity.EntitySourceDepositSelectActivity
import mobile.banking.activity.LinkSpan
import mobile.banking.enums.AccountPermission
import mobile.banking.rest.entity.BrokerApplyPermissionRequestEntity
import mobile.banking.util.AppHelper
import mobile.banking.util.StringUtils
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.BrokerApplyPermissionCall
import mobile.banking.viewmodel.BrokerApplyPermissionCoroutine
import mobile.banking.viewmodel.BrokerViewModel

class BrokerApplyPermissionFragment : BrokerApplyPermissionFragmentBase(R.layout.fragment_broker_apply_permission),
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

    lateinit var binding: AmountFormBaseBinding
    val viewModel: BrokerViewModel by viewModels()
    lateinit var resultLauncherSelectDeposit: ActivityResultLauncher<Intent>

    companion object {
        // Disabled views are both non-interactive and dimmed to 30% opacity, so a view's look
        // matches whether it takes input; @JvmStatic exposes it as a static method for Java
        // callers.
        @JvmStatic
        fun View.setViewEnabled(enabled: Boolean) {
            if (enabled) {
                isEnabled = true
                alpha = 1f
            } else {
                isEnabled = false
                alpha = 0.3f
            }
        }
    }


    /**
     * Starts each visit from a fresh request and clears permissionGranted on this view model,
     * which by viewModels() is scoped to this fragment alone.
     */
    override fun initViews(view: View) {
        viewModel.resetPermissionRequest()
        viewModel.permissionGranted = false
    }

    override fun setupData() {
        // commissionEvent carries the register result (BrokerApplyPermissionCallback kind 2).
        viewModel.commissionEvent.observe(viewLifecycleOwner) { BrokerApplyPermissionCallback(this, 2)(it) }
        // Each new value posted to permissionRequest re-runs the gate on the checkbox and terms
        // text.
        viewModel.permissionRequest.observe(viewLifecycleOwner) { updateTermsVisibility() }
    }

    override fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Back only pops this form off the navigation stack; the callback is tied to
                // viewLifecycleOwner, so it is removed when the view is destroyed.
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            }
        )
    }

    override fun setupListeners() {
        showBusyOrMessage(binding.progressSection, getString(R.string.register), false)
        updateTermsVisibility()
        // The register section starts disabled and dimmed; onCheckedChanged is the only code here
        // that enables its container and button again.
        binding.progressSection.run {
            root.setViewEnabled(false)
            button.setViewEnabled(false)
        }

        try {
            val text = getString(R.string.broker_service_accept_rule_text)
            val spannableString = SpannableString(text)
            val selectedBrokerText = getString(R.string.broker_service_conditions_selected_broker)

            // Highlight the "selected broker" phrase and make it clickable
            val start =
                text.indexOf(selectedBrokerText)
            val end =
                start + selectedBrokerText.length

            val clickableSpan = LinkSpan(this, 1)

            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireActivity(), R.color.orange_condition
                    )
                ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.infoText.text = spannableString
            // LinkMovementMethod routes taps inside the text to clickable spans, so without it the
            // phrase would not respond; the transparent highlight avoids a coloured box on tap.
            binding.infoText.movementMethod = LinkMovementMethod.getInstance()
            binding.infoText.highlightColor = Color.TRANSPARENT
            binding.infoText.textSize = 15f
        } catch (e: Exception) {
            io.sentry.c.t(BrokerApplyPermissionFragment::class.java, e)
        }

        try {
            // FragmentCallback kind 1 applies the deposit chosen in the picker activity.
            resultLauncherSelectDeposit =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FragmentCallback(this, 1))
        } catch (e: Exception) {
            e.message
        }


        // All three picker buttons are reset to the grey "choose" label each time the listeners
        // are set up.
        binding.firstButton.styleChooseButton()
        binding.firstButton.setOnClickListener(this)
        binding.secondButton.styleChooseButton()
        binding.secondButton.setOnClickListener(this)
        binding.thirdButton.styleChooseButton()
        binding.thirdButton.setOnClickListener(this)

        binding.checkBox.setOnCheckedChangeListener(this)

        binding.amountLayout.setMaxLength(21)
        // Typing an amount writes it into permissionRequest and re-checks the terms state.
        binding.amountLayout.amountEdit.doOnTextChanged { text, _, _, _ ->
            val digits = StringUtils.digitsOnly(text?.toString())
            (viewModel.permissionRequest.value as BrokerApplyPermissionRequestEntity?)?.transactionAmount =
                if (digits.isEmpty()) null else BigDecimal(digits)
            // Setting a field on the current value does not make LiveData emit, so the
            // permissionRequest observer never sees this edit and the gate is re-run here by hand.
            updateTermsVisibility()
        }
    }

    // The terms can only be accepted once every required field of the request is filled in
    fun updateTermsVisibility() {
        val request = viewModel.permissionRequest.value as BrokerApplyPermissionRequestEntity?

        val shouldBeEnabled = when {
            request == null -> false
            request.hasLimitPermissionType && request.transactionAmount == null -> false
            request.brokerId == null || !StringUtils.isNotEmpty(request.depositNumber) || request.brokerPermission == null -> false
            else -> true
        }

        // The checkbox and the rule text share one enabled state and one dimming.
        binding.checkBox.setViewEnabled(shouldBeEnabled)
        binding.infoText.setViewEnabled(shouldBeEnabled)
    }


    /**
     * Checking enables the register section and binds its button to this listener; unchecking only
     * disables it, since disabled views ignore clicks.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val section = binding.progressSection
        if (isChecked) {
            section.container.setViewEnabled(true)
            section.button.setViewEnabled(true)
            section.button.setOnClickListener(this)
        } else {
            section.container.setViewEnabled(false)
            section.button.setViewEnabled(false)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.firstButton -> {
                try {
                    // The broker sheet gets BrokerApplyPermissionCallback kind 0; the third
                    // button's sheet gets kind 1.
                    val bottomSheet = BrokerSheet(BrokerApplyPermissionCallback(this, 0))
                    bottomSheet.show(childFragmentManager, bottomSheet.tag)
                } catch (e: Exception) {
                    io.sentry.c.t(BrokerApplyPermissionFragment::class.java, e)
                }
            }

            binding.secondButton -> {
                try {
                    val intent = Intent(
                        requireActivity(),
                        EntitySourceDepositSelectActivity::class.java
                    )
                    // The picker activity receives the depositType extra, and its result comes
                    // back through the launcher to FragmentCallback kind 1.
                    intent.putExtra("depositType", AccountPermission.HasWithdrawAccessAndIsRealAndIsCurrencyRial)
                    resultLauncherSelectDeposit.launch(intent)
                } catch (e: Exception) {
                    e.message
                }
            }

            binding.thirdButton -> {
                try {
                    val bottomSheet = AccountSheet(BrokerApplyPermissionCallback(this, 1))
                    bottomSheet.show(childFragmentManager, bottomSheet.tag)
                } catch (e: Exception) {
                    io.sentry.c.t(BrokerApplyPermissionFragment::class.java, e)
                }
            }

            binding.progressSection.button -> {
                // Submission needs the connection check to pass first. For a limit-type request
                // the amount must be strictly positive: 500 launches
                // BrokerApplyPermissionCoroutine on the IO context, 0 or 0.00 posts the "more than
                // zero" message to permissionEvent, and a null amount does nothing. Other requests
                // launch BrokerApplyPermissionCall. Both paths hand commissionEvent to
                // connectivityCheckCoroutine, which setupData observes.
                if (checkInternetConnection()) {
                    viewModel.run {
                        try {
                            if (getPermissionRequest().hasLimitPermissionType) {
                                getPermissionRequest().transactionAmount?.let { amount ->
                                    if (amount > BigDecimal(0)) {
                                        viewModelScope.launch(coroutineContextIO()) {
                                            // this@run is the view model, not the coroutine scope
                                            // that this refers to inside launch.
                                            connectivityCheckCoroutine(this@run, commissionEvent) { BrokerApplyPermissionCoroutine(this@run) }
                                        }
                                    } else
                                        permissionEvent.postValue(context.getString(R.string.broker_service_max_amount_must_more_than_zero))
                                }
                            } else {
                                viewModelScope.launch(coroutineContextIO()) {
                                    connectivityCheckCoroutine(this@run, commissionEvent) { BrokerApplyPermissionCall() }
                                }
                            }
                        } catch (e: Exception) {
                            io.sentry.c.t(BrokerViewModel::class.java, e)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so it must be assigned here before the listener and gate methods
        // read it, or those reads throw.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_broker_apply_permission,
            container,
            false
        )
        AppUtils.applyAppFont(binding.root as ViewGroup)
        return binding.root
    }

    /**
     * Declared as a member extension because it needs the fragment's getString and requireContext.
     */
    fun Button.styleChooseButton() {
        this.text = getString(R.string.choose)
        this.setTextColor(ContextCompat.getColor(requireContext(), R.color.grayTextColor))
    }
}
