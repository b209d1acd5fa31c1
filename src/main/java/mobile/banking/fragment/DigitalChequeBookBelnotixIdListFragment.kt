/*
 * Loads and shows the Belnotix ids for the deposit number passed in the navigation arguments.
 * initViews starts the first load and wires the loading view to repeat it. loadBelnotixIds either
 * launches the view model's search or, without a connection, goes straight to the error state.
 * Results come back through the observer that setupData registers on responseEvent. showState
 * turns each LoadState2 into the visibility of the empty view and the recycler.
 */
package mobile.banking.fragment

import androidx.navigation.ActionOnlyNavDirections
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import mob.banking.android.R
import mobile.banking.databinding.CashingSuccessClickListener as FragmentDigitalChequeSayadIdBookBinding
import mobile.banking.activity.DigitalChequeIssueActivity
import mobile.banking.enums.LoadState2
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.DigitalChequeIssueViewModel
import mobile.banking.viewmodel.DigitalChequeSearchCoroutine

/**
 * Lists Belnotix ids for one digital cheque book; the view model is scoped to the activity, so the
 * list state outlives this fragment.
 */
class DigitalChequeBookBelnotixIdListFragment :
    DigitalChequeBookBelnotixIdListFragmentBase(R.layout.fragment_digital_cheque_belnotix_id_book) {
    val viewModel: DigitalChequeIssueViewModel by viewModels(ownerProducer = { requireActivity() })
    lateinit var binding: FragmentDigitalChequeSayadIdBookBinding
    private val args: DigitalChequeBookBelnotixIdListFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_digital_cheque_belnotix_id_book, container, false
        )
        AppUtils.applyAppFont(binding.root as ViewGroup)
        return binding.root
    }

    override fun initViews(view: View) {
        // The load runs on every initViews call, so recreating the view starts a new search even
        // though the view model outlives the fragment.
        loadBelnotixIds()

        // Tapping the loading view retries through the same path, including the connection check.
        binding.loadingView.setOnClick {
            loadBelnotixIds()
        }

        val activity = activity as DigitalChequeIssueActivity
        // Requires DigitalChequeIssueActivity as host; the toolbar's left icon leads to the
        // register-cheque screen.
        activity.getBinding().toolbar.iconLeftMarginImageview.setOnClickListener {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_digitalChequeBookBelnotixIdListFragment_to_registerDigitalChequeFragment))
        }
    }

    override fun setupData() {
        viewModel.responseEvent.observe(viewLifecycleOwner, FunctionDelegateObserver(BelnotixIdListCallback(this, 0), 4))
    }

    override fun setupListeners() {
    }

    /**
     * The loading view always receives the state first. The recycler is visible only on Success,
     * and the empty view only on Empty.
     */
    fun showState(state: LoadState2) {
        binding.loadingView.setState(state)
        when (state) {
            LoadState2.Loading -> {
                binding.emptyView.visibility = View.GONE
                binding.recycler.visibility = View.GONE
            }

            LoadState2.Success -> {
                binding.emptyView.visibility = View.GONE
                binding.recycler.visibility = View.VISIBLE
            }

            LoadState2.Empty -> {
                binding.emptyView.visibility = View.VISIBLE
                binding.recycler.visibility = View.GONE
            }

            // Both content views stay hidden on Error, leaving the loading view, whose click
            // retries, as the only visible part.
            LoadState2.Error -> {
                binding.emptyView.visibility = View.GONE
                binding.recycler.visibility = View.GONE
            }
        }
    }

    fun loadBelnotixIds() {
        // With no connection, no request is made and the screen shows Error at once. The early
        // return keeps a successful launch from falling through to that error.
        if (checkInternetConnection()) {
            // Launched in viewModelScope rather than the fragment's scope, so the search continues
            // if the fragment's view is destroyed mid-request.
            viewModel.viewModelScope.launch { viewModel.DigitalChequeSearchCoroutine(args.depositNumber) }
            return
        }
        showState(LoadState2.Error)
    }
}
