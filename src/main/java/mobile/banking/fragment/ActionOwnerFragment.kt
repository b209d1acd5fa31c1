/*
 * Builds a report menu screen in two phases. initViews finds the list, hides the clear-all button
 * and adjusts the list margin; setupListeners then creates MainReportViewModel, subscribes to its
 * state through setupData, and fills an ActionListAdapter with RequestData rows picked by login
 * and session flags. Row taps and the clear-all confirmation go to listener objects that receive
 * this fragment, alongside public helpers for refreshing, opening the card transfer list and
 * showing dialogs or a type sheet. mainViewModel is assigned only inside setupListeners, so
 * setupData and refreshReports depend on that method having run first.
 */
package mobile.banking.fragment

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import mobile.banking.viewmodel.ReportAccessChecker
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import app.dialog2.InfoDialog as BottomSheetDialog
import app.dialog2.MessageDialogBuilder
import app.dialog.DismissClickListener
import mob.banking.android.R
import mobile.banking.activity.CardTransferReportListActivity
import mobile.banking.adapter.ActionListAdapter
import mobile.banking.entity.CardTransferRecord
import mobile.banking.presentation.transfer.card.ui.report.CardTransferReportViewModel
import mobile.banking.session.SessionState
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.MainReportViewModel
import app.bank.model.RequestData
import app.report3.ReportManagerProvider
import java.util.ArrayList
import java.util.Arrays

/**
 * Open for subclassing, but initViews, setupData, setupListeners and onClick are final, so
 * subclasses can add members without changing how the screen is built.
 */
open class ActionOwnerFragment : HiltFragmentBaseBeta(R.layout.fragment_main_report) {

    lateinit var reportList: ListView
    lateinit var adapter: ActionListAdapter
    lateinit var clearAllButton: ImageView
    /**
     * Assigned in setupListeners rather than initViews; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel: MainReportViewModel
    lateinit var cardTransferViewModel: CardTransferReportViewModel

    final override fun initViews(view: View) {

        // ViewModelProvider scoped to this fragment returns the same instance for as long as the
        // fragment is alive.
        cardTransferViewModel = ViewModelProvider(this)[CardTransferReportViewModel::class.java]

        reportList = view.findViewById(R.id.mainListView)
        clearAllButton = view.findViewById(R.id.clearAllReports)
        val layoutReport: RelativeLayout = view.findViewById(R.id.layoutReport)
        val layoutHeader: RelativeLayout = view.findViewById(R.id.layoutHeader)
        val layoutHeaderReport: RelativeLayout = view.findViewById(R.id.layoutHeaderReport)

        clearAllButton.visibility = View.GONE
        val logged_in = AppUtils.isLoggedIn()

        // The list's top margin follows the card margin dimension
        val topMargin = resources.getDimension(R.dimen.card_margin).toInt()
        // The cast assumes the list's parent supplies margin-capable params, otherwise it throws
        // ClassCastException; only the top margin changes and the other three are copied back.
        val layoutParams = reportList.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(layoutParams.leftMargin, topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
        // Reassigning the params makes the view request a layout, so the new margin takes effect;
        // editing the object alone would not.
        reportList.layoutParams = layoutParams

        // The font is applied from the activity's content root, so it reaches every view in the
        // window, not only this fragment's.
        AppUtils.applyAppFont(requireActivity().findViewById<View>(android.R.id.content).rootView as ViewGroup)
    }

    final override fun setupData() {
        try {
            // The observer is bound to the view lifecycle, so it is removed when this fragment's
            // view is destroyed.
            mainViewModel.state.observe(viewLifecycleOwner, CardTransferObserver(this, 0))
        } catch (e: Exception) {
            val error = e.message
        }
    }

    final override fun setupListeners() {
        clearAllButton.setOnClickListener(this)

        // 1- init ViewModel:
        AppUtils.isLoggedIn()
        // Must run before setupData below, which reads mainViewModel.state.
        mainViewModel = ViewModelProvider(this)[MainReportViewModel::class.java]

        // 2- bind data:

        setupData()

        // 3- bind data to the adapter:

        val items = ArrayList<RequestData>()
        // The pay-installment entry is added only when no user is logged in.
        if (!AppUtils.isLoggedIn()) {
            items.add(
                RequestData(
                    2,
                    getString(R.string.loan_PayInstallment),
                    "",
                    R.drawable.pay_installment_report,
                    0,
                    null
                )
            )
        }
        if (!SessionState.isDeviceTrusted || AppUtils.isLoggedIn() || SessionState.isDeviceTrusted) {
            items.add(
                RequestData(
                    3,
                    getString(R.string.main_Balance),
                    "",
                    R.drawable.balance,
                    0,
                    null
                )
            )
        }
        if (!SessionState.isDeviceTrusted || AppUtils.isLoggedIn() || SessionState.isDeviceTrusted) {
            items.add(
                RequestData(
                    4,
                    getString(R.string.main_BillPayment),
                    "",
                    R.drawable.bill,
                    0,
                    null
                )
            )
        }
        AppUtils.isLoggedIn()
        // Transfer is added unconditionally, so the list always has at least one entry when the
        // corner backgrounds are set below.
        items.add(
            RequestData(
                1,
                getString(R.string.transfer),
                "",
                R.drawable.transfer,
                0,
                null
            )
        )

        if (!SessionState.isDeviceTrusted || AppUtils.isLoggedIn() || SessionState.isDeviceTrusted) {
            items.add(
                RequestData(
                    5,
                    getString(R.string.main_BuyChargeCard),
                    "",
                    R.drawable.charge_buy,
                    0,
                    null
                )
            )
        }

        // Added when the Belnotix report is enabled or no user is logged in; a logged-in user with
        // it disabled does not get this row.
        if (AppUtils.isBelnotixReportEnabled() || !AppUtils.isLoggedIn()) {
            items.add(
                RequestData(
                    10,
                    getString(R.string.belnotix_report_main_title),
                    "",
                    R.drawable.ic_belnotix_system,
                    0,
                    null
                )
            )
        }

        // Here index holds a background drawable, not a position: the first row gets the
        // top-corner shape and the last row the bottom-corner shape.
        items[0].index = R.drawable.listbox_item_menu_top_corner
        items.get(items.size - 1).index = R.drawable.listbox_item_menu_bottom_corner

        adapter = ActionListAdapter(
            items,
            requireActivity(),
            R.layout.view_simple_row_ui,
            null
        )
        reportList.adapter = adapter

        // Row taps go to DispatchingItemClickListener (kind 3), which receives this fragment.
        reportList.setOnItemClickListener(DispatchingItemClickListener(this, 3))
    }

    final override fun onClick(v: View?) {
        super.onClick(v)
        // The base class sees every click first; this override handles only the clear-all button,
        // sending OK to DialogClickListener with kind 6 and letting Cancel just dismiss.
        if (v == clearAllButton) {
            try {
                MessageDialogBuilder(requireActivity()).apply {
                    setMessageRes(R.string.clearAllReportAlert1)
                    setPositiveButtonRes(R.string.cmd_Ok, DialogClickListener(this@ActionOwnerFragment, 6))
                    setNegativeButtonRes(R.string.cmd_Cancel, DismissClickListener(20))
                    // Cancelable, so back or an outside tap closes the dialog without either
                    // button running.
                    params.cancelable = true
                    show()
                }
            } catch (e: Exception) {
                val error = e.message
            }
        }
    }

    fun refreshReports() {
        try {
            // Runs in mainViewModel's scope on its IO context, so the work is tied to the
            // ViewModel's lifetime rather than this fragment's view.
            mainViewModel.viewModelScope.launch(mainViewModel.coroutineContextIO()) { ReportAccessChecker(mainViewModel, SessionState.deviceSalt) }
        } catch (e: Exception) {
            val error = e.message
        }
    }

    /**
     * Returns null after showing report_Alert6 when no CardTransferRecord is stored; otherwise
     * returns an intent for CardTransferReportListActivity, which the caller must start itself.
     */
    fun createReportListIntent(): Intent? {
        val order = ReportManagerProvider.getInstance().transferRecord.findAll(
            CardTransferRecord::class.java, -1
        )
        // findAll yields an array; it is wrapped as a list only to test whether it is empty.
        if (Arrays.asList(*order).isEmpty()) {
            showConfirmDialog(
                "",
                getString(R.string.report_Alert6),
                true,
                false,
                false
            )
            return null
        }
        return Intent(
            requireActivity(),
            CardTransferReportListActivity::class.java
        )
    }

    /** A message dialog with an OK button (CardTransferObserver: the empty-report alert), as BaseBankingFragment's dialogs. */
    fun showMessage(title: String?, message: String?, isInfo: Boolean, hasTitle: Boolean, cancelable: Boolean) {
        // The hasTitle and isInfo flags are passed straight to the builder params, and cancelable
        // goes to setCancelable; the OK button uses DismissClickListener with kind 14.
        val builder = MessageDialogBuilder(requireActivity())
        builder.apply {
            params.title = title
            params.message = message
            params.hasTitle = hasTitle
            params.isInfo = isInfo
            setCancelable(cancelable)
            setNeutralButtonText(getString(R.string.cmd_Ok), DismissClickListener(14))
            show()
        }
    }

    /**
     * Offers deposit and card as report types in a bottom sheet; any exception while building or
     * showing it is ignored, so no sheet appears.
     */
    fun showReportTypeSheet() {
        try {

            // The second argument, 0 for deposit and 1 for card, is what tells the two entries
            // apart.
            val depositItem = RequestData(null, 0, R.drawable.top_sheet_deposit, getString(R.string.deposit))
            val cardItem = RequestData(null, 1, R.drawable.top_sheet_card, getString(R.string.card))

            BottomSheetDialog(
                requireActivity(),
                R.layout.view_service_sheet,
                io.sentry.clientreport.d_2(this),
                null,
                getString(R.string.report_transfer_type),
                null,
                depositItem,
                cardItem,
                null
            ).show()
        } catch (_: Exception) {

        }
    }


}
