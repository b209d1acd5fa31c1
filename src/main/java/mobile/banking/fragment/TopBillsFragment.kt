/*
 * Shows a horizontal strip of up to five recently paid bills and starts the matching bill or
 * payment screen for a chosen one. bindRecentBills installs an empty IconListAdapter and the
 * title. refreshBills then fills the adapter from loadRecentBills and hides the whole view when
 * nothing qualifies; it runs on every onResume and whenever a local broadcast with action
 * "last_bills" arrives. loadRecentBills reads stored bill-payment records, filters and
 * deduplicates them, and stores the row count in itemCount, which refreshBills reads right after.
 * The companion functions build and start the next screen's Intent, using the launchIntent saved
 * by bindRecentBills to forward a deposit or card.
 */
package mobile.banking.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import mobile.banking.databinding.RecyclerTextBinding
import mob.banking.android.R
import mobile.banking.activity.BillActivity
import mobile.banking.activity.BillPaymentActivity
import mobile.banking.activity.DepositBillPaymentActivity
import mobile.banking.activity.TopServicesActivity
import mobile.banking.adapter.IconListAdapter
import mobile.banking.entity.BillPaymentEntity
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.core.model.bill.PodBillType
import app.bank.model.RequestData
import app.report3.ReportManagerProvider

class TopBillsFragment : Fragment() {
    lateinit var binding: RecyclerTextBinding
    /**
     * When the owner sets this, onCreateView replays bindRecentBills with the stored layoutMode
     * and launchIntent.
     */
    var pendingLoad = false
    /**
     * Mode given to bindRecentBills and handed to the adapter as its tag; it stays -1 until a bind
     * happens.
     */
    var layoutMode = -1
    /**
     * Intent handed to bindRecentBills; openBillPaymentActivity copies its "deposit" and "card"
     * extras onto the next screen.
     */
    var launchIntent: Intent? = null
    var adapter: IconListAdapter? = null
    /**
     * Used only by openBillActivity when the host is not TopServicesActivity; when null, that
     * navigation is skipped.
     */
    var menuFragment: BillPaymentMenuFragment? = null
    /**
     * Number of rows produced by the last completed loadRecentBills; zero makes refreshBills hide
     * the strip.
     */
    var itemCount = 0
    /**
     * Kept so onDestroyView can unregister the same receiver that onCreateView registered.
     */
    private var billsReceiver: BroadcastReceiver? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_horizontal_list, container, false)
        try {
            // Reloads the list whenever a local "last_bills" broadcast arrives, for as long as the
            // view exists.
            val receiver: BroadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    try {
                        val action = intent.action
                        if (action != null) {
                            if (action == "last_bills") {
                                this@TopBillsFragment.refreshBills()
                            }
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
            // filter is a property initialised at construction, so it already exists here even
            // though it is declared further down.
            this.filter.addAction("last_bills")
            // Without a context, no receiver is registered and billsReceiver stays null, so
            // onDestroyView has nothing to unregister.
            if (this.context != null) {
                LocalBroadcastManager.getInstance(this.context as Context)
                    .registerReceiver(receiver, this.filter)
                this.billsReceiver = receiver
            }
        } catch (ignored: Exception) {
        }
        // A bind requested before binding existed fails on the lateinit access, and that exception
        // is swallowed. It has already stored mode and intent, though, so it can be replayed from
        // here.
        if (this.pendingLoad) {
            this.bindRecentBills(this.layoutMode, this.launchIntent)
        }
        return this.binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads from storage each time the fragment returns to the foreground; if no adapter is
        // bound yet, only the visibility is updated from itemCount.
        this.refreshBills()
    }

    override fun onDestroyView() {
        // Pairs with the registration in onCreateView, so a destroyed view stops receiving refresh
        // broadcasts.
        val r = this.billsReceiver
        val ctx = this.context
        if (r != null && ctx != null) {
            LocalBroadcastManager.getInstance(ctx).unregisterReceiver(r)
        }
        this.billsReceiver = null
        super.onDestroyView()
    }

    /**
     * Stores mode and intent first, so they survive even if the rest throws. It then replaces any
     * previous adapter with an empty one; rows arrive only on the next refreshBills.
     */
    fun bindRecentBills(mode: Int, entity: Intent?) {
        this.layoutMode = mode
        this.launchIntent = entity
        try {
            val context: Context? = this.context
            // Reverse layout on a horizontal LinearLayoutManager places the first item at the end
            // of the row instead of the start.
            adapter =
                IconListAdapter().apply {
                    // The adapter's fields are set by its owner (it has no constructor arguments).
                    items = ArrayList<RequestData>()
                    // The fragment's context was captured above because, inside apply, this refers
                    // to the adapter.
                    this.context = context
                    fragment = FragmentCallback(this@TopBillsFragment, 17)
                    layoutId = R.layout.view_service_bill_item
                    tag = this@TopBillsFragment.layoutMode
                }
                    .also { iconListAdapter ->
                        this.binding.listView.adapter = iconListAdapter
                    }.also { iconListAdapter ->
                        this.binding.listView.layoutManager = LinearLayoutManager(
                            this@TopBillsFragment.context, LinearLayoutManager.HORIZONTAL, true
                        )
                    }
            // Title text and font are applied only when the string resource resolves; otherwise
            // the title keeps its layout text.
            if (this.context != null) {
                val localString: String? = this.context?.resources?.getString(R.string.bill_recently_title)
                if (localString != null) {
                    this.binding.titleText.text = localString
                    AppUtils.applyFont(this.binding.titleText)
                }
            }
        } catch (localException: Exception) {
            localException.message
        }
    }

    /**
     * The adapter first receives a fresh list, which also updates itemCount, and only then does
     * the visibility check read that count.
     */
    fun refreshBills() {
        try {
            if (this.adapter != null) {
                val adapter: IconListAdapter? = this.adapter
                val locallist = this.loadRecentBills()
                try {
                    adapter!!.items = locallist
                } catch (localException1: Exception) {
                }
            }
            this.adapter?.notifyDataSetChanged()
            // Hides the fragment root as well as the title and list, so an empty strip takes no
            // space; any count above zero shows all three.
            if (this.itemCount == 0) {
                val view: View? = this.view
                view?.visibility = View.GONE
                this.binding.titleText.visibility = View.GONE
                this.binding.listView.visibility = View.GONE
            } else {
                val view: View? = this.view
                view?.visibility = View.VISIBLE
                this.binding.titleText.visibility = View.VISIBLE
                this.binding.listView.visibility = View.VISIBLE
            }
        } catch (localException: Exception) {
            localException.message
        }
    }

    val filter: IntentFilter = IntentFilter()

    /**
     * Returns at most five RequestData rows, in record order, for bills whose report result is "1"
     * or "S". An exception keeps the rows gathered so far and skips updating itemCount.
     */
    fun loadRecentBills(): ArrayList<RequestData> {
        var iconResId = 0
        var title = ""
        val list = ArrayList<RequestData>()
        try {
            val resolver = ReportManagerProvider.getInstance().billPaymentRecord
            val records = resolver.findAll(BillPaymentEntity().javaClass, -1)
            ArrayList(listOf(*records))
                .also { related ->
                    val h: HashMap<Any?, Any?> = HashMap<Any?, Any?>()
                    var c: Int = 0
                    var i: Int = 0
                    // i walks the records and c counts emitted rows; both loops stop as soon as c
                    // reaches 5.
                    while (i < related.size && c < 5) {
                        val entity = related[i] as BillPaymentEntity
                        // A record qualifies only if its sourceNumber is null, or reads "null"
                        // after trimming spaces and control characters.
                        var result =
                            entity.sourceNumber == null || entity.sourceNumber
                                .trim { it <= ' ' } == "null"
                        // On a trusted device, a record whose cardNumber contains no '.' is
                        // excluded even if it passed the check above.
                        if (SessionState.isDeviceTrusted && !entity.cardNumber.contains(".")) {
                            result = false
                        }
                        if (result) {
                            val infos = entity.getBillReportInfos()
                            if (infos != null) {
                                var j = 0
                                while (j < infos.size && c < 5) {
                                    if ((!h.containsKey(
                                            infos.get(j).billId
                                        )) && (("1"
                                                == infos.get(j).result) || ("S"
                                                == infos.get(j).result))
                                    ) {
                                        // The id is marked before the row is built, so a repeat of
                                        // it later in this record or another one is skipped.
                                        h.put(infos.get(j).billId, null)
                                        // Title and icon are recomputed for every row, so the
                                        // outer variables never carry a value from one row into
                                        // the next.
                                        title = DialogUtil.getBillTitle(
                                            this.context,
                                            infos.get(j).billId.trim { it <= ' ' }
                                        )
                                        // bill type codes: 1 water, 2 electricity, 3 gas, 4 phone, 5 mobile, 6 municipality
                                        when (DialogUtil.getBillType(infos.get(j).billId)) {
                                            1 -> iconResId =
                                                R.drawable.top_water_bill

                                            2 -> iconResId =
                                                R.drawable.top_electric_bill

                                            3 -> iconResId =
                                                R.drawable.top_gas_bill

                                            4 -> iconResId =
                                                R.drawable.top_tel_bill

                                            5 -> iconResId =
                                                R.drawable.top_mci_bill

                                            6 -> iconResId =
                                                R.drawable.top_muni_bill

                                            else -> iconResId = R.drawable.bill_other
                                        }

                                        // The first argument is the record index i, not the row
                                        // position, so rows from the same record share it. For
                                        // example, two bills from record 0 and one from record 2
                                        // give 0, 0, 2.
                                        val rData: RequestData =
                                            RequestData(
                                                i,
                                                title,
                                                infos.get(j).billId,
                                                iconResId,
                                                0,
                                                infos.get(j)
                                            )
                                        list.add(rData)
                                        c++
                                    }
                                    j++
                                }
                            }
                        }
                        i++
                    }
                    // Set only after the scan finishes; refreshBills reads it to decide
                    // visibility.
                    itemCount = list.size
                }
        } catch (ex: Exception) {
            ex.message
        }
        return list
    }

    companion object {
        /**
         * Does nothing when type is null. From TopServicesActivity it starts BillActivity.
         * Otherwise it casts the host to BillActivity, writes the choice into it and navigates
         * through menuFragment.
         */
        fun openBillActivity(
            topBillsFragment: TopBillsFragment, pos: Int,
            number: String?, type: PodBillType?
        ) {
            if (type != null) {
                if (topBillsFragment.requireActivity() is TopServicesActivity) {
                    val intent: Intent =
                        Intent(topBillsFragment.context, BillActivity::class.java)
                    intent.putExtra("BILL_TYPE", type.name)
                    if (AppHelper.isNotNullOrEmpty(number)) {
                        intent.putExtra("mobileNumber", number)
                    }
                    intent.putExtra("showSourceButton", true)
                    // The fingerprint callbacks pass 0 or 1 here, and the value is forwarded
                    // unchanged.
                    intent.putExtra("BILL_TYPE_PAYMENT", pos)
                    topBillsFragment.startActivity(intent)
                } else {
                    val fragment =
                        topBillsFragment.requireActivity() as BillActivity
                    fragment.billType = type
                    fragment.mobileNumber = number

                    val menuFragment = topBillsFragment.menuFragment
                    if (menuFragment != null) {
                        BaseBankingFragment.navigateTo(
                            menuFragment,
                            R.id.action_billPaymentMenuFragment_to_GarmeTraInformationFragment
                        )
                    }
                }
            }
        }

        /**
         * Picks the target screen from pos: 0 gives DepositBillPaymentActivity and any other value
         * gives BillPaymentActivity. It then adds the mobile number or bill id, forwards extras
         * from launchIntent and starts the screen; any exception is swallowed.
         */
        fun openBillPaymentActivity(
            topBillsFragment: TopBillsFragment,
            pos: Int, number: String?, billId: String?
        ) {
            try {
                var intent: Intent

                if (pos == 0) {
                    intent =
                        Intent(topBillsFragment.context, DepositBillPaymentActivity::class.java)
                } else {
                    intent = Intent(topBillsFragment.context, BillPaymentActivity::class.java)
                }

                // A non-empty number takes precedence: billId is then ignored and BILL_TYPE is set
                // to 3.
                if (AppHelper.isNotNullOrEmpty(number)) {
                    intent.putExtra("mobileNumber", number)
                    intent.putExtra("BILL_TYPE", 3)
                } else if (AppHelper.isNotNullOrEmpty(billId)) {
                    // Trace: a code of 5 becomes 3 on the first step and 2 on the second; any
                    // other code becomes 2 on the first step and stays 2.
                    var type: Int = DialogUtil.getBillType(billId!!)
                    type = if (type == 5) 3 else 2
                    type = if (type != 3) type else 2
                    intent.putExtra("billId", billId)
                    intent.putExtra("BILL_TYPE", type)
                }
                // Ends true unless launchIntent has a "deposit" or "card" extra; with no
                // launchIntent it stays true.
                var isResult = true
                val launchIntent = topBillsFragment.launchIntent
                if (launchIntent != null) {
                    if (launchIntent.extras != null && launchIntent.extras!!.containsKey("deposit")) {
                        intent.putExtra(
                            "deposit",
                            launchIntent.extras?.getSerializable("deposit")
                        )
                        isResult = false
                    } else {
                        isResult = true
                    }
                    // Checked independently of deposit, so both extras can be forwarded together,
                    // and a card extra sets false even after the branch above set true.
                    if (launchIntent.extras != null && launchIntent.extras!!.containsKey("card")) {
                        intent.putExtra(
                            "card",
                            launchIntent.extras?.getSerializable("card")
                        )
                        isResult = false
                    }
                }
                intent.putExtra("showSourceButton", isResult)
                topBillsFragment.startActivity(intent)
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
