/*
 * Abstract base for screens that list stored reports with search, single and multi delete, and a
 * clear-all action, driven by a BelnotixBaseReportViewModel. initForm inflates the layout into
 * binding, runs the subclass's initViews, loads items and observes the view model's error and
 * loading streams. setupForm then builds the DepositListAdapter from getTransactionItems, wires
 * the search field, list clicks and action button, and requests reports. It also observes four
 * view-model streams whose values ReportStateObserver routes back into items, removeItem,
 * refreshList or finish. viewModel is lateinit, so it must be assigned before initForm reaches its
 * observe calls.
 */
package mobile.banking.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.BaseAdapter
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import mobile.banking.databinding.ChequeListContentBinding
import mob.banking.android.R
import mobile.banking.adapter.ActionItem
import mobile.banking.adapter.DepositListAdapter
import mobile.banking.enums.LoadState2
import app.banking.model.TransactionItemModel
import mobile.banking.session.SessionState
import mobile.banking.util.DialogUtil
import mobile.banking.view.EmptyMessageWithImageView
import mobile.banking.viewmodel.BelnotixBaseReportViewModel
import mobile.banking.viewmodel.launchSafe
import java.util.Locale

abstract class BaseBelnotixReportListActivity : BaseActivity(), TextWatcher {
    lateinit var viewModel: BelnotixBaseReportViewModel<*>
    /**
     * Holds the trimmed, lowercased query after DialogUtil.convertToEnglishNumber; refreshList
     * reads it only to decide whether an empty list shows the empty view.
     */
    var searchText: String = ""

    // Report items, reloaded from getReportItems() and by the report observer
    var items: ArrayList<Any> = ArrayList()
    lateinit var binding: ChequeListContentBinding
    lateinit var transactionAdapter: DepositListAdapter
    lateinit var detailIntent: Intent

    init {
        // class name lookup; the result is not used
        this::class.simpleName
    }

    abstract fun removeItem(position: Int)

    /**
     * Every state is forwarded to loadingTryView first. Only Success shows the list and content,
     * only Empty shows the empty view, and Loading and Error hide all three panes.
     */
    fun setViewState(state: LoadState2) {
        binding.loadingTryView.setState(state)
        when (state) {
            LoadState2.Loading -> {
                binding.emptyView.visibility = View.GONE
                binding.reportListView.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE
            }
            LoadState2.Success -> {
                binding.emptyView.visibility = View.GONE
                binding.reportListView.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.VISIBLE
            }
            LoadState2.Empty -> {
                binding.emptyView.visibility = View.VISIBLE
                binding.reportListView.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE
            }
            LoadState2.Error -> {
                binding.emptyView.visibility = View.GONE
                binding.reportListView.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE
            }
        }
    }

    /**
     * The message depends on clearAll: report_Alert8 when true, report_Alert9 otherwise. Only the
     * OK button gets a listener, a TransactionSelectionListener that receives the flag and the
     * local list; Cancel has none.
     */
    fun showClearAllDialog(clearAll: Boolean) {
        var items = ArrayList<Int>()

        var message = getString(R.string.report_Alert9)
        if (clearAll) {
            message = getString(R.string.report_Alert8)
        }

        val alertDialog = createAlertDialogBuilder()
        val alertParams = alertDialog.params
        alertParams.message = message

        // cancel button
        alertDialog.setNegativeButtonRes(R.string.cmd_Cancel, null)

        // ok button
        alertDialog.setPositiveButtonRes(
            R.string.cmd_Ok,
            TransactionSelectionListener(this, clearAll, items)
        )

        alertParams.hasTitle = true
        alertDialog.show()
    }

    abstract fun onItemClicked(item: Any?, position: Long?)

    /**
     * Reloads items from the subclass, then refills the adapter's existing list in place from
     * getTransactionItems, so the adapter keeps the same list object. The action button and view
     * state are then set from the new size.
     */
    public fun refreshList() {
        items = getReportItems()

        // The adapter step has its own try block, so an exception there still lets the visibility
        // step below run.
        try {
            transactionAdapter.items.clear()
            transactionAdapter.items.addAll(getTransactionItems())
            (transactionAdapter as BaseAdapter).notifyDataSetChanged()
        } catch (e: Exception) {
            e.message
        }

        try {
            // Example: with no rows and an empty query, the button hides and the Empty state
            // shows. With no rows and the query "12", the button hides but the view state stays as
            // it was, so a search with no hits does not switch to the empty view.
            if (transactionAdapter.items.size == 0) {
                binding.actionButton.visibility = View.GONE
                if (searchText.length == 0) {
                    setViewState(LoadState2.Empty)
                }
            } else {
                binding.actionButton.visibility = View.VISIBLE
                setViewState(LoadState2.Success)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    public abstract fun getEmptyImageResId(): Int

    abstract override fun initViews()

    override fun afterTextChanged(s: Editable) {
        try {
            // The trim predicate drops every leading and trailing character whose code is at or
            // below a space, control characters included, before lowercasing with the default
            // locale.
            val searchStr = binding.searchField.text.toString().trim { it <= ' ' }
            val lower = searchStr.lowercase(Locale.getDefault())
            searchText = lower
            // The non-null assertion throws if the conversion returns null. The catch below then
            // takes it, refreshList is skipped, and searchText keeps the lowercased value.
            searchText = DialogUtil.convertToEnglishNumber(lower)!!.toString()
            refreshList()

        } catch (e: Exception) {
            e.message
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun hasOkCommand(): Boolean = false

    override fun initForm() = run {
        // The inflated binding is cast to ChequeListContentBinding, so the layout must produce
        // that binding class.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_belnotix_base_report_list) as ChequeListContentBinding
        initViews()

        items = getReportItems()

        // The error and loading streams share one observer class, told apart by the indexes 0 and
        // 1.
        viewModel.errorLiveData.observe(this, LoadStateObserver(this, 0))
        viewModel.loadingLiveData.observe(this, LoadStateObserver(this, 1))
        EmptyMessageWithImageView.setImage(binding.emptyView.findViewById<View>(R.id.empty_imageview) as ImageView, getEmptyImageResId())
    }

    /**
     * Back in selection mode leaves selection mode instead of closing the screen. It resets the
     * action button label, casts each adapter item to TransactionItemModel and deselects it, and
     * returns true to consume the key. Any other key, or Back outside selection mode, goes to the
     * superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event)
        } else if (!transactionAdapter.selectionMode) {
            return super.onKeyDown(keyCode, event)
        } else {
            binding.actionButton.setText(R.string.cmd_DelAll2)
            for (i in 0 until transactionAdapter.items.size) {
                (transactionAdapter.getItem(i) as TransactionItemModel).isSelected = false
            }
            transactionAdapter.selectionMode = false
            transactionAdapter.notifyDataSetChanged()
            return true
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * Needs binding and viewModel already set, since it uses both.
     */
    override fun setupForm() {
        // The single row action pairs the delete icon with ReportClickListener index 2.
        transactionAdapter = DepositListAdapter(
            getTransactionItems(),
            this,
            R.layout.view_transaction_item,
            arrayListOf(
                ActionItem(
                    R.drawable.delete,
                    getString(R.string.cmd_DelRec),
                    ReportClickListener(this, 2)
                )
            )
        )
        binding.searchField.addTextChangedListener(this)
        binding.reportListView.apply {
            adapter = transactionAdapter
            onItemClickListener = MultiItemClickListener(this@BaseBelnotixReportListActivity, 1)
        }
        // super.setupForm runs after the adapter and list listeners are attached, and before the
        // action button listener and the report request.
        super.setupForm()
        binding.actionButton.setOnClickListener(ReportClickListener(this, 1))
        requestReports()
        // The index given to each ReportStateObserver picks its branch: dataState replaces items
        // (0), loadState handles a single removal (1), filterState a multi removal (2), and
        // sortState a clear-all result (3).
        viewModel.dataState.observe(this, FunctionDelegateObserver(ReportStateObserver(this, 0), 1))
        viewModel.loadState.observe(this, FunctionDelegateObserver(ReportStateObserver(this, 1), 1))
        viewModel.filterState.observe(this, FunctionDelegateObserver(ReportStateObserver(this, 2), 1))
        viewModel.sortState.observe(this, FunctionDelegateObserver(ReportStateObserver(this, 3), 1))
        binding.loadingTryView.setOnClick(ReportClickListener(this, 0))
    }

    abstract fun getDetailActivityClass(): Class<*>

    abstract fun getReportItems(): ArrayList<Any>

    abstract fun getTransactionItems(): ArrayList<Any>

    /**
     * Passes the session's current customer number to the view model's launchSafe.
     */
    fun requestReports() {
        val model = this.viewModel
        val customerNumber = SessionState.customerNumber

        // loads the reports of the current customer on the IO context
        model.launchSafe(customerNumber)
    }

}
