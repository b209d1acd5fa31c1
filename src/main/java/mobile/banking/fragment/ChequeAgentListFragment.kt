/*
 * Shows a searchable list of cheque agents inside ChequeAgentActivity and lets the user open a
 * sheet to add one. fetchAgents starts a background load on the view model. observeSearchResult
 * receives the resulting names, copies them into the shared agentNames list, rebuilds the recycler
 * adapter and picks the Empty or Success view state. resultEvent and agentEvent are forwarded to
 * ChequeAgentResultHandler. Typing in the digits-only search field filters agentNames by prefix
 * into the current adapter. binding and searchEditText are lateinit, so onCreateView must run
 * before initViews, and initViews before setupListeners.
 */
package mobile.banking.fragment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mobile.banking.viewmodel.BeneficiaryListCoroutine
import mobile.banking.viewmodel.connectivityCheckCoroutine
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.AddAgentSheet
import app.dialog2.AppAlertDialog
import mob.banking.android.R
import mobile.banking.databinding.AgentListBinding as FragmentChequeAgentListBinding
import mobile.banking.databinding.HeaderWithBackBinding
import mobile.banking.activity.ChequeAgentActivity
import mobile.banking.adapter.AgentListAdapter
import mobile.banking.enums.LoadState2
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.ChequeAgentViewModel

class ChequeAgentListFragment :
    HiltBaseFragmentChequeAgent(R.layout.fragment_cheque_agent_list),
    TextWatcher {

    val viewModel: ChequeAgentViewModel by viewModels()

    /**
     * setupRecycler replaces this with a new instance for every delivered list, so code should
     * read the field when it needs the adapter rather than keep an earlier one.
     */
    var adapter = AgentListAdapter()

    lateinit var chequeDialog: AppAlertDialog

    lateinit var binding: FragmentChequeAgentListBinding
    /**
     * Stays null if setupToolbar cannot reach the host's header; the view-state helpers use safe
     * calls, so the close icon is then left alone.
     */
    private var toolbarBinding: HeaderWithBackBinding? = null

    lateinit var searchEditText: EditText

    /**
     * fetchAgents is handed to the sheet as its callback, so the sheet can trigger a reload of
     * this list through it.
     */
    fun showAddAgentDialog() {
        try {
            val addAgentBottomSheetDialog = AddAgentSheet { fetchAgents() }
            addAgentBottomSheetDialog.show(
                parentFragmentManager,
                addAgentBottomSheetDialog.tag
            )
        } catch (e: Exception) {
            io.sentry.c.t(ChequeAgentListFragment::class.java, e)
        }

    }

    companion object {

        /**
         * Shared by every instance for the life of the process. fetchAgents clears it before
         * reloading and observeSearchResult replaces it with each delivered list, which makes it the source
         * that the search filter reads.
         */
        @JvmField
        val agentNames = arrayListOf<String>()
    }

    /**
     * Does nothing unless viewModel.canSubmit is true. The shared names are cleared before the
     * network check, so an offline attempt also leaves agentNames empty and the search matches
     * nothing until a later load delivers names. When online, the request runs on viewModelScope
     * with the view model's IO context, so it outlives the fragment view; this method returns
     * before the load finishes.
     */
    fun fetchAgents() {
        try {
            if (viewModel.canSubmit) {
                agentNames.clear()
                if (!AppUtils.isNetworkConnected(requireActivity())) {
                    DialogUtil.showMessage(requireActivity(), Toast.LENGTH_LONG, getString(R.string.alert_Internet1), MessageType.Fail
                    )
                    // The loading view then shows its error state, and its click handler set in
                    // setupListeners calls fetchAgents again.
                    setViewState(LoadState2.Error)
                    return
                }
                viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) {
                    connectivityCheckCoroutine(viewModel, viewModel.agentEvent) { BeneficiaryListCoroutine(viewModel)() }
                }
            }
        } catch (e: Exception) {
            io.sentry.c.t(ChequeAgentListFragment::class.java, e)
        }
    }

    /**
     * Registering the fragment itself as the TextWatcher sends every edit of the search field to
     * afterTextChanged.
     */
    override fun initViews(view: View) {
        searchEditText = binding.searchView.searchField
        searchEditText.addTextChangedListener(this)
    }

    /**
     * Builds a fresh adapter instead of updating the current one. A null destinations leaves the
     * adapter's items null. A non-null list is copied, so later changes to the caller's list do
     * not reach the adapter.
     */
    fun setupRecycler(
        destinations: ArrayList<String>?,
        recyclerView: RecyclerView
    ) {
        try {
            adapter = AgentListAdapter().apply {
                // A tap hands the row's agent code to the delete-confirmation role (kind 2).
                listener = ChequeAgentResultHandler(this@ChequeAgentListFragment, 2)
                items = destinations?.let { newItems -> ArrayList(newItems) }
            }
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            recyclerView.adapter = adapter
        } catch (e: Exception) {
            io.sentry.c.t(ChequeAgentListFragment::class.java, e)
        }
    }

    /**
     * The toolbar and search field are configured before the first fetchAgents call. The submit
     * button and the toolbar's add icon both open the same add sheet.
     */
    override fun setupListeners() {
        try {
            setupToolbar()
            setupSearchField()

            binding.loadingView.setOnClick { fetchAgents() }

            AppUtils.setupButton(binding.submitButton) {
                showAddAgentDialog()
            }

            fetchAgents()
        } catch (e: Exception) {
            io.sentry.c.t(
                ChequeAgentListFragment::class.java, e
            )
        }
    }

    private fun setupSearchField() {
        // The key listener limits input to digits and the length filter caps it at 13 characters.
        searchEditText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        searchEditText.keyListener = DigitsKeyListener.getInstance("0123456789")
        searchEditText.filters = arrayOf(LengthFilter(13))
    }

    private fun setupToolbar() {
        try {

            // The cast throws if the host is a different activity; the catch then leaves
            // toolbarBinding null and the header untouched.
            val activity = (activity as ChequeAgentActivity)
            val rootBinding = activity.binding
            toolbarBinding = rootBinding.header

            toolbarBinding?.let { toolbar ->
                toolbar.closeImage.visibility = VISIBLE
                toolbar.closeImage.setImageResource(R.drawable.config_add)
                toolbar.frame.visibility = GONE

                AppUtils.setupButton(toolbar.closeImage) {
                    showAddAgentDialog()
                }
            }

        } catch (e: Exception) {
            io.sentry.c.t(ChequeAgentListFragment::class.java, e)
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are dropped when the view is destroyed
     * and registered again for a new view.
     */
    override fun setupData() {
        observeAgentResult()
        observeSearchResult()
    }

    override fun onTextChanged(
        s: CharSequence?, start: Int, before: Int, count: Int
    ) {
        // do nothing
    }

    override fun beforeTextChanged(
        s: CharSequence?, start: Int, count: Int, after: Int
    ) {
        // do nothing
    }

    private var filteredAgents: ArrayList<String> = arrayListOf()
    /**
     * Matching is a case-sensitive prefix test over agentNames. For example, with names 1234, 1299
     * and 5600, typing 12 keeps 1234 and 1299, and typing 7 keeps none. An empty field keeps every
     * name, since every string starts with the empty string. The result goes to the existing
     * adapter without rebuilding it.
     */
    override fun afterTextChanged(s: Editable?) {
        val binding = binding

        val textView: View = binding.container

        filteredAgents.clear()
        val searchText = s.toString()
        // agent names starting with the typed text, or an empty list if filtering fails
        val filtered = try {
            val matches = arrayListOf<String>()
            for (name in agentNames) {
                if (name.startsWith(searchText, false)) {
                    matches.add(name)
                }
            }
            matches
        } catch (e: Exception) {
            ChequeAgentListFragment::class.simpleName
            e.message
            arrayListOf()
        }
        filteredAgents = filtered
        // Before the first list arrives (the search field's filters are set in setupListeners) the
        // adapter is the empty one the fragment starts with; setupRecycler replaces it.
        adapter.updateItems(filtered)
        if (filteredAgents.size == 0) {
            textView.visibility = VISIBLE
            // When nothing matches, the empty frame is shown and the add button is hidden. A later
            // match hides the frame again and brings the add button back.
            binding.submitButton.visibility = GONE
        } else {
            textView.visibility = GONE
            binding.submitButton.visibility = VISIBLE
        }
    }

    private fun observeAgentResult() {
        try {
            // resultEvent and agentEvent each get their own handler kind, and a new handler is
            // built for every delivered value.
            viewModel.resultEvent.observe(viewLifecycleOwner) { state ->
                ChequeAgentResultHandler(this, 0)(state)
            }
            viewModel.agentEvent.observe(viewLifecycleOwner) { ChequeAgentResultHandler(this, 1)(it) }
        } catch (e: Exception) {
            io.sentry.c.t(ChequeAgentListFragment::class.java, e)
        }
    }

    /**
     * Each helper sets the loading view to the same state and toggles the list, search field,
     * empty container and toolbar add icon. Only showEmpty sets the submit button, so in the other
     * states it keeps whatever visibility afterTextChanged last gave it.
     */
    fun setViewState(state: LoadState2) {
        try {
            val binding = binding
            when (state) {
                LoadState2.Loading -> showLoading(binding)
                LoadState2.Success -> showSuccess(binding)
                LoadState2.Empty -> showEmpty(binding)
                LoadState2.Error -> showError(binding)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    private fun showEmpty(binding: FragmentChequeAgentListBinding) {
        binding.loadingView.setState(LoadState2.Empty)
        binding.recyclerView.visibility = GONE
        searchEditText.visibility = GONE
        binding.container.visibility = VISIBLE
        binding.submitButton.visibility = VISIBLE
        toolbarBinding?.closeImage?.visibility = VISIBLE
    }

    /**
     * Error and loading differ only in the loading view's state; the list, search field, container
     * and add icon are all hidden.
     */
    private fun showError(binding: FragmentChequeAgentListBinding) {
        binding.loadingView.setState(LoadState2.Error)
        binding.recyclerView.visibility = GONE
        searchEditText.visibility = GONE
        binding.container.visibility = GONE
        toolbarBinding?.closeImage?.visibility = GONE
    }

    private fun showLoading(binding: FragmentChequeAgentListBinding) {
        binding.loadingView.setState(LoadState2.Loading)
        binding.recyclerView.visibility = GONE
        searchEditText.visibility = GONE
        binding.container.visibility = GONE
        toolbarBinding?.closeImage?.visibility = GONE
    }

    private fun showSuccess(binding: FragmentChequeAgentListBinding) {
        binding.loadingView.setState(LoadState2.Success)
        binding.recyclerView.visibility = VISIBLE
        searchEditText.visibility = VISIBLE
        binding.container.visibility = GONE
        toolbarBinding?.closeImage?.visibility = VISIBLE
    }

    private fun observeSearchResult() {
        try {
            val model = viewModel
            val names = model.filterList.map(model::toAgentNames)
            names.observe(viewLifecycleOwner) { inputs ->
                agentNames.clear()
                agentNames.addAll(inputs)
                // The list is rebuilt from the full delivered names, and the text already in the
                // search field is not applied again. The unfiltered list therefore shows until the
                // user next edits the field.
                setupRecycler(inputs, binding.recyclerView)
                setViewState(if (inputs.isEmpty()) LoadState2.Empty else LoadState2.Success)
            }
        } catch (e: Exception) {
            io.sentry.c.t(ChequeAgentListFragment::class.java, e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The cast throws if inflateBinding returns another binding type for layoutId. binding has
        // to be set here because initViews, afterTextChanged and every view-state helper read it.
        binding = inflateBinding(layoutId, container) as FragmentChequeAgentListBinding
        return binding.root
    }
}
