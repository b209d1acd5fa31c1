/*
 * Shows a deposit's digital cheque books as a list and keeps the loading, empty-message and list
 * views in step with a shared view model. setupData attaches observers to the view model's
 * cheque-book, inquiry and inquiry-error streams. Each observer is a DigitalChequeBookObserver
 * built with its own number. showChequeBooks and showError both go through showViewState, which
 * decides which views are visible. The list's scroll position is stored in a private bundle on
 * pause and restored on resume.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.inject.LayoutInflaterContextWrapper
import dagger.hilt.android.AndroidEntryPoint
import mob.banking.android.R
import mobile.banking.databinding.ChequeBookBinding as FragmentReportDigitalChequeBookListBinding
import mobile.banking.activity.BaseActivity
import mobile.banking.adapter.ChequeBookAdapter
import mobile.banking.adapter.ChequeBookDiffCallback
import mobile.banking.enums.LoadState2 as LoadState
import mobile.banking.enums.ServiceErrorType
import mobile.banking.enums.ServiceErrorTypeCompanion
import mobile.banking.model.ReportDigitalChequeBookUiModel
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.viewmodel.DigitalChequeViewModel

@AndroidEntryPoint
class ReportDigitalChequeBookListFragment : BaseBindingFragment(
    R.layout.fragment_report_digital_cheque_book_list
) {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentReportDigitalChequeBookListBinding
    /**
     * Scoped to the activity through ownerProducer, so this fragment shares one
     * DigitalChequeViewModel with other users of that activity, and the view model's state
     * outlives this fragment's view.
     */
    val viewModel: DigitalChequeViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )
    val args by navArgs<ReportDigitalChequeBookListFragmentArgs>()
    /** The cancel-confirm dialog DigitalChequeBookObserver opens; it is closed when the cancel request starts. */
    var dialog: app.dialog2.AppAlertDialog? = null
    /**
     * Holds the layout manager's saved state from onPause to onResume; it is null until the first
     * pause, so the first resume restores nothing.
     */
    private var listStateBundle: Bundle? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The cast throws ClassCastException unless the base class's inflateBinding returns the
        // binding imported under this alias.
        binding = inflateBinding(layoutId, container) as FragmentReportDigitalChequeBookListBinding
        return binding.root
    }

    override fun setupData() {
        try {
            // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed
            // and is not added twice when the view is recreated.
            observeLiveData()

            // Number 2 is used for inquiry errors; 0 and 1 go to the observers in observeLiveData,
            // and 3 and 4 go to the adapter callbacks.
            viewModel.inquiryErrorFlow.observe(viewLifecycleOwner) { DigitalChequeBookObserver(this, 2)(it) }
        } catch (ex: Exception) {
            // A failure while attaching observers is caught here, so the fragment still opens
            // without them.
            ex.message
        }
    }

    override fun setupListeners() {
        try {
            // With a deposit number, that number fills the title's format string; for example,
            // "123" goes into its placeholder. Without a number, the title is hidden.
            if (args.reportRequest.depositNumber != null) {
                binding.titleText.text = String.format(
                    getString(R.string.digitalChequeBook_showDepositNumber),
                    args.reportRequest.depositNumber
                )
            } else {
                binding.titleText.visibility = View.GONE
            }
            // Taps only retry while the loading view shows an error (its try-again area); the
            // reload uses the current mode's source.
            binding.loadingView.setOnClick(ClickActionListener2(this, 100))
        } catch (ex: Exception) {
            ex.message
        }
    }

    override fun initViews(view: View) {
    }

    private fun observeLiveData() {
        viewModel.chequeBookState.observe(viewLifecycleOwner) { DigitalChequeBookObserver(this, 0)(it) }
        viewModel.inquiryState.observe(viewLifecycleOwner) { DigitalChequeBookObserver(this, 1)(it) }
    }

    /**
     * Each call makes the loading view visible and then gives it the state. Of the four handled
     * states, only Success shows the list and only Empty shows the empty message, so switching
     * states leaves no stale view on screen.
     */
    fun showViewState(state: LoadState) {
        try {
            binding.loadingView.visibility = View.VISIBLE

            when (state) {
                LoadState.Loading -> {
                    binding.loadingView.setState(LoadState.Loading)
                    binding.emptyMessageView.visibility = View.GONE
                    binding.listView.visibility = View.GONE
                }

                LoadState.Success -> {
                    binding.loadingView.setState(LoadState.Success)
                    binding.emptyMessageView.visibility = View.GONE
                    binding.listView.visibility = View.VISIBLE
                }

                LoadState.Empty -> {
                    // The text is set before the views switch; if getTextMessage returns null, the
                    // message view is shown with whatever text it already had.
                    binding.emptyMessageView.getTextMessage()?.text = getString(
                        R.string.digitalChequeBook_doesNotExist
                    )
                    binding.loadingView.setState(LoadState.Empty)
                    binding.emptyMessageView.visibility = View.VISIBLE
                    binding.listView.visibility = View.GONE
                }

                LoadState.Error -> {
                    binding.loadingView.setState(LoadState.Error)
                    binding.emptyMessageView.visibility = View.GONE
                    binding.listView.visibility = View.GONE
                }
            }

        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * Both null and an empty list lead to the Empty state and leave the adapter untouched. A
     * non-empty list shows the title again, since showError hides it, before the list is drawn.
     */
    fun showChequeBooks(it: List<ReportDigitalChequeBookUiModel>?) {
        try {
            if (it == null || it.isEmpty()) {
                showViewState(LoadState.Empty)
                return
            }
            binding.titleText.visibility = View.VISIBLE
            showViewState(LoadState.Success)
            updateChequeBookList(it)
        } catch (ex: Exception) {
            // Failures go to io.sentry.c.t along with this class, and are not rethrown.
            io.sentry.c.t(ReportDigitalChequeBookListFragment::class.java, ex)
        }
    }

    /**
     * The fragment's context must be a LayoutInflaterContextWrapper, or the cast throws, and
     * showChequeBooks catches it. If the fragment is detached, the context is null, the adapter
     * stays null and the list is given no adapter.
     */
    private fun updateChequeBookList(list: List<ReportDigitalChequeBookUiModel>) {
        val adapter = context?.let {
            ChequeBookAdapter(
                context = it as LayoutInflaterContextWrapper,
                onCancelRequest = DigitalChequeBookObserver(this, 3),
                onItemSelected = DigitalChequeBookObserver(this, 4)
            )
        }

        // The diff is computed while the adapter still holds its old items, because DiffUtil
        // compares the old and new lists. The items are then replaced, and the updates are
        // dispatched so the adapter notifies its observers. If items is null, this step is
        // skipped.
        adapter?.items?.let { currentList ->
            val diffResult = DiffUtil.calculateDiff(ChequeBookDiffCallback(currentList, list))
            currentList.clear()
            currentList.addAll(list)
            diffResult.dispatchUpdatesTo(adapter)
        }

        // A mutable boolean box that the scroll listener receives; a new one is made on each
        // update.
        val is1404 = kotlin.jvm.internal.Ref.BooleanRef()

        binding.listView.addOnScrollListener(
            ReportChequeBookScrollListener(
                is1404,
                this@ReportDigitalChequeBookListFragment
            )
        )

        binding.listView.adapter = adapter
        // The layout manager is built from BaseActivity.lastActivity, not from this fragment's
        // context.
        binding.listView.layoutManager = LinearLayoutManager(BaseActivity.lastActivity)
    }

    /**
     * The Error state is shown first. If a message came, its sanitized text and the
     * ServiceErrorType mapped from its code go to handleServerError. A null message shows only the
     * error state. The title is hidden in both cases.
     */
    fun showError(message: ErrorResponseMessage?) {
        try {
            showViewState(LoadState.Error)
            message?.let {
                handleServerError(
                    errorMessage = sanitizeErrorMessage(it.errorMessage),
                    type = ServiceErrorTypeCompanion.fromErrorCode(
                        it.errorCode
                    )
                )
            }
            binding.titleText.visibility = View.GONE
        } catch (ex: Exception) {
            io.sentry.c.t(ReportDigitalChequeBookListFragment::class.java, ex)
        }
    }

    // Keeps the list scroll position across pause and resume
    override fun onPause() {
        super.onPause()
        // Each pause replaces the previous bundle, so only the latest position is kept.
        listStateBundle = Bundle()
        val listState = binding.listView.layoutManager?.onSaveInstanceState()
        listStateBundle?.putParcelable("LIST_STATE_KEY", listState)
    }

    override fun onResume() {
        super.onResume()
        // Runs only after a pause has stored a bundle. If the layout manager was null at pause, a
        // null state is stored and restoring does nothing.
        listStateBundle?.let { bundle ->
            val restoredState = bundle.getParcelable<Parcelable>("LIST_STATE_KEY")
            binding.listView.layoutManager?.onRestoreInstanceState(restoredState)
        }
    }
}
