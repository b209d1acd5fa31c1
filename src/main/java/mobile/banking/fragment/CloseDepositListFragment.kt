/*
 * Shows the deposit-close request list and switches between the loading, success, empty and error
 * views. It shares the activity-scoped DepositCloseViewModel with CloseBradaRelFragment: while
 * canClose is true it posts its own default request to errorEvent, otherwise it relies on the
 * request the filter posted. Observers on errorEvent, resultEvent and depositListState pass each
 * value to CloseDepositListObserver with a kind code. The toolbar icon and the retry button go to
 * CloseDepositClickListener. The recycler's scroll state is saved in onPause and restored in
 * onResume, and back finishes the whole activity.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.errormapping.PersianDateUtils
import mob.banking.android.R
import mobile.banking.databinding.CloseBradaRelBinding as FragmentCloseDepositListBinding
import mobile.banking.activity.RequestToCloseDepositActivity
import mobile.banking.enums.LoadState2 as LoadState
import mobile.banking.rest.entity.GetDepositCloseListRequestEntity
import mobile.banking.viewmodel.DepositCloseViewModel

class CloseDepositListFragment :
    CloseDepositListHiltBase(R.layout.fragment_close_deposit_list) {

    lateinit var binding: FragmentCloseDepositListBinding

    /**
     * Activity-scoped, so this is the same instance that CloseBradaRelFragment writes its filter
     * into.
     */
    val viewModel by viewModels<DepositCloseViewModel>(ownerProducer = { requireActivity() })
    private var listState: Bundle? = null
    var layoutManager: LinearLayoutManager? = null

    /**
     * Default filter with status and gateway at -1 (All) and dates from currentIsoDateOffset(-12)
     * to currentIsoDateOffset(0). The dates are computed once, when the fragment is constructed.
     */
    private val defaultRequest = GetDepositCloseListRequestEntity(
        status = -1,
        requestGateway = -1,
        startDate = PersianDateUtils.currentIsoDateOffset(-12),
        endDate = PersianDateUtils.currentIsoDateOffset(0)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(layoutId, container) as FragmentCloseDepositListBinding
        return binding.root
    }

    override fun initViews(view: View) {
        try {
            // Loading is shown only when hasDeposits is set. The default request is posted only
            // while canClose is true, that is, when the filter screen has not submitted a request.
            if (viewModel.hasDeposits) {
                setState(LoadState.Loading)
                if (viewModel.canClose)
                    viewModel.errorEvent.postValue(defaultRequest)
            }

            with(binding) {
                loadingView.setOnClickListener {
                }
            }
        } catch (ignored: java.lang.Exception) {
            ignored.message
        }
    }

    override fun setupData() {
        try {
            activity?.let {
                setState(LoadState.Loading)
                // Observed with the view lifecycle as owner, so the observer is removed with this
                // fragment's view. errorEvent carries the
                // list request (CloseDepositListObserver kind 0 loads it).
                viewModel.errorEvent.observe(viewLifecycleOwner) { request -> CloseDepositListObserver(this, 0)(request) }
            }

            try {
                // The cancel result (kind 2).
                viewModel.resultEvent.observe(this) { CloseDepositListObserver(this, 2)(it) }
            } catch (ignored: java.lang.Exception) {
                ignored.message
            }

            try {
                // The loaded list (kind 1).
                viewModel.depositListState.observe(this) { CloseDepositListObserver(this, 1)(it) }
            } catch (ignored: java.lang.Exception) {
                ignored.message
            }
        } catch (ignored: java.lang.Exception) {
            ignored.message
        }
    }

    /**
     * Back finishes the host activity instead of returning to the filter fragment.
     */
    override fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
    }

    override fun setupListeners() {
        try {
            if (activity is RequestToCloseDepositActivity) {
                (activity as RequestToCloseDepositActivity).binding.iconView.setOnClickListener {

                }
            }
            with(binding) {
                retryButton.setOnClickListener {

                }
            }
            // The toolbar's add icon opens a new request, the list's filter button the filter (CloseDepositClickListener).
            if (activity is RequestToCloseDepositActivity) {
                (activity as RequestToCloseDepositActivity).binding.iconView.setOnClickListener(CloseDepositClickListener(this, 1))
            }
            binding.retryButton.setOnClickListener(CloseDepositClickListener(this, 2))
        } catch (ignored: java.lang.Exception) {
            ignored.message
        }
    }

    override fun onPause() {
        super.onPause()
        // A new Bundle is made on every pause. The saved state is null when the recycler has no
        // layout manager.
        listState = Bundle()
        val state = binding.recyclerView.layoutManager?.onSaveInstanceState()
        listState?.putParcelable(
            LIST_STATE_KEY,
            state
        )
    }

    override fun onResume() {
        super.onResume()
        // listState stays null until the first onPause, so the first resume restores nothing.
        if (listState != null) {
            val listState = listState!!.getParcelable<Parcelable>(LIST_STATE_KEY)

            with(binding) {
                recyclerView.layoutManager?.onRestoreInstanceState(listState)
            }
        }
    }


    companion object {
        private const val LIST_STATE_KEY = "LIST_STATE_KEY"
    }


    /**
     * The retry button is hidden only while loading; Success, Empty and Error all show it. The
     * line after the try makes loadingView visible in every case, even if setting a state threw.
     */
    fun setState(loadState: LoadState) {
        try {
            with(binding) {
                when (loadState) {
                    LoadState.Loading -> {
                        retryButton.visibility = View.GONE
                        loadingView.setState(LoadState.Loading)
                        emptyMessageView.visibility = View.GONE
                        recyclerView.visibility = View.GONE
                    }

                    LoadState.Success -> {
                        retryButton.visibility = View.VISIBLE
                        loadingView.setState(LoadState.Success)
                        emptyMessageView.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                    }

                    LoadState.Empty -> {
                        // The empty message depends on canClose: closeDeposit_list_empty for the
                        // default request, closeDeposit_list_empty2 for a request from the filter
                        // screen.
                        if (viewModel.canClose) {
                            emptyMessageView.getTextMessage()?.text =
                                getString(R.string.closeDeposit_list_empty)
                        } else {
                            emptyMessageView.getTextMessage()?.text =
                                getString(R.string.closeDeposit_list_empty2)
                        }
                        retryButton.visibility = View.VISIBLE
                        loadingView.setState(LoadState.Empty)
                        emptyMessageView.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE
                    }

                    LoadState.Error -> {
                        retryButton.visibility = View.VISIBLE
                        loadingView.setState(LoadState.Error)
                        emptyMessageView.visibility = View.GONE
                        recyclerView.visibility = View.GONE
                    }
                }
            }
        } catch (ignored: java.lang.Exception) {
            ignored.message
        }
        binding.loadingView.visibility = View.VISIBLE
    }

}
