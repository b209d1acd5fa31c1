/*
 * Drives a loading, list and empty screen inside PichakChequeConfirmActivity. loadData starts
 * pichakChequeConfirm on the activity-scoped view model when a connection exists, and shows the
 * error state otherwise. The view model's pendingState is observed for the view's lifetime and
 * passed to PichakChequeAgentsHandler. updateState maps each LoadState to the visibility of the
 * empty view and the list.
 */
package mobile.banking.fragment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mobile.banking.viewmodel.pichakChequeConfirm
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import mob.banking.android.R

import mobile.banking.databinding.ListStateBinding

import mobile.banking.activity.PichakChequeConfirmActivity
import mobile.banking.enums.LoadState2 as LoadState
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.PichakChequeConfirmViewModel

class PichakChequeAgentsFragment : HiltPichakChequeAgentsBase(R.layout.fragment_pichak_cheque_agents) {

    lateinit var binding: ListStateBinding

    private lateinit var host: PichakChequeConfirmActivity

    /**
     * Activity-scoped, so it shares its state with PichakChequeAcceptReceptionFragment.
     */
    val viewModel: PichakChequeConfirmViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.fragment_pichak_cheque_agents, container, false)

        AppUtils.applyAppFont(binding.root as ViewGroup)
        host = activity as PichakChequeConfirmActivity
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun initViews(view: View) {
        loadData()
        // Tapping the loading view retries the same request.
        binding.loadingView.setOnClick { loadData() }
        host.binding.header.iconLeftMarginImageview.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun setupData() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.pendingState.observe(viewLifecycleOwner, FunctionDelegateObserver(PichakChequeAgentsHandler(this, 0), 13))
    }

    override fun setupListeners() {
        host.binding.header.apply {
            titleTextview.text = getString(R.string.cheque_Status_Inquiry_agent_title)
            iconLeftMarginImageview.visibility = View.VISIBLE
        }
    }

    fun updateState(it: LoadState) {
        // The loading view always gets the state first; both Loading and Error hide the list and
        // the empty view.
        binding.loadingView.setState(it)
        when (it) {
            LoadState.Loading -> {
                binding.emptyView.visibility = View.GONE
                binding.list.visibility = View.GONE
            }

            LoadState.Success -> {
                binding.emptyView.visibility = View.GONE
                binding.list.visibility = View.VISIBLE
            }

            LoadState.Empty -> {
                binding.emptyView.visibility = View.VISIBLE
                binding.list.visibility = View.GONE
            }

            LoadState.Error -> {
                binding.emptyView.visibility = View.GONE
                binding.list.visibility = View.GONE
            }
        }
    }

    fun loadData() {
        // With no connection the view model is never called, and the screen goes straight to
        // Error.
        if (checkInternetConnection())
            // Runs in viewModelScope on the view model's IO context, so the request is not
            // cancelled when this fragment's view goes away.
            viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) { viewModel.pichakChequeConfirm() }
        else updateState(LoadState.Error)
    }
}
