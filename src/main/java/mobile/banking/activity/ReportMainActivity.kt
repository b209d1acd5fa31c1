/*
 * Shows the report menu: a list of report categories whose rows open the matching report screen,
 * open a choice sheet, or show an alert when no records are stored. initForm inflates the layout,
 * hides the clear-all button and creates the card transfer view model. setupForm then attaches the
 * click listener and observes mainViewModel.reports, and getItems supplies the rows. onRowClick
 * maps each row's typeCode to an intent or a message, and record counts read from
 * ReportManagerProvider decide whether a report opens.
 */
package mobile.banking.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.report3.ReportManagerProvider
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.adapter.ActionListAdapter as MenuAdapter
import mobile.banking.entity.ShortNameRecord
import mobile.banking.entity.BillPaymentEntity
import mobile.banking.entity.CardTransferRecord
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.loan.navigation.LoanScreens
import mobile.banking.presentation.transfer.card.ui.report.CardTransferReportViewModel
import mobile.banking.session.SessionState
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.MainReportViewModel
import app.dialog2.MessageDialogBuilder as AlertDialogBuilder
import app.dialog2.InfoDialog

class ReportMainActivity : AbstractListActivity(2) {
    /**
     * Created in setupForm; being lateinit, calling loadReports before setupForm throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel: MainReportViewModel

    /**
     * Assigned and hidden in initForm and read in setupForm, so initForm has to run before
     * setupForm.
     */
    lateinit var clearAllButton: ImageView
    lateinit var cardTransferViewModel : CardTransferReportViewModel


    companion object {
        const val DEFAULT_TYPE = 0
    }



    override fun getActions(): ArrayList<*>? {
        return null
    }

    override fun getActivityTitle(): String {
        return getString(R.string.main_Transactions)
    }

    override fun initForm() {
        setContentView(R.layout.activity_main_report)
        cardTransferViewModel= ViewModelProvider(this).get(CardTransferReportViewModel::class.java)

        // init
        this.listView = findViewById(R.id.mainListView)
        clearAllButton = findViewById(R.id.clearAllReports)
        // Starts hidden, so the clear-all dialog in onClick is only reachable once the button is
        // made visible.
        clearAllButton.visibility = View.GONE
        AppUtils.isLoggedIn()
        initListView(this.listView)

    }

    /**
     * Runs the base click handling first, then, only for clearAllButton, builds a cancelable
     * confirmation dialog whose OK and cancel listeners share the code 10. Any exception while
     * building or showing it is caught and ignored.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v === clearAllButton)
            try {
                val ad: AlertDialogBuilder = createAlertDialogBuilder()
                ad.setMessage(R.string.clearAllReportAlert1)
                val ok: Int = R.string.cmd_Ok
                val confirm = ConfirmClickListener(this@ReportMainActivity, 10)
                ad.setPositiveButton(ok, confirm)
                ad.setNegativeButton(R.string.cmd_Cancel, DialogCancelListener(10))
                ad.params.cancelable = true
                ad.show()
            } catch (e: Exception) {
                e.message
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }


    /**
     * Wires the clear-all click listener, creates mainViewModel and registers ReportObserver on
     * its reports with this activity as lifecycle owner, then hands over to the base setup.
     */
    override fun setupForm() {
        // set click listener
        clearAllButton.setOnClickListener(this)
        AppUtils.isLoggedIn()

        // view model
        mainViewModel = ViewModelProvider(this).get(MainReportViewModel::class.java)

        // observe
        try {
            mainViewModel.reports.observe(this, ReportObserver(this, 0))

        } catch (ex: Exception) {
            ex.message
        }

        super.setupForm()
    }

    override fun getRowLayout(): Int {
        return R.layout.view_simple_row_ui
    }

    /**
     * Asks mainViewModel for reports using the session's customer number; mainViewModel must
     * already exist, so this depends on setupForm having run.
     */
    fun loadReports() {
        try {
            mainViewModel.loadReports(
                SessionState.customerNumber
            )
        } catch (ex: Exception) {
            ex.message
        }
    }



    /**
     * Builds the menu rows; each RequestData carries the typeCode that onRowClick switches on, a
     * title and an icon.
     */
    override fun getItems(): ArrayList<*> {
        val arrayList: ArrayList<RequestData> = ArrayList()
        // The loan installment row (code 2) is listed only when no user is logged in.
        if (!AppUtils.isLoggedIn())
            arrayList.add(
                RequestData(
                    2, resources.getString(R.string.loan_PayInstallment), "",
                    R.drawable.pay_installment_report, 0, null
                )
            )
        // Because the condition also tests SessionState.isDeviceTrusted and its negation, it is always true,
        // so the balance item is always added whatever the session state.
        if (!SessionState.isDeviceTrusted || AppUtils.isLoggedIn() || SessionState.isDeviceTrusted )
            arrayList.add(
                RequestData(
                    3, resources.getString(R.string.main_Balance), "", R.drawable.balance, 0, null
                )
            )
        if (!SessionState.isDeviceTrusted || AppUtils.isLoggedIn() || SessionState.isDeviceTrusted)
            arrayList.add(
                RequestData(
                    4, resources.getString(R.string.main_BillPayment), "", R.drawable.bill, 0, null
                )
            )

        AppUtils.isLoggedIn()
        // The transfer row (code 1) is added without any condition.
        arrayList.add(
            RequestData(1, resources.getString(R.string.transfer), "", R.drawable.transfer, 0, null)
        )
        if (!SessionState.isDeviceTrusted || AppUtils.isLoggedIn() || SessionState.isDeviceTrusted)
            arrayList.add(
                RequestData(
                    5,
                    resources.getString(R.string.main_BuyChargeCard),
                    "",
                    R.drawable.charge_buy,
                    0,
                    null
                )
            )
        (arrayList[0]).index = R.drawable.listbox_item_menu_top_corner
        (arrayList[arrayList.size - 1]).index = R.drawable.listbox_item_menu_bottom_corner
        // Before this return, the first row gets the top-corner background and the last row the
        // bottom-corner one; the transfer row is always present, so the list is never empty.
        // Example: when logged in the rows are 3, 4, 1, 5, so balance is top and charge card is
        // bottom; when logged out, installment row 2 comes first.
        return arrayList
    }


    /**
     * Turns the clicked row into either an intent to start or a message to show; codes without a
     * case leave both null.
     */
    override fun onRowClick(adapterView: AdapterView<*>?, view: View?, position: Int) {
        var intent: Intent? = null
        var message: String? = null
        // A null item skips the when block, leaving intent and message null, so the click does
        // nothing.
        val menuItem = (adapter as MenuAdapter).getItem(position) as RequestData?
        if (menuItem != null)
            when (menuItem.typeCode) {
                // Logged-in users go straight to the card transfer reports; everyone else gets the
                // deposit/card choice sheet, whether or not the device is trusted.
                1 -> try {
                    if (AppUtils.isLoggedIn()) {
                        startActivity(getCardTransferReportIntent())
                    } else if (SessionState.isDeviceTrusted) {
                        showServiceSheet()
                    } else {
                        showServiceSheet()
                    }
                } catch (e: Exception) {
                    e.message
                }
                2 -> {
                    // Opens ComposeActivity with the loan screens as start destination and the
                    // installment report list as start route.
                    intent = Intent(this, ComposeActivity::class.java)
                    intent.putExtra("composeStartDestination", MobileScreens.Loan)
                    intent.putExtra("composeStartRoute", LoanScreens.LoanPayInstallmentReportList())
                }

                // The balance report opens only when at least one ShortNameRecord is stored;
                // otherwise the report_Alert3 message is shown instead.
                3 -> if (ReportManagerProvider.getInstance().balanceRecord
                        .findAll(ShortNameRecord::class.java, -1).size > 0
                ) intent = Intent(this, BalanceReportListActivity::class.java) else message =
                    getString(R.string.report_Alert3)

                // Same check as balance: bill payment reports open only if at least one
                // BillPaymentEntity is stored, otherwise report_Alert4 is shown.
                4 -> if (ReportManagerProvider.getInstance().billPaymentRecord
                        .findAll(BillPaymentEntity::class.java, -1).size > 0
                ) intent = Intent(this, BillPaymentReportListActivity::class.java) else message =
                    getString(R.string.report_Alert4)

                // Charge card reports open without checking stored records.
                5 ->
                    intent = Intent(this, ChargeCardReportListActivity::class.java)

                7 -> {
                    intent = Intent(this, ChargeDepositReportListActivity::class.java)
                }

                8 -> intent = Intent(this, ChargeReportIPGActivity::class.java)
                // Shows a two-option sheet, charge card (id 0) and internet (id 1), whose clicks
                // go to SheetItemClickListener with 0, while showServiceSheet uses 1.
                9 -> try {
                    val b1 = RequestData(
                        null,
                        0,
                        R.drawable.ic_buy_charge,
                        getString(R.string.card_chargeCard)
                    )
                    val b2 = RequestData(
                        null,
                        1,
                        R.drawable.ic_buy_internet,
                        getString(R.string.card_Internet)
                    )
                    InfoDialog(
                        this,
                        R.layout.view_service_sheet,
                        SheetItemClickListener(this, 0),
                        null,
                        null,
                        b1,
                        b2
                    ).show()
                } catch (e: Exception) {
                    e.message
                }

                10 ->
                    intent = Intent(this, ReportBelnotixActivity::class.java)

                else ->
                    message = null
            }
        // At most one of intent and message is set per click; an intent is started, otherwise a
        // non-empty message is shown with an empty title.
        if (intent != null)
            startActivity(intent)
        else if (message != null && message.isNotEmpty())
            showMessage("", message)
    }


    // Returns the card transfer report screen, or shows an alert and returns null when there are no saved transfers
    fun getCardTransferReportIntent(): Intent? {
        // Card transfer reports open only when the store holds at least one CardTransferRecord.
        if (ReportManagerProvider.getInstance().transferRecord.findAll(CardTransferRecord::class.java, -1).size > 0) {
            return Intent(this, CardTransferReportListActivity::class.java)
        }
        showMessage("", getString(R.string.report_Alert6))
        return null
    }


    /**
     * Opens a sheet titled report_transfer_type offering deposit (id 0) and card (id 1), with
     * clicks handled by SheetItemClickListener with 1. Any exception while building or showing it
     * is caught and ignored.
     */
    fun showServiceSheet() {
        try {
            InfoDialog(
                this,
                R.layout.view_service_sheet,
                SheetItemClickListener(this, 1),
                null,
                getString(R.string.report_transfer_type),
                null,
                RequestData(null, 0, R.drawable.top_sheet_deposit, getString(R.string.deposit)),
                RequestData(null, 1, R.drawable.top_sheet_card, getString(R.string.card)),
                null
            ).show()
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * Returns true in every case, logged in or not.
     */
    fun isBackEnabled(): Boolean {
        if (AppUtils.isLoggedIn())
            return true
        else
            return true
    }
}
