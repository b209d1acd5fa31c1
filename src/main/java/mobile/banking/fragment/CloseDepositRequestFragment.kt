/*
 * Runs a deposit-close request screen with two steps: picking the deposits, then confirming a
 * summary. The user picks the deposit to close and the payout deposit in
 * EntitySourceDepositSelectActivity, opened through two result launchers whose callbacks fill the
 * shared defaultRequest. The register button checks both picks and then switches to a summary
 * built from valueText, statusText and amountText. Confirm sends defaultRequest through
 * closeDeposit, and the result comes back through closeEvent. onCreateView must set binding before
 * initViews runs, and initViews must set toolbar before setupListeners uses it.
 */
package mobile.banking.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import mob.banking.android.R
import mobile.banking.databinding.DepositDefineBinding as FragmentDepositCloseRequestBinding
import mobile.banking.databinding.LayoutToolbarBinding
import mobile.banking.activity.EntitySourceDepositSelectActivity
import mobile.banking.activity.RequestToCloseDepositActivity
import mobile.banking.enums.AccountPermission
import mobile.banking.rest.entity.DepositCloseRequestEntity
import mobile.banking.viewmodel.DepositCloseViewModel
import mobile.banking.viewmodel.closeDeposit

class CloseDepositRequestFragment :
    HiltCloseDepositBase(R.layout.fragment_deposit_close_request),
    View.OnClickListener {

    lateinit var binding: FragmentDepositCloseRequestBinding
    val viewModel: DepositCloseViewModel by viewModels()
    /**
     * The one request object for this fragment: the selection callbacks write into it, the
     * register check compares its deposits, and confirm sends it as it stands.
     */
    val defaultRequest = DepositCloseRequestEntity()
    /**
     * These cards show the deposit_Select placeholder until a pick is made, and the register check
     * treats that placeholder text as "nothing selected".
     */
    lateinit var textViewDefineDepositNumber: TextView
    lateinit var textViewPaymentDepositNumber: TextView
    lateinit var resultLauncherDefine: ActivityResultLauncher<Intent>
    lateinit var resultLauncherPayment: ActivityResultLauncher<Intent>
    lateinit var toolbar: LayoutToolbarBinding
    /**
     * showDetails reads valueText, statusText and amountText at the moment it runs, so they must
     * be set before the summary is shown.
     */
    var valueText: String = ""
    var secondaryText: String = ""
    var amountText: String = ""
    var unusedText: String = ""
    var statusText: String = ""

    override fun initViews(view: View) {
        try {
            // The host activity must be RequestToCloseDepositActivity. If this cast throws, the
            // exception is caught and the click listeners, cards and launchers are never set up.
            toolbar = (activity as RequestToCloseDepositActivity).binding
            setClickListeners()
            setupCardViews()
            // AndroidX only accepts result launchers registered before the fragment is started, so
            // this must stay in early setup.
            registerLaunchers()
        } catch (ex: Exception) {
            ex.message
        }
    }

    override fun setupData() {
        try {
            // The close call's result (StateObserver kind 2): progress, result rows or error, and the
            // confirm button, disabled from the moment confirm is tapped, is enabled again.
            viewModel.closeEvent.observe(this) { StateObserver(this, 2)(it) }
        } catch (ex: Exception) {
            ex.message
        }
    }

    override fun setupListeners() {
        try {
            // Reset here and set to true only after confirm is tapped, so it reflects whether a
            // close was sent from this view.
            viewModel.hasDeposits = false

            // The callback is tied to this fragment's lifecycle and stops handling back presses
            // once the fragment is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        try {
                            navigateWithDirections(
                                enterAnim = R.anim.animation_enter_horizontally,
                                exitAnim = R.anim.animation_leave_horizontally,
                                directions = ActionOnlyNavDirections(R.id.action_CloseRequest_to_DepositListFragment)
                            )
                            // Re-posts any pending error after navigation starts so that its
                            // observers receive it again.
                            val error = viewModel.errorEvent.value
                            if (error != null) {
                                viewModel.errorEvent.postValue(error)
                            }
                        } catch (ex: Exception) {
                            ex.message
                        }
                    }
                }
            )
            toolbar.iconView.setOnClickListener {
                // Going through the dispatcher makes the toolbar icon run the same back callback
                // registered above.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Returns from the summary to the selection form.
            R.id.CorrectButton -> {
                try {
                    binding.firstLayout.visibility = View.VISIBLE
                    binding.buttonsLayout.visibility = View.GONE
                    binding.secondLayout.visibility = View.GONE
                } catch (ex: Exception) {
                    ex.message
                }
            }

            R.id.confirmButton -> {
                // Prevent submitting the close request twice
                binding.thirdButton.isEnabled = false
                binding.thirdButton.isClickable = false
                // hasDeposits is set only after the request has been handed to the view model.
                viewModel.closeDeposit(defaultRequest)
                viewModel.hasDeposits = true
            }

            R.id.backButton -> {
                try {
                    navigateWithDirections(
                        enterAnim = R.anim.animation_enter_horizontally,
                        exitAnim = R.anim.animation_leave_horizontally,
                        directions = ActionOnlyNavDirections(R.id.action_CloseRequest_to_DepositListFragment)
                    )

                    val error =
                        viewModel.errorEvent.value
                    if (error != null) {
                        viewModel.errorEvent.postValue(error)
                    }
                } catch (ex: Exception) {
                    ex.message
                }
            }

            R.id.registerRequestButton -> {
                try {
                    when {
                        // The checks run in order and stop at the first match. For example, if
                        // both deposits are picked but they are the same deposit, the first two
                        // checks pass and the third shows transfer_Alert50.
                        textViewDefineDepositNumber.text == getString(R.string.deposit_Select) -> {
                            showErrorDialog(
                                message = getString(R.string.transfer_Alert26),
                                hasTitle = false
                            )
                        }

                        textViewPaymentDepositNumber.text == getString(R.string.deposit_Select) -> {
                            showErrorDialog(
                                message = getString(R.string.transfer_Alert25),
                                hasTitle = false
                            )
                        }

                        defaultRequest.srcDeposit == defaultRequest.tempDeposit -> {
                            showErrorDialog(
                                message = getString(R.string.transfer_Alert50),
                                hasTitle = false
                            )
                        }

                        else -> {
                            showDetails()
                        }
                    }
                } catch (e: Exception) {
                    e.message
                }
            }

            R.id.layout_select_define_deposit -> {
                try {
                    val intent =
                        Intent(
                            requireActivity(),
                            EntitySourceDepositSelectActivity::class.java
                        )
                    // The depositType extra differs between the two selectors (ClosableDeposit
                    // here, AlternativeClosableDeposit for payout), and each result goes to its
                    // own launcher.
                    intent.putExtra("depositType", AccountPermission.ClosableDeposit)
                    resultLauncherDefine.launch(intent)
                } catch (ex: Exception) {
                    ex.message
                }
            }

            R.id.layoutSelectPaymentDeposit -> {
                try {
                    val intent =
                        Intent(
                            requireActivity(),
                            EntitySourceDepositSelectActivity::class.java
                        )
                    intent.putExtra("depositType", AccountPermission.AlternativeClosableDeposit)
                    resultLauncherPayment.launch(intent)
                } catch (ex: Exception) {
                    ex.message
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every other method touches binding, so it must be assigned here before initViews runs.
        binding = inflateBinding(layoutId, container) as FragmentDepositCloseRequestBinding
        return binding.root
    }

    fun showDetails() {
        try {
            binding.buttonsLayout.visibility = View.VISIBLE
            binding.firstLayout.visibility = View.GONE
            binding.secondLayout.visibility = View.GONE

            // autoLinkMask is cleared before the text is set because TextView applies auto-linking
            // when text is assigned, so numbers in the summary stay plain text.
            binding.firstResponsiveRow.binding.valueView.apply {
                isClickable = false
                linksClickable = false
                autoLinkMask = 0
            }
            binding.thirdResponsiveRow.binding.valueView.apply {
                isClickable = false
                linksClickable = false
                autoLinkMask = 0
            }

            binding.firstResponsiveRow.binding.valueView.text =
                valueText
            binding.firstRow.binding.titleText.text =
                statusText
            binding.firstRow.binding.titleText.run {
                // Keeps the current font family and only adds bold.
                setTypeface(typeface, Typeface.BOLD)
            }
            binding.thirdResponsiveRow.binding.valueView.text =
                amountText
        } catch (ex: Exception) {
            ex.message
        }
    }

    fun setupCardViews() {
        // Both cards use the same inner view ids, so each lookup is limited to its own divider
        // container.
        textViewDefineDepositNumber =
            binding.firstDivider
                .findViewById<TextView>(R.id.textViewCardName).apply {
                    text = getString(R.string.deposit_Select)
                    setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.textColor1)
                    )
                }

        textViewPaymentDepositNumber =
            binding.secondDivider
                .findViewById<TextView>(R.id.textViewCardName).apply {
                    text = getString(R.string.deposit_Select)
                    setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.textColor1)
                    )
                }

        binding.firstDivider
            .findViewById<ImageView>(R.id.imageViewBankLogo)
            .setImageResource(R.drawable.ic_deposit_transfer2)

        binding.secondDivider
            .findViewById<ImageView>(R.id.imageViewBankLogo)
            .setImageResource(R.drawable.ic_deposit_transfer2)
    }

    fun registerLaunchers() {
        try {
            // DepositSelectResultCallback: kind 0 applies the deposit to close (srcDeposit), kind 1
            // the payout deposit (tempDeposit), from EntitySourceDepositSelectActivity.selectedDeposit.
            resultLauncherDefine = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(), DepositSelectResultCallback(this, 0)
            )
            resultLauncherPayment = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(), DepositSelectResultCallback(this, 1)
            )
        } catch (ex: Exception) {
            ex.message
        }
    }

    fun setClickListeners() {
        // All six views share onClick, which tells them apart by view id.
        binding.firstDivider.setOnClickListener(this)
        binding.secondDivider.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        binding.firstButton.setOnClickListener(this)
        binding.thirdButton.setOnClickListener(this)
        binding.secondButton.setOnClickListener(this)
    }
}
