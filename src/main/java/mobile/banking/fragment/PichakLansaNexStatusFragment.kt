package mobile.banking.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import mobile.banking.databinding.InputFormBinding
import mob.banking.android.R
import mobile.banking.activity.PichakChequeConfirmActivity
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.PichakChequeConfirmViewModel

/**
 * Cheque status inquiry screen hosted by PichakChequeConfirmActivity; it reads the selected
 * beneficiary from PichakChequeConfirmViewModel.
 */
class PichakLansaNexStatusFragment
    : HiltBaseFragment(R.layout.fragment_pichak_cheque_inquiry_status) {

    lateinit var binding: InputFormBinding
    lateinit var host: PichakChequeConfirmActivity
    lateinit var launcher: ActivityResultLauncher<Intent>

    val viewModel: PichakChequeConfirmViewModel by viewModels(ownerProducer = { requireActivity() })

    /** The intent key under which the back icon reports that the screen was left (its value is its own name). */
    val buildForResult: String = "buildForResult"

    /** Leaves the screen as the system back does, through the host's back dispatcher. */
    fun onBack() {
        host.onBackPressedDispatcher.onBackPressed()
    }

    override fun initViews(view: View) {
        binding.inputRow.imageLeft.run {
            isVisible = true
            setOnClickListener {
                // Before going back, this puts false on the host's intent under the key built from
                // buildForResult, so the activity can tell the screen was left by this back icon.
                host.intent = Intent().putExtra(this@PichakLansaNexStatusFragment.buildForResult.toString(), false)
                onBack()
            }
        }

        binding.includedButton.run {
            setMsg(getString(R.string.inquiry))
            setLoading(false)
            button.setOnClickListener(PichakLansaNexStatusClickListener(this@PichakLansaNexStatusFragment, 1))
        }

        // Switching the segment clears the cheque number, so a number typed under one option is
        // never sent under another.
        binding.segmentedGroup.setOnCheckedChangeListener { _, _ ->
            binding.inputRow.binding.searchInput.setText("")
        }

        // The agent (beneficiary) picker is the agents list screen.
        binding.submitButton.setOnClickListener(PichakLansaNexStatusClickListener(this, 2))

        binding.divider.findViewById<TextView>(R.id.cta_hint).text =
            getString(R.string.inquiry_cheque_owners_cta_hint, getString(R.string.cheque_Accept))
        // Opens the cheque owners' status inquiry (with the cheque number when it is valid).
        binding.divider.findViewById<CardView>(R.id.cta).setOnClickListener(PichakLansaNexStatusClickListener(this, 3))

        // When the owner-status screen returns RESULT_OK, the whole host activity is closed, not
        // just this fragment.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            host.apply {
                if (it.resultCode == Activity.RESULT_OK) finish()
            }
        }
    }

    override fun setupData() {
        viewModel.successState.observe(viewLifecycleOwner, ::catchState)
    }

    override fun setupListeners() {
        host.binding.header.run {
            titleTextview.text = getString(R.string.cheque_Status_Inquiry)
            iconLeftMarginImageview.isGone = true
        }

        // With no beneficiary, the submit button keeps its layout text, which the agent check in
        // checkInternetConnection relies on.
        viewModel.beneficiaries?.run {
            // The name is shown only when a first name is present
            binding.submitButton.text = firstName?.let { "$it $lastName" }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<InputFormBinding>(layoutInflater, R.layout.fragment_pichak_cheque_inquiry_status, container, false)
        AppUtils.applyAppFont(binding.root as ViewGroup)

        // The cast fails if this fragment is attached to any activity other than
        // PichakChequeConfirmActivity.
        host = activity as PichakChequeConfirmActivity

        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    // Local checks run first, and each one stops at its first error dialog. The connectivity check
    // in the base class only runs when all inputs are valid.
    override fun checkInternetConnection(): Boolean {
        validateChequeNumber().let {
            if (!it.isNullOrEmpty()) {
                showErrorDialog(it, false)
                return false
            }
        }

        // A visible submit button with no text means no beneficiary (agent) has been chosen yet.
        if (!binding.submitButton.isGone && binding.submitButton.text.isNullOrEmpty()) {
            showErrorDialog(getString(R.string.cheque_Status_Inquiry_agent_error), false)
            return false
        }
        return super.checkInternetConnection()
    }

    /** Returns an error message for an empty or malformed cheque number, or null when it is valid. */
    fun validateChequeNumber(): String? {
        binding.inputRow.binding.searchInput.text.run {
                return when {
                    isNullOrEmpty() -> getString(R.string.cheque_Alert32)
                    // A cheque number is valid only if it has exactly 16 characters. Both 15 and
                    // 17 give the same error.
                    length != 16 -> getString(R.string.cheque_Alert33)
                    else -> null
                }
        }
    }

    private fun catchState(state: Any?) {
        StateObserver(this, 12)(state)
    }
}
