/*
 * Shows the list of Samat loan inquiries inside SamatLoanInquiryActivity and switches between its
 * loading, empty, error and success views. onCreateView inflates the binding, applies the app font
 * and sets the activity title before calling the base class. setupListeners starts a fetch through
 * loadLoansIfNeeded and adds a divider, and initViews wires the retry view to the same method.
 * setupData hands each resultData update to StateObserver. A fetch starts only when the view model
 * holds no loans yet.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import mob.banking.android.R
import mobile.banking.databinding.DebtorListBinding as FragmentSamatLoanListBinding

import mobile.banking.activity.SamatLoanInquiryActivity
import mobile.banking.enums.LoadState2
import mobile.banking.rest.entity.SamatLoansInquiryResponseModel
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogHelper
import mobile.banking.util.Resource
import mobile.banking.util.ResultState
import mobile.banking.viewmodel.SamatViewModel
import mobile.banking.viewmodel.samatLoansInquiry
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SamatLoanInquiryListFragment :
    SamatLoanListHiltBase(R.layout.fragment_samat_loan_list) {

    lateinit var binding: FragmentSamatLoanListBinding

    /**
     * Scoped to this fragment; its cached resultData is what loadLoansIfNeeded checks before
     * fetching.
     */
    private val viewModel: SamatViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.fragment_samat_loan_list, container, false)
        AppUtils.applyAppFont(binding.root as ViewGroup)

        (activity as SamatLoanInquiryActivity).binding.titleText.text = getString(R.string.loan_samat_list_title)
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun initViews(view: View) {
        // Configure retry callback for the state view
        binding.loadingTryAgainView.setOnClick {
            // Retry goes through the same guard, so a tap after a load that returned loans does
            // nothing.
            loadLoansIfNeeded()
        }
    }

    override fun setupListeners() {
        loadLoansIfNeeded()

        // Divider between list items
        val dividerItemDecoration = DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL).apply {
            val drawable =
                ResourcesCompat.getDrawable(resources, R.drawable.recycler_divider_10dp, null)
            // If the drawable cannot be loaded, the decoration keeps DividerItemDecoration's
            // default divider.
            drawable?.let { setDrawable(it) }
        }
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
    }

    override fun setupData() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and resume
        // for a new view.
        viewModel.resultData.observe(viewLifecycleOwner) { resource -> StateObserver(this, 19)(resource) }
    }

    internal fun showState(state: LoadState2) {
        // The state view stays visible in every state. Besides it, only the recycler (on Success)
        // or the empty message (on Empty) is shown, and Loading and Error hide both.
        binding.loadingTryAgainView.isVisible = true
        when (state) {
            LoadState2.Loading -> {
                binding.loadingTryAgainView.setState(LoadState2.Loading)
                binding.emptyMessageView.isVisible = false
                binding.recyclerView.isVisible = false
            }

            LoadState2.Success -> {
                binding.loadingTryAgainView.setState(LoadState2.Success)
                binding.emptyMessageView.isVisible = false
                binding.recyclerView.isVisible = true
            }

            LoadState2.Empty -> {
                binding.loadingTryAgainView.setState(LoadState2.Empty)
                binding.emptyMessageView.isVisible = true
                binding.recyclerView.isVisible = false
            }

            LoadState2.Error -> {
                binding.loadingTryAgainView.setState(LoadState2.Error)
                binding.emptyMessageView.isVisible = false
                binding.recyclerView.isVisible = false
            }
        }
    }

    /** Closes the wait dialog, as the rest services' hideProgress does. */
    internal fun hideProgress() {
        DialogHelper.dismissDialog()
    }

    internal fun loadLoansIfNeeded() {
        // Reads the current cached value; anything that is not a Resource, or whose data is not a
        // SamatLoansInquiryResponseModel, counts as no data. For example, a null value or an empty
        // loansInquiry list triggers a fetch, while a list with three loans skips it.
        val response = (viewModel.resultData.value as? Resource<*>)?.data as? SamatLoansInquiryResponseModel
        if (response?.loansInquiry.isNullOrEmpty()) {
            if (AppUtils.isNetworkConnected(requireContext())) {
                // Runs the inquiry on Dispatchers.IO in viewModelScope, so it is cancelled only
                // when the view model is cleared, and results arrive through resultData. With no
                // network, the error state is shown and no request is made.
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.samatLoansInquiry() }
            } else {
                showState(LoadState2.Error)
            }
        }
    }
}
