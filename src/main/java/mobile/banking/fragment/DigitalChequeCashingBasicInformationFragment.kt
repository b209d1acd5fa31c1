/*
 * Collects the basic data for cashing a digital cheque: the destination deposit, the cheque's
 * Belnotix id and whether the cheque is to be bounced. The view model is scoped to the activity.
 * setupData binds the deposit picker to the view model's deposit list and deposit types, and
 * registers observers and input listeners that move data between the form and the cashing request.
 * The continue button is set up in initViews and labelled, not busy, in setupListeners.
 */
package mobile.banking.fragment

import androidx.navigation.ActionOnlyNavDirections
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import mob.banking.android.R
import mobile.banking.databinding.SourceDepositBinding as FragmentDigitalChequeCashingBasicInformationBinding
import mobile.banking.activity.DigitalChequeCashingActivity
import mobile.banking.viewmodel.DigitalChequeCashingViewModel

class DigitalChequeCashingBasicInformationFragment :
    DigitalChequeCashingBasicInformationFragmentBase(R.layout.fragment_digital_cheque_cashing_basic_information) {
    /**
     * Assigned only in onCreateView; initViews, setupData and setupListeners all depend on it
     * being set first.
     */
    lateinit var binding: FragmentDigitalChequeCashingBasicInformationBinding
    val viewModel: DigitalChequeCashingViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The cast requires inflateBinding to return this binding type for the layout, or it
        // throws ClassCastException.
        binding = inflateBinding(R.layout.fragment_digital_cheque_cashing_basic_information, container) as FragmentDigitalChequeCashingBasicInformationBinding
        return binding.root
    }

    override fun initViews(view: View) {
        val activity = activity as DigitalChequeCashingActivity
        binding.includedBinding.button.setOnClickListener(ClickActionListener2(this, 11))
    }

    override fun setupData() {
        // The two try blocks are separate, so an exception while wiring the deposit picker does
        // not stop the observers and listeners of the second block from being registered.
        try {
            // The deposit list and the deposit types reach the picker through separate setters, so
            // either may arrive before the other.
            viewModel.depositList.observe(viewLifecycleOwner) { deposits ->
                binding.depositSource.setData(deposits)
            }

            viewModel.depositTypes.observe(viewLifecycleOwner) { depositTypes ->
                binding.depositSource.setTypeAndTitle(depositTypes)
            }
        } catch (ex: Exception) {
            io.sentry.c.t(DigitalChequeCashingBasicInformationFragment::class.java, ex)
        }

        try {
            // The cheque's inquiry (ClickActionListener2 11) opens the preview or shows its refusal.
            viewModel.cashingErrorFlow.observe(viewLifecycleOwner) { DigitalChequeCashingObserver(this, 1)(it) }

            // The request echoes back into the form (belnotix id, deposit, bounce choice).
            viewModel.cashingRequestState.observe(viewLifecycleOwner) { request ->
                DigitalChequeCashingObserver(this, 0)(request)
            }

            // Picking a deposit stores it and its number in the cashing request.
            binding.depositSource.getDeposit().observe(viewLifecycleOwner) { depositName ->
                DigitalChequeCashingObserver(this, 2)(depositName)
            }

            // Each edit is the belnotix id of the request and clears any cheque info already
            // loaded.
            binding.inputRow.binding.searchInput.addTextChangedListener(
                com.google.android.material.search.h(this, 2)
            )
            // This second listener runs on every edit alongside the one above, so any typed change
            // discards cheque info already loaded.
            binding.inputRow.binding.searchInput.addTextChangedListener {
                viewModel.clearChequeInfo()
            }

            // The checked view decides whether the cheque is to be bounced.
            binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                RadioCheckedChangeListener(this, 0).onCheckedChanged(group, checkedId)
            }
        } catch (ex: Exception) {
            io.sentry.c.t(DigitalChequeCashingBasicInformationFragment::class.java, ex)
        }
    }

    override fun setupListeners() {
        // Runs after the other setup steps, showing the continue label with the busy state off so
        // the button starts idle.
        showBusyOrMessage(
            bottomLayout = binding.includedBinding,
            message = getString(R.string.cmd_continue),
            isBusy = false
        )
    }
}
