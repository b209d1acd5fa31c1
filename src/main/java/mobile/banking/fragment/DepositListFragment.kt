/*
 * Shows the signed-in user's deposits in a reorderable list, with a filter bar, a balance
 * show/hide toggle, an options popup and an empty/error state. Observers on the shared app view
 * model trigger refreshList or refreshItem. Each refresh rebuilds the sorted deposits from
 * SessionState.depositsByKey, filters them into depositItems (the list the adapter is bound to)
 * and then notifies the adapter and rebuilds the popup items. The flag SessionState.isSessionReset
 * means "balances hidden" and drives the adapter, the header icon and the popup label together.
 * Dragging a row rewrites deposit sequences and hands them to DepositSequenceThread.
 */
package mobile.banking.fragment

import android.content.Intent
import android.os.Handler
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.ConfirmCallbacks
import com.woxthebox.draglistview.DragItem
import com.woxthebox.draglistview.DragListView
import java.util.Comparator
import java.util.TreeMap
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.DepositAliasActivity
import mobile.banking.activity.BradaRelActivity
import mobile.banking.activity.DepositSaveRQActivity
import mobile.banking.adapter.ActionItem
import mobile.banking.adapter.DepositDragAdapter
import mobile.banking.adapter.IconTextAdapter
import mobile.banking.application.MobileApplication
import mobile.banking.entity.Deposit
import mobile.banking.enums.LoadState2
import mobile.banking.enums.UpdateState
import mobile.banking.presentation.deposit.open.navigation.OpenDepositScreens
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.DepositUtil
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.view.EmptyMessageWithImageView
import mobile.banking.view.FilterLayout
import mobile.banking.view.LoadingTryAgainView
import app.prefs.keys.PreferenceKeys
import app.report3.ReportManagerProvider
import wallet.state.WalletState

class DepositListFragment : BaseBankingFragment(R.layout.fragment_deposit_list), ConfirmCallbacks {
    lateinit var loadingView: LoadingTryAgainView
    lateinit var emptyView: EmptyMessageWithImageView
    lateinit var depositListLayout: LinearLayout
    lateinit var addDepositButton: Button
    lateinit var balanceViewIcon: ImageView
    lateinit var optionsIcon: ImageView
    lateinit var refreshIcon: ImageView
    lateinit var addDepositIcon: ImageView
    lateinit var optionsPopup: ListPopupWindow
    lateinit var optionsAdapter: IconTextAdapter
    lateinit var dragListView: DragListView
    lateinit var depositAdapter: DepositDragAdapter
    lateinit var filterLayout: FilterLayout
    lateinit var filterButton: Button
    /**
     * Set by reloadFilteredDeposits when the stored hide map for the current filter mode is
     * non-empty; it drives the filter bar's look.
     */
    var filterActive = false
    /**
     * Every session deposit sorted by sequence, rebuilt by loadDeposits; the filtered view is
     * copied from it.
     */
    var deposits: ArrayList<Deposit> = ArrayList()
    /**
     * The filtered list the adapter holds as itemList. It is cleared and refilled in place, so the
     * adapter sees changes without being given a new list.
     */
    val depositItems = ArrayList<Deposit>()
    /**
     * Sequence numbers of the deposits that passed the last filter, each stored as both key and
     * value.
     */
    val sequenceMap = TreeMap<Int, Int>()

    companion object {
        // Read and cleared in onResume to force a list refresh. JvmField exposes it to Java as a
        // plain static field.
        @JvmField
        var pendingRefresh = false
    }

    override fun setupData() {}

    /**
     * Needs dragListView, which initViews assigns; if it is not yet set, the failure lands in the
     * outer catch and the adapter is never attached.
     */
    override fun setupListeners() {
        try {
            MobileApplication.AppViewModel.depositsLiveData.observe(this) {
                // A new deposit list needs the full reload plus the loading/empty decision.
                refreshList(false)
                updateEmptyState()
            }
            MobileApplication.AppViewModel.amountLiveData.observe(this) {
                // -1 asks refreshItem to rebind every row, since an amount change is not tied to
                // one position.
                refreshItem(-1)
            }
            MobileApplication.AppViewModel.depositRegistry.observe(this) {
                refreshList(false)
            }
            MobileApplication.AppViewModel.depositErrorLiveData.observe(this) { message ->
                refreshItem(-1) // a row's balance update ended (DepositBalanceUpdater, markDepositUpdateFailed): its row shows the result
                showError(message?.message)
            }
            MobileApplication.AppViewModel.errorLiveData.observe(this) { data ->
                showError(data?.message)
            }
            // Binding depositItems itself, not a copy, is what lets reloadFilteredDeposits update
            // the list the adapter draws.
            val list = depositItems
            val activity = requireActivity()
            val adapter = DepositDragAdapter()
            try {
                adapter.layoutResId = R.layout.view_deposit
                adapter.sectionOffset = R.id.layoutDeposit
                adapter.withdrawEnabled = true
                adapter.activity = activity
                adapter.itemList = list
            } catch (e: Exception) {
                e.message
            }
            depositAdapter = adapter
            adapter.onDeleteListener = this
            dragListView.setAdapter(adapter, false)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun initViews(view: View) {
        try {
            // An unlocked session sends the host activity to its first screen before the views are
            // wired.
            if (!SessionState.isSessionLocked) {
                (requireActivity() as ComposeActivity).startFirstActivity(false)
            }
            dragListView = view.findViewById(R.id.dragListView)
            filterLayout = view.findViewById(R.id.layoutFilter)
            filterLayout.setFilterClickListener(this)
            depositListLayout = view.findViewById(R.id.deposit_list_layout)
            loadingView = view.findViewById(R.id.loading_try_layout)
            emptyView = view.findViewById(R.id.empty_view)
            addDepositButton = view.findViewById(R.id.add_deposit_button)
            addDepositButton.setOnClickListener(this)
            loadingView.setOnClick {
                MobileApplication.AppViewModel.getDeposits()
            }
            if (SessionState.isDeviceTrusted) {
                // On a trusted device rows cannot be dragged, so sequences cannot be changed from
                // here.
                dragListView.setDragEnabled(false)
            }
            dragListView.setDragListListener(object : DragListView.DragListListener {
                override fun onItemDragStarted(position: Int) {}
                override fun onItemDragging(itemPosition: Int, x: Float, y: Float) {}
                override fun onItemDragEnded(fromPos: Int, toPos: Int) {
                    // A drop at the starting position changes nothing, so sequences are only
                    // rewritten when a row actually moved.
                    if (fromPos != toPos) syncSequences()
                }
            })
            dragListView.setLayoutManager(LinearLayoutManager(requireActivity()))
            dragListView.setCanDragHorizontally(false)
            // The floating drag image uses the same layout as a list row.
            dragListView.setCustomDragItem(DragItem(requireActivity(), R.layout.view_deposit))
            filterButton = filterLayout.findViewById(R.id.buttonFilter)
            // Must run before showOptionsPopup, which anchors the popup to optionsIcon assigned
            // here.
            bindBalanceViews(view)
            showOptionsPopup()
            AppUtils.applyAppFont(requireActivity().findViewById<View>(android.R.id.content).rootView as ViewGroup)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * A message that parses as an integer is treated as a code and goes to showInternetError. Any
     * other non-empty text is shown as-is. For example, "Timeout" fails to parse and is shown,
     * while "404" parses and shows nothing, because only 12164 has a message.
     */
    fun showError(message: String?) {
        try {
            showInternetError(Integer.parseInt(message))
        } catch (e: Exception) {
            e.message
            if (AppHelper.isNotNullOrEmpty(message)) {
                DialogUtil.showMessage(requireActivity(), Toast.LENGTH_LONG, message, MessageType.Fail)
            }
        }
    }

    fun showInternetError(code: Int) {
        if (code == 12164) {
            try {
                val message = getString(R.string.alert_Internet1)
                DialogUtil.showMessage(requireActivity(), Toast.LENGTH_LONG, message, MessageType.Fail)
            } catch (e: Exception) {
                e.message
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the balance icon case below touches SessionState. Unlike toggleBalanceVisibility,
        // it leaves the popup items as they are until the next refresh.
        super.onClick(v)
        try {
            when (v) {
                addDepositIcon -> startActivity(Intent(requireActivity(), DepositSaveRQActivity::class.java))
                addDepositButton -> {
                    (requireActivity() as ComposeActivity).navHostController.navigate(OpenDepositScreens.Request())
                }
                balanceViewIcon -> {
                    SessionState.isSessionReset = !SessionState.isSessionReset
                    depositAdapter.hideBalance = SessionState.isSessionReset
                    balanceViewIcon.setImageResource(
                        if (SessionState.isSessionReset) R.drawable.ic_balance_show else R.drawable.ic_balance_hide
                    )
                    // Every row is rebound so each one redraws its balance masked or unmasked.
                    depositAdapter.notifyItemRangeChanged(
                        0, depositAdapter.itemCount
                    )
                }
                refreshIcon -> MobileApplication.AppViewModel.getDeposits()
                optionsIcon -> { optionsPopup.show() }
            }

        } catch (e: Exception) {
            e.message
        }
    }

    fun bindBalanceViews(view: View) {
        try {
            // count is 1 here, one true out of three, so the check below falls through: the
            // options, add and refresh icons are hidden and only the balance toggle is shown.
            val count = listOf(true, false, false).stream().filter { it }.count()
            balanceViewIcon = view.findViewById(R.id.imageViewBalanceView)
            optionsIcon = view.findViewById(R.id.imageViewOptions)
            refreshIcon = view.findViewById(R.id.imageViewRefresh)
            addDepositIcon = view.findViewById(R.id.imageViewAddDeposit)

            addDepositIcon.setOnClickListener(this)
            balanceViewIcon.setOnClickListener(this)
            optionsIcon.setOnClickListener(this)
            refreshIcon.setOnClickListener(this)

            SessionState.sessionUserId
            // The hidden-balance flag is restored from a preference keyed by the current wallet
            // token, so each token keeps its own choice.
            SessionState.isSessionReset = AppHelper.getPrefBoolean(
                PreferenceKeys.hideBalanceFilter(
                    WalletState.currentToken
                )
            )
            balanceViewIcon.setImageResource(
                if (SessionState.isSessionReset) R.drawable.ic_balance_show else R.drawable.ic_balance_hide
            )
            // With more than one entry counted, only the options icon is made visible and the
            // other icons keep their layout visibility.
            if (count > 1) {
                optionsIcon.visibility = View.VISIBLE
                return
            }
            optionsIcon.visibility = View.GONE
            balanceViewIcon.visibility = View.VISIBLE
            addDepositIcon.visibility = View.GONE
            refreshIcon.visibility = View.GONE
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * A non-empty list shows the list and hides the add button. An empty list first switches to
     * Empty. If SessionState.lastDepositNumber is set, that is overridden with Error and the empty
     * view is hidden. Otherwise the empty view stays, and the add button keeps whatever visibility
     * it had.
     */
    fun updateEmptyState() {
        deposits?.let { deposits ->
            if (!deposits.isEmpty()) {
                loadingView.setState(LoadState2.Success)
                depositListLayout.visibility = View.VISIBLE
                emptyView.visibility = View.GONE
                addDepositButton.visibility = View.GONE
            } else {
                loadingView.setState(LoadState2.Empty)
                emptyView.visibility = View.VISIBLE
                depositListLayout.visibility = View.GONE
                if (SessionState.lastDepositNumber.isNotEmpty()) {
                    loadingView.setState(LoadState2.Error)
                    emptyView.visibility = View.GONE
                    addDepositButton.visibility = View.GONE
                } else {
                    loadingView.setState(LoadState2.Empty)
                    emptyView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * position -1 rebinds every row, and any other value rebinds only that row. The data is always
     * reloaded and refiltered first, and the popup items are rebuilt to match the current
     * hidden-balance flag.
     */
    fun refreshItem(position: Int) {
        try {
            loadDeposits()
            reloadFilteredDeposits()
            val showBalance = SessionState.isSessionReset
            depositAdapter.hideBalance = showBalance
            balanceViewIcon.setImageResource(
                if (showBalance) R.drawable.ic_balance_show else R.drawable.ic_balance_hide
            )
            if (position != -1) {
                depositAdapter.notifyItemChanged(position)
            } else {
                depositAdapter.notifyItemRangeChanged(
                    0, depositAdapter.itemCount
                )
            }
            val adapter = optionsAdapter
            val list = buildOptionItems()
            val items = adapter.items
            items.clear()
            items.addAll(list)
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.message
        }
    }

    fun refreshList(initial: Boolean) {
        try {
            // Taken before the reload so the new filtered size can be compared with what the
            // adapter showed.
            val previousCount = depositAdapter.itemCount
            loadDeposits()
            reloadFilteredDeposits()
            val showBalance = SessionState.isSessionReset
            depositAdapter.hideBalance = showBalance
            balanceViewIcon.setImageResource(
                if (showBalance) R.drawable.ic_balance_show else R.drawable.ic_balance_hide
            )
            if (!initial) {
                // An unchanged size allows a cheaper range rebind. A different size means rows
                // were added or removed, so the whole data set is invalidated.
                if (previousCount == depositAdapter.itemCount) {
                    depositAdapter.notifyItemRangeChanged(
                        0, depositAdapter.itemCount
                    )
                } else {
                    depositAdapter.notifyDataSetChanged()
                }
            } else if (depositAdapter.itemList.isEmpty()) {
                depositAdapter.notifyItemRangeInserted(0, depositAdapter.itemCount)
            } else {
                depositAdapter.notifyDataSetChanged()
            }
            val adapter = optionsAdapter
            val list = buildOptionItems()
            val items = adapter.items
            items.clear()
            items.addAll(list)
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Another screen may have changed filters or an alias, or set pendingRefresh; any of
            // these forces a full reload on return.
            if (BradaRelActivity.filterApplied || DepositAliasActivity.aliasSaved || pendingRefresh) {
                DepositAliasActivity.aliasSaved = false
                pendingRefresh = false
                refreshList(false)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Keeps the same set of sequence numbers and reassigns them in the rows' new on-screen order.
     * For example, rows with sequences 5, 2, 9 after a drag become 2, 5, 9 from top to bottom, and
     * that list is handed to DepositSequenceThread with the deposit store.
     */
    fun syncSequences() {
        val items = depositItems
        try {
            // The sequences of the visible items are sorted in ascending order. A sequence shared
            // by two visible deposits is kept once per deposit, so the list size matches the items.
            val sortedKeys = ArrayList(items.map { it.sequence }.sorted())
            for (i in items.indices) {
                items[i].sequence = sortedKeys[i]
            }
            val settings = ReportManagerProvider.getInstance().depositStore
            DepositSequenceThread(this@DepositListFragment, sortedKeys, settings).start()
        } catch (e: Exception) {
            e.message
        }
    }

    fun processDepositRequest(number: String, state: String) {
        try {
            // Kind 101 is the digital account: its balance comes from digital/digital-balance (refreshDeposit).
            if (!state.equals("101")) {
                // Any kind other than 101 goes through updateDeposit.
                MobileApplication.AppViewModel.updateDeposit(number)
            } else {
                MobileApplication.AppViewModel.refreshDeposit(number)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Always returns one entry. Its icon and label offer the opposite of the current state, "show"
     * while balances are hidden, and either entry calls toggleBalanceVisibility.
     */
    fun buildOptionItems(): ArrayList<ActionItem> {
        val list = ArrayList<ActionItem>()
        if (SessionState.isSessionReset) {
            list.add(
                ActionItem(
                    R.drawable.ic_balance_show,
                    getString(R.string.show_deposit_balance),
                    { toggleBalanceVisibility() }
                )
            )
        } else {
            list.add(
                ActionItem(
                    R.drawable.ic_balance_hide,
                    getString(R.string.hide_deposit_balance),
                    { toggleBalanceVisibility() }
                )
            )
        }
        return list
    }

    fun showOptionsPopup() {
        try {
            optionsPopup = ListPopupWindow(requireActivity())
            optionsPopup.setAnchorView(optionsIcon)
            optionsPopup.setListSelector(ResourcesCompat.getDrawable(resources, R.drawable.bg_curve, null))
            // Sizes are given in dp and converted to pixels for this screen's density, then
            // rounded: 250 dp wide, shifted 16 dp toward the start and 16 dp down from the anchor.
            val width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 250f, resources.displayMetrics
            )
            optionsPopup.setWidth(Math.round(width))
            optionsPopup.setDropDownGravity(Gravity.END)
            val horizontal = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, -16f, resources.displayMetrics
            )
            optionsPopup.setHorizontalOffset(Math.round(horizontal))
            val vertical = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics
            )
            optionsPopup.setVerticalOffset(Math.round(vertical))

            val popupItems = buildOptionItems()
            optionsAdapter = IconTextAdapter(requireActivity(), popupItems).apply {
                textColor = R.color.textColor1
                layoutRes = R.layout.view_action3
            }
            optionsPopup.setAdapter(optionsAdapter)
            // Clicks are forwarded to onItemClick, which runs the chosen item's action and closes
            // the popup.
            optionsPopup.setOnItemClickListener { parent, view, position, id ->
                onItemClick(parent, view, position, id)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Flips the hidden-balance flag and rebinds every row at once. The popup label is rebuilt 300
     * ms later, after the popup has had time to close.
     */
    fun toggleBalanceVisibility() {
        try {
            SessionState.isSessionReset = !SessionState.isSessionReset
            depositAdapter.hideBalance = SessionState.isSessionReset
            balanceViewIcon.setImageResource(
                if (SessionState.isSessionReset) R.drawable.ic_balance_show else R.drawable.ic_balance_hide
            )
            depositAdapter.notifyItemRangeChanged(
                0,
                depositAdapter.itemCount
            )

            Handler().postDelayed({
                // Skips the rebuild if the fragment was detached during the delay, since
                // buildOptionItems needs the fragment's resources.
                if (!isAdded) return@postDelayed
                val items = optionsAdapter.items
                items.clear()
                items.addAll(buildOptionItems())
                optionsAdapter.notifyDataSetChanged()
            }, 300)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onAccept() {
        try {
            // Stored deposit preferences are reset before the reload, so the refresh reads the
            // cleared values.
            DepositUtil.resetDepositPreferences()
            refreshList(false)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onReject() {
        try {
            val intent = Intent(requireActivity(), BradaRelActivity::class.java)
            startActivity(intent)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Rebuilds depositItems from deposits using the stored filter mode. The mode defaults to 0
     * when no value is stored. Modes 0 and 1 drop deposits whose kind is in the kinds-to-hide map,
     * and any other mode drops deposits whose number is in the deposits-to-hide map. sequenceMap
     * is refilled with the kept deposits' sequences. Call loadDeposits first so deposits is
     * current.
     */
    fun reloadFilteredDeposits() {
        val list = depositItems
       list.clear()
        val map = sequenceMap
        var output: ArrayList<Deposit>
        try {
            filterActive = false
            map.clear();
            val lastFilterKey = PreferenceKeys.lastFilter(WalletState.currentToken)
            AppHelper.ensurePrefsInitialized()
            val lastFilter = AppHelper.prefs!!.getInt(lastFilterKey, 0)
            // 0 or 1 hides by deposit kind, any other value by deposit number
            if (lastFilter == 0 || lastFilter == 1) {
                val hideMap = DepositUtil.loadPreferenceTreeMap(PreferenceKeys.kindsToHide(WalletState.currentToken))
                output = deposits?.let {
                    it.filter { it != null && !hideMap.containsKey(it.kind) }
                        .onEach { map[it.sequence] = it.sequence }.toCollection(ArrayList())
                } ?: ArrayList()
                // The filter counts as active only when the map holds at least one entry, even if
                // no current deposit matched it.
                if (hideMap != null && !hideMap.isEmpty()) filterActive = true
            } else {
                val hideMap = DepositUtil.loadPreferenceTreeMap(PreferenceKeys.depositToHide(WalletState.currentToken))
                output = deposits?.let {
                    it.filter { it != null && !hideMap.containsKey(it.number) }
                        .onEach { map[it.sequence] = it.sequence }.toCollection(ArrayList())
                } ?: ArrayList()
                if (hideMap != null && !hideMap.isEmpty()) filterActive = true
            }
        } catch (e: Exception) {
            // If reading preferences or filtering fails, every deposit is shown unfiltered.
            output = ArrayList()
            output.addAll(deposits)
            e.message
        }
        list.addAll(output)
        // The filter bar and its button label are updated on both the normal and the failure path.
        filterLayout.setFilterLayout(filterActive)
        filterButton.setText(R.string.deposit_Filter_Deposit)
    }

    fun loadDeposits() {
        deposits = ArrayList()
        // The session store is enumerated in no guaranteed order, which is why the list is sorted
        // by sequence at the end.
        val sessionDeposits = SessionState.depositsByKey.elements()
        while (sessionDeposits.hasMoreElements()) {
            val deposit = sessionDeposits.nextElement()
            val number = deposit.number
            // A deposit with no amount and no withdrawable amount is marked UPDATING and given the
            // "updating" text in both fields. Because the text is written onto the deposit object
            // taken from the session store, later loads see a non-empty amount and do not mark it
            // again.
            if ((deposit.getAmount().isNullOrEmpty()) && (deposit.withdrawableAmount.isNullOrEmpty())) {
                deposit.depositAmountState = UpdateState.UPDATING
                deposit.setAmount(getString(R.string.deposit_Updating))
                deposit.withdrawableAmount = getString(R.string.deposit_Updating)
            }
            deposits.add(deposit)
        }
        deposits.sortWith(Comparator.comparingInt<Deposit> { it.sequence })
    }

    private fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Entries that are not ActionItem are ignored and leave the popup open.
        val selectedItem = optionsAdapter.getItem(position) as? ActionItem
        if (selectedItem != null) {
            if (selectedItem.listener != null) {
                selectedItem.listener.onClick(view)
            }
            optionsPopup.dismiss()
        }
    }
}
