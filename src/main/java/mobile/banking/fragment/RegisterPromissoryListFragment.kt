/*
 * Shows the user's promissory drafts in a paged RecyclerView and turns row actions and view-model
 * results into numbered callback kinds. The paging coroutine starts in onCreate. The adapter's
 * load states go through StateFlowCollector kind 4 into updateState, which switches between
 * loading, empty and list views. The header icon and the dialog's register button open the inquiry
 * step. A matching singleEvent offers to continue an existing draft in the participants step or to
 * delete it. The view model here is scoped to this fragment.
 */
package mobile.banking.fragment

import app.ui.sheet.StateFlowCollector
import androidx.navigation.ActionOnlyNavDirections
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobile.banking.databinding.ProgressListBinding
import app.dialog2.MessageDialogBuilder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.adapter.PromissoryListAdapter
import mobile.banking.enums.LoadState2
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel
import mobile.banking.rest.entity.PromissoryDraftResponseApiEntity
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.PromissoryViewModel

class RegisterPromissoryListFragment : RegisterPromissoryListFragmentBase(R.layout.fragment_register_promissory_list) {
    lateinit var binding: ProgressListBinding
    /**
     * With no owner given, the view model is scoped to this fragment, so it is a separate instance
     * from the details step's activity-scoped one.
     */
    val viewModel by viewModels<PromissoryViewModel>()

    private var isFirstLoad = true
    // Set once the certificate inquiry result was handled (PromissoryListCallback kind 3).
    var certificateInquiryHandled = false
    // Cleared while a certificate inquiry runs (RegisterPromissoryClickListener kind 0).
    var isRegisterEnabled = true
    /**
     * The adapter is created with the fragment, so its callbacks reach the view model and nav
     * controller only when a row action fires: a row tap opens the details (kind 0), the actions
     * area fetches the promissory info (kind 1), kind 2 shows or hides the bottom progress.
     */
    val adapter = PromissoryListAdapter(
        PromissoryListCallback(this, 0),
        PromissoryListCallback(this, 1),
        PromissoryListCallback(this, 2)
    )


    /**
     * The retry control (its try-again layout takes the click) reloads the adapter.
     */
    override fun initViews(view: View) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // A refresh makes the adapter reload its list from the start.
        binding.loadingView.setOnClick {
            adapter.refresh()
        }
    }

    override fun setupData() {
        // The certificate inquiry (errorLiveData), the draft lookup (cancelEvent) and the draft
        // delete (retryEvent) results go to the list's callback kinds 3, 4 and 5.
        viewModel.errorLiveData.observe(
            this@RegisterPromissoryListFragment,
            Observer { PromissoryListCallback(this, 3)(it) })
        viewModel.cancelEvent.observe(
            this@RegisterPromissoryListFragment,
            Observer { PromissoryListCallback(this, 4)(it) })
        viewModel.retryEvent.observe(
            this@RegisterPromissoryListFragment,
            Observer { PromissoryListCallback(this, 5)(it) })

        // The dialog opens only when the event is non-null and the adapter holds an item with its
        // uniqueTrackingCode. A null code is searched as an empty string.
        viewModel.singleEvent.observe(
            this@RegisterPromissoryListFragment,
            Observer { single ->
                lifecycleScope.launch {
                    val item = adapter.findItemById(single?.uniqueTrackingCode.orEmpty())
                    if (single != null && item != null) {
                        showExistingDraftDialog(single, item)
                    }
                }
            })
    }

    override fun setupListeners() {
    }


    /**
     * The draft list is collected in onCreate on the fragment's lifecycle scope. collectLatest
     * drops an unfinished submit when a newer list arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            lifecycleScope.launch {
                // The launched coroutine's scope is handed to the paging coroutine, so the paging
                // work lives as long as the fragment.
                RegisterPromissoryListPagingCoroutine(this@RegisterPromissoryListFragment)(this)
            }
        } catch (e: Exception) {
            io.sentry.c.t(RegisterPromissoryListFragment::class.java, e)
        }

        lifecycleScope.launch {
            // Every adapter load state is mirrored into the header button, the empty view and the
            // list container.
            // StateFlowCollector kind 4 maps the paging states to updateState (and toasts append
            // errors).
            adapter.loadStateFlow.collect(StateFlowCollector(this@RegisterPromissoryListFragment, 4))
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_register_promissory_list, container, false
        )
        AppUtils.applyAppFont(binding.root as ViewGroup)
        (getActivity() as RegisterPromissoryActivity).binding.titleView.setText(
            getString(
                R.string.promissory_list
            )
        )
        (getActivity() as RegisterPromissoryActivity).binding.iconCenter.visibility =
            View.GONE
        (getActivity() as RegisterPromissoryActivity).binding.iconEnd.visibility =
            View.VISIBLE
        (getActivity() as RegisterPromissoryActivity).binding.iconEnd.setOnClickListener {
            // If findNavControllerSafely() returns null, the tap does nothing.
            this.findNavControllerSafely()?.navigateIfNotActive(
                ActionOnlyNavDirections(R.id.action_registerPromissoryListFragment_to_registerPromissoryInquiryFragment)
            )
        }
        // Dragging or scrolling down hides the activity's level navigation and scrolling up shows
        // it again; a dy of 0 changes nothing.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    (getActivity() as RegisterPromissoryActivity).binding.hideLevelNavigation()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    (getActivity() as RegisterPromissoryActivity).binding
                        .hideLevelNavigation()
                } else if (dy < 0) {
                    (getActivity() as RegisterPromissoryActivity).binding
                        .showLevelNavigation()
                }
            }

        })

        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }


    /**
     * loadingView is made visible for every state. Only Success shows the list container, only
     * Empty shows emptyView, and Loading and Error hide both.
     */
    fun updateState(state: LoadState2) {
        binding.loadingView.visibility = View.VISIBLE
        when (state) {
            LoadState2.Loading -> {
                binding.loadingView.setState(LoadState2.Loading)
                binding.emptyView.visibility = View.GONE
                binding.container.visibility = View.GONE
            }

            LoadState2.Success -> {

                binding.loadingView.setState(LoadState2.Success)
                binding.emptyView.visibility = View.GONE
                binding.container.visibility = View.VISIBLE
            }

            LoadState2.Empty -> {
                binding.loadingView.setState(LoadState2.Empty)
                binding.emptyView.visibility = View.VISIBLE
                binding.container.visibility = View.GONE
            }

            LoadState2.Error -> {
                binding.loadingView.setState(LoadState2.Error)
                binding.emptyView.visibility = View.GONE
                binding.container.visibility = View.GONE
            }
        }
    }

    fun showDialog(title: String, message: String) {
        try {
            val dialog = MessageDialogBuilder(requireContext()).apply {
                params.message = message
                params.title = title
                // The shared draft is reset to an empty PromissoryDraftModel before navigating, so
                // the new wizard does not start with old values.
                setPositiveButtonText(getString(R.string.register)) { _, _ ->
                    viewModel.onEvent(
                        PromissoryViewModel.Events.SetDraft(
                            PromissoryDraftModel()
                        )
                    )
                    this@RegisterPromissoryListFragment.findNavControllerSafely()
                        ?.navigateIfNotActive(
                            ActionOnlyNavDirections(R.id.action_registerPromissoryListFragment_to_registerPromissoryInquiryFragment)
                        )
                }
                // Close only dismisses the dialog and leaves the draft and list as they are.
                setNegativeButtonText(getString(R.string.cmd_close)) { dialog, _ ->
                    dialog?.dismiss()
                }

            }.create(false)

            dialog.show()
        } catch (error: Exception) {
            error.message
        }
    }

    /**
     * This asks whether to continue the existing draft for an inquiry result. OK converts the
     * draft with toPromissoryDraftModel and opens the participants step with the inquiry result.
     * Delete sends DeleteDraft, whose result arrives on retryEvent and reaches callback kind 5.
     */
    fun showExistingDraftDialog(
        result: DigitalCertificateInquiryForPromissoryResponseModel,
        existingDraft: PromissoryDraftResponseApiEntity

    ) {
        MessageDialogBuilder(requireContext()).run {
            params.message = getString(R.string.promissory_existing_draft)
            setPositiveButtonRes(R.string.cmd_Ok) { dialog, _ ->
                dialog?.dismiss()
                this@RegisterPromissoryListFragment.findNavControllerSafely()
                    ?.navigateIfNotActive(
                        RegisterPromissoryListFragmentDirections.actionRegisterPromissoryListFragmentToRegisterPromissoryDetailsParticipantsFragment(
                            existingDraft.toPromissoryDraftModel(), inquiryData = result
                        )
                    )
            }
            setNegativeButtonRes(R.string.cmd_delete) { _, _ ->
                viewModel.onEvent(
                    PromissoryViewModel.Events.DeleteDraft(
                        draft = existingDraft
                    )
                )
            }
            create(false).show()
        }
    }


}
