/*
 * Shows a horizontal list of at most ten recent successful charges, rebuilt on every resume and
 * whenever a local "last_charges" broadcast arrives. buildChargeList takes the allowed amounts per
 * operator from the post-login config, or from AppDefaults when there is no config. The
 * add*Charges methods and a deposit pass then fill a shared tracking-number list and a map from
 * tracking number to ChargeInfo, while per-operator key maps keep one row per amount and suffix.
 * The tracking numbers are sorted and the first ten become rows, which refreshCharges hands to the
 * ServiceAdapter, hiding the section when none remain.
 */
package mobile.banking.fragment

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chargetype.AppDefaults
import app.core.coroutine.RuntimeRetained
import mob.banking.android.R
import mobile.banking.adapter.ServiceAdapter
import mobile.banking.entity.IrancellChargeRecord as ChargeDepositReport
import mobile.banking.entity.HamrahChargeRecord
import mobile.banking.entity.IrancellChargeRecord2 as ICChargeCardReport
import mobile.banking.entity.RightelChargeEntity
import mobile.banking.entity.TaliaChargeEntity
import mobile.banking.entity.TransactionRecord as TransactionReport
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import app.banking.model.ChargeInfo
import app.report3.ReportManagerProvider
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

@RuntimeRetained
open class TopChargesFragment : Fragment() {
    /**
     * Size of the list from the latest buildChargeList; refreshCharges reads it right after the
     * rebuild to choose visibility.
     */
    var itemCount: Int = 0
    /**
     * Kept as a field, so each onCreateView adds the action to this same filter instance.
     */
    val intentFilter: IntentFilter = IntentFilter()
    lateinit var recyclerLastCharge: RecyclerView
    lateinit var tvTitleChargeList: TextView
    /**
     * Created in onViewCreated; a refreshCharges before then fails on this lateinit, and its catch
     * leaves the views unchanged.
     */
    lateinit var topChargesServicesRecyclerAdapter: ServiceAdapter
    /**
     * Non-null only while a receiver is registered, so onDestroyView unregisters exactly the
     * instance that onCreateView registered.
     */
    private var registeredChargesReceiver: LastChargesReceiver? = null

    /**
     * Inflates the horizontal list layout, sets its title and registers the refresh receiver; the
     * adapter is attached later, in onViewCreated.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(
            R.layout.layout_horizontal_list,
            container,
            false
        )
        recyclerLastCharge = rootView.findViewById(R.id.recycler_list)
        tvTitleChargeList = rootView.findViewById(R.id.text_title)
        tvTitleChargeList.text = getString(R.string.topCharges)
        try {
            // The receiver holds this fragment, so it is unregistered in onDestroyView to stop
            // refreshes once the view is gone.
            val lastChargesReceiver = LastChargesReceiver(this)
            intentFilter.addAction("last_charges")
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(lastChargesReceiver, intentFilter)
            // Stored only after registration succeeds, so a failed registration is never
            // unregistered later.
            registeredChargesReceiver = lastChargesReceiver
        } catch (e: Exception) {
            e.message
        }
        return rootView
    }

    /**
     * Rebuilds the list each time the fragment comes back to the foreground, so new charges show
     * up even without a broadcast.
     */
    final override fun onResume() {
        super.onResume()
        refreshCharges()
    }

    /**
     * Unregisters through the same LocalBroadcastManager used for registering, then clears the
     * field so a second call does nothing.
     */
    override fun onDestroyView() {
        registeredChargesReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }
        registeredChargesReceiver = null
        super.onDestroyView()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {

            // Starts with an empty list; rows appear only when refreshCharges replaces items,
            // first in onResume.
            topChargesServicesRecyclerAdapter = ServiceAdapter().apply {
                items = ArrayList<ChargeInfo>()

                this.activity = this@TopChargesFragment.activity
                this.fragment = FragmentCallback(this@TopChargesFragment, 18)

                layoutId = R.layout.view_charge_item
            }

            recyclerLastCharge.adapter = topChargesServicesRecyclerAdapter

            // Horizontal with reverseLayout true, so the first ChargeInfo is drawn at the end edge
            // and later ones run back toward the start.
            recyclerLastCharge.layoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                true
            )
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Rebuilds the rows and sets visibility; any exception, including an adapter not yet created,
     * is caught and leaves the current views as they are.
     */
    fun refreshCharges() {
        try {
            // buildChargeList also sets itemCount, which is why it must run before the visibility
            // check below.
            topChargesServicesRecyclerAdapter.items = buildChargeList()
            topChargesServicesRecyclerAdapter.notifyDataSetChanged()
            // With no charges, the root view, the title and the list are all set to GONE, so the
            // section takes no space.
            val visibility: Int = if (this.itemCount == 0) View.GONE else View.VISIBLE
            view?.visibility = visibility
            tvTitleChargeList.visibility = visibility
            recyclerLastCharge.visibility = visibility
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Returns at most ten ChargeInfo rows and sets itemCount to how many were returned.
     */
    fun buildChargeList(): ArrayList<ChargeInfo> {
        var i: Int

        // getPostLoginConfig() is called again for each list below, so each list decides between
        // config and defaults on its own.
        val configHolder = BankingUtils.postLoginConfigHolder
        val chargeList = ArrayList<ChargeInfo>()
        // Rows go into chargeList only in the final loop, so an exception anywhere before it, such
        // as a non-numeric amount, yields an empty list.
        try {
            // Charges already shown per operator: key is amount + suffix, value is the tracking number
            val irancellRechargeSet = HashMap<String, String>()
            val hamrahRechargeSet = HashMap<String, String>()
            val taliaRechargeSet = HashMap<String, String>()
            val rightelRechargeSet = HashMap<String, String>()
            // Filled in step with chargeHistoryTracking, so each listed tracking number can be
            // looked up again after sorting.
            val chargesByTracking = HashMap<String, ChargeInfo>()
            // Deposit pass keys, built from chargeAmount, a dot and amountText.
            val depositChargeSet = HashMap<String, String>()
            // Allowed charge amounts per operator; only the keys are used
            val irancellChargeSet = HashMap<Int, Any?>()
            val hamrahChargeSet = HashMap<Int, Any?>()
            val taliaChargeSet = HashMap<Int, Any?>()
            val rightelChargeSet = HashMap<Int, Any?>()


            // With a config, its card amounts are used, each passed through toInt() and then
            // toString(); AppDefaults apply only when there is no config at all. If the config
            // exists but this list is null, the safe call yields null and the operator gets none
            // of these amounts.
            val irancellChargeList: List<String>? =
                if (configHolder.getPostLoginConfig() != null)
                    configHolder.getPostLoginConfig()?.chargeCardIrancell
                        ?.map { value ->
                            value.toInt().toString()
                        }
                else AppDefaults.amountsTier1.toList()

            // Parsed back to Int keys, so card and topup amounts share one lookup set; a repeated
            // amount just writes the same key again.
            irancellChargeList?.forEach { element ->
                irancellChargeSet[element.toInt()] = null
            }

            // Topup amounts go into the same irancellChargeSet as card amounts, so a record
            // matches if its amount is in either list.
            val irancellChargeTopupList: List<String>? =
                if (configHolder.getPostLoginConfig() != null)
                    configHolder.getPostLoginConfig()?.chargeTopupIrancell
                        ?.map { value ->
                            value.toInt().toString()
                        }
                else AppDefaults.limitsTier1.toList()

            irancellChargeTopupList?.forEach { element ->
                irancellChargeSet[element.toInt()] = null
            }


            // Same config-or-default choice for the hamrah card amounts; a null config list adds
            // nothing to hamrahChargeSet.
            val hamrahChargeList: List<String>? =
                if (configHolder.getPostLoginConfig() != null)
                    configHolder.getPostLoginConfig()?.chargeCardMci
                        ?.map { value ->
                            value.toInt().toString()
                        }
                else AppDefaults.amountsTier2.toList()


            hamrahChargeList?.forEach { element ->
                hamrahChargeSet[element.toInt()] = null
            }

            // Hamrah topup amounts also land in hamrahChargeSet, merged with the card amounts.
            val hamrahChargeTopupList: List<String>? =
                if (configHolder.getPostLoginConfig() != null)
                    configHolder.getPostLoginConfig()?.chargeTopupMci
                        ?.map { value ->
                            value.toInt().toString()
                        }
                else AppDefaults.limitsTier2.toList()


            hamrahChargeTopupList?.forEach { element ->
                hamrahChargeSet[element.toInt()] = null
            }

            // Talia falls back to AppDefaults.noAmounts here and noOptions below; whatever those
            // hold is all the set gets without a config.
            val taliaChargeList: List<String>? =
                if (configHolder.getPostLoginConfig() != null)
                    configHolder.getPostLoginConfig()?.chargeCardTalia
                        ?.map { value ->
                            value.toInt().toString()
                        }
                else AppDefaults.noAmounts.toList()

            taliaChargeList?.forEach { element ->
                taliaChargeSet[element.toInt()] = null

            }

            val taliaChargeTopupList: List<String>? =
                if (configHolder.getPostLoginConfig() != null)
                    configHolder.getPostLoginConfig()?.chargeTopupTalia
                        ?.map { value ->
                            value.toInt().toString()
                        }
                else AppDefaults.noOptions.toList()


            taliaChargeTopupList?.forEach { element ->
                taliaChargeSet[element.toInt()] = null
            }

            // The rightel card list falls back to AppDefaults.noLimits and its topup list to
            // limitsTier3, both merged into rightelChargeSet.
            val rightelChargeList: List<String>? =
                if (configHolder.getPostLoginConfig() != null)
                    configHolder.getPostLoginConfig()?.chargeCardRightel
                        ?.map { value ->
                            value.toInt().toString()
                        }
                else AppDefaults.noLimits.toList()


            rightelChargeList?.forEach { element ->
                rightelChargeSet[element.toInt()] = null
            }
            val rightelChargeTopupList: List<String>? =
                if (configHolder.getPostLoginConfig() != null)
                    configHolder.getPostLoginConfig()?.chargeTopupRightel
                        ?.map { value ->
                            value.toInt().toString()
                        }
                else AppDefaults.limitsTier3.toList()

            rightelChargeTopupList?.forEach { element ->
                rightelChargeSet[element.toInt()] = null
            }


            // Gets one tracking number per accepted row from all four operator passes and the
            // deposit pass; only these numbers can be shown.
            val chargeHistoryTracking = ArrayList<String>()
            // Each pass adds at most ten keys to its own recharge map. Collections.sort is stable,
            // so tracking numbers that compare equal keep this call order.
            addIrancellCharges(irancellChargeSet, irancellRechargeSet, chargeHistoryTracking, chargesByTracking)
            addHamrahCharges(hamrahChargeSet, hamrahRechargeSet, chargeHistoryTracking, chargesByTracking)
            addTaliaCharges(taliaChargeSet, taliaRechargeSet, chargeHistoryTracking, chargesByTracking)
            addRightelCharges(rightelChargeSet, rightelRechargeSet, chargeHistoryTracking, chargesByTracking)


            // The deposit pass runs only when AppUtils.isLoggedIn() returns false.
            if (!AppUtils.isLoggedIn()) {
                val depositReportManager = ReportManagerProvider.getInstance().chargeDepositManager
                val depositChargeObjects =
                    ArrayList(
                        listOf(
                            *depositReportManager.findAll(ChargeDepositReport().javaClass, -1)
                        )
                    )

                // Looks at no more than the first ten deposit records in findAll order, whether or
                // not they qualify.
                for (index in 0..9) {
                    if (index >= depositChargeObjects.size) break

                    val amount = (depositChargeObjects[index] as ChargeDepositReport).amountText

                    // A record qualifies only with an amountText that is non-null and not the text
                    // "null" after trimming, and with status "S".
                    if (amount != null && amount.trim { it <= ' ' } != "null" &&
                        (depositChargeObjects[index] as ChargeDepositReport).status == "S"
                    ) {

                        val rawPinCode = (depositChargeObjects[index] as ChargeDepositReport).pinCode
                        // A null or "null" pinCode becomes an empty suffix, the same way the card
                        // passes treat their suffix.
                        val pinCode = if (rawPinCode == null || rawPinCode == "null") "" else rawPinCode
                        val depositKey: String = "" + (depositChargeObjects[index] as ChargeDepositReport).chargeAmount + "." +
                                (depositChargeObjects[index] as ChargeDepositReport).amountText
                        if (!depositChargeSet.containsKey(depositKey + pinCode)) {
                            // amountText must parse as an Int; otherwise toInt() throws and the
                            // outer catch ends the build with an empty list.
                            val amountValue = amount.toInt()
                            val trackingNumber = (depositChargeObjects[index] as ChargeDepositReport).trackingNumber
                            var added = true
                            val title: String
                            val iconRes: Int
                            val operator: Int
                            // chargeAmount selects the operator: 1 hamrah, 2 irancell, 3 rightel,
                            // 4 talia; any other value skips the record. The same code becomes the
                            // ChargeInfo operator.
                            when ((depositChargeObjects[index] as ChargeDepositReport).chargeAmount) {
                                1 -> {
                                    // Accepted only if the amount is allowed and the amount plus
                                    // pinCode key is not yet in this operator's map, which the
                                    // card passes already filled. Example: a card charge of 20000
                                    // with an empty suffix stored the key "20000", so a deposit of
                                    // 20000 with an empty pinCode is skipped.
                                    if (hamrahChargeSet.containsKey(amountValue) &&
                                        !hamrahRechargeSet.containsKey("" + amountValue + pinCode)
                                    ) {
                                        title = getString(R.string.charge_Hamrah)
                                        iconRes = R.drawable.circle_mci
                                        hamrahRechargeSet["" + amountValue + pinCode] = trackingNumber
                                        operator = 1
                                    } else {
                                        // Marks the record as skipped; title, iconRes and operator
                                        // get placeholders only so that every branch assigns the
                                        // vals.
                                        added = false
                                        title = ""
                                        iconRes = 0
                                        operator = 0
                                    }
                                }

                                2 -> {
                                    if (irancellChargeSet.containsKey(amountValue) &&
                                        !irancellRechargeSet.containsKey("" + amountValue + pinCode)
                                    ) {
                                        title = getString(R.string.charge_Irancell)
                                        iconRes = R.drawable.circle_irancell
                                        irancellRechargeSet["" + amountValue + pinCode] = trackingNumber
                                        operator = 2
                                    } else {
                                        added = false
                                        title = ""
                                        iconRes = 0
                                        operator = 0
                                    }
                                }

                                3 -> {
                                    if (rightelChargeSet.containsKey(amountValue) &&
                                        !rightelRechargeSet.containsKey("" + amountValue + pinCode)
                                    ) {
                                        title = getString(R.string.charge_Rightel)
                                        iconRes = R.drawable.circle_rightel
                                        rightelRechargeSet["" + amountValue + pinCode] = trackingNumber
                                        operator = 3
                                    } else {
                                        added = false
                                        title = ""
                                        iconRes = 0
                                        operator = 0
                                    }
                                }

                                4 -> {
                                    if (taliaChargeSet.containsKey(amountValue) &&
                                        !taliaRechargeSet.containsKey("" + amountValue + pinCode)
                                    ) {
                                        title = getString(R.string.charge_Talia)
                                        iconRes = R.drawable.talia
                                        taliaRechargeSet["" + amountValue + pinCode] = trackingNumber
                                        operator = 4
                                    } else {
                                        added = false
                                        title = ""
                                        iconRes = 0
                                        operator = 0
                                    }
                                }

                                else -> {
                                    added = false
                                    title = ""
                                    iconRes = 0
                                    operator = 0
                                }
                            }
                            // Registers the row the same way the card passes do: tracking number
                            // in the list, and the row in the map under that number.
                            if (added) {
                                chargeHistoryTracking.add(trackingNumber)
                                // Arguments are the record's position, title, formatted amount,
                                // icon, the record, operator code, amount and pinCode as the
                                // suffix.
                                chargesByTracking[trackingNumber] =
                                    ChargeInfo(
                                        index, title,
                                        AppUtils.formatAmount(amountValue.toString()), iconRes,
                                        depositChargeObjects[index],
                                        operator,
                                        amountValue, pinCode
                                    )
                                depositChargeSet[
                                    "" + (depositChargeObjects[index] as ChargeDepositReport).chargeAmount + "." +
                                            (depositChargeObjects[index] as ChargeDepositReport).amountText
                                ] = trackingNumber
                            }
                        }
                    }
                }
            }
            // Order the tracking numbers, then take at most ten charges in that order
            Collections.sort(chargeHistoryTracking, ComparatorAdapter(TrackerFunction(0)))
            // Walks the sorted tracking numbers; i counts every number visited, so the loop stops
            // after ten even if a lookup returns null.
            val iterator = chargeHistoryTracking.iterator()
            i = 0
            while (true) {
                if (!iterator.hasNext()) break
                val chargeRecord = chargesByTracking[iterator.next()]
                // Null only when a tracking number has no entry in chargesByTracking; that number
                // is skipped but still counted.
                if (chargeRecord != null) {
                    chargeList.add(chargeRecord)
                }
                i++
                if (i == 10) break
            }


        } catch (e: Exception) {
            e.message
        }
        // Runs after the catch too, so itemCount always equals the size of the returned list.
        itemCount = chargeList.size
        return chargeList
    }


    /**
     * Adds irancell rows from irancellChargeManager records in findAll order. A record counts only
     * if isSuccessfulCharge accepts it, its chargeCode is an allowed amount and its amount plus
     * suffix key is new. Example: codes 10000, 10000 and 20000, all with empty suffixes, give the
     * keys "10000" and "20000" and two rows.
     */
    fun addIrancellCharges(
        irancellAmounts: HashMap<Int, Any?>,
        addedCharges: HashMap<String, String>,
        trackingNumbers: ArrayList<String>,
        chargesByTracking: HashMap<String, ChargeInfo>
    ) {
        var i: Int
        val reportManager = ReportManagerProvider.getInstance().irancellChargeManager
        val irancellChargeGorms =
            ArrayList(
                listOf(
                    *reportManager.findAll(ICChargeCardReport().javaClass, -1)
                )
            )


        i = 0
        // addedCharges starts empty here, so this caps irancell at ten rows; the deposit pass may
        // add more keys to it afterwards.
        while (addedCharges.size < 10 && i < irancellChargeGorms.size) {
            if (isSuccessfulCharge(irancellChargeGorms[i] as ICChargeCardReport)) {
                // isSuccessfulCharge has already ruled out a null or "null" chargeCode, so the !!
                // holds; a non-numeric code still throws up to buildChargeList.
                val amount = (irancellChargeGorms[i] as ICChargeCardReport).chargeCode!!.toInt()
                if (irancellAmounts.containsKey(amount)) {
                    val rawSuffix = (irancellChargeGorms[i] as ICChargeCardReport).chargeAmount
                    // chargeAmount serves as the key suffix, with null or "null" read as empty.
                    val suffix = if (rawSuffix == null || rawSuffix == "null") "" else rawSuffix
                    if (!addedCharges.containsKey("" + amount + suffix)) {
                        val trackingNumber = (irancellChargeGorms[i] as TransactionReport).trackingNumber
                        trackingNumbers.add(trackingNumber)
                        // The row index is the record's position in the report list; operator code
                        // 2 matches the deposit pass's irancell branch.
                        chargesByTracking[trackingNumber] =
                            ChargeInfo(
                                i, getString(R.string.charge_Irancell),
                                AppUtils.formatAmount(amount.toString()), R.drawable.circle_irancell,
                                irancellChargeGorms[i],
                                2, amount, suffix
                            )
                        addedCharges["" + amount + suffix] = trackingNumber
                    }
                }
            }
            i++
        }
    }

    /**
     * Same selection as addIrancellCharges over hamrahChargeManager records, with operator code 1
     * and the circle_mci icon.
     */
    fun addHamrahCharges(
        hamrahAmounts: HashMap<Int, Any?>,
        addedCharges: HashMap<String, String>,
        trackingNumbers: ArrayList<String>,
        chargesByTracking: HashMap<String, ChargeInfo>
    ) {
        var i: Int
        val reportManager = ReportManagerProvider.getInstance().hamrahChargeManager
        val hamrahChargeObjects =
            ArrayList(
                listOf(
                    *reportManager.findAll(HamrahChargeRecord().javaClass, -1)
                )
            )
        i = 0
        // Stops at ten hamrah keys or at the end of the records, whichever comes first.
        while (addedCharges.size < 10 && i < hamrahChargeObjects.size) {
            if (isSuccessfulCharge(hamrahChargeObjects[i] as ICChargeCardReport)) {
                val amount = (hamrahChargeObjects[i] as ICChargeCardReport).chargeCode!!.toInt()
                if (hamrahAmounts.containsKey(amount)) {
                    val rawSuffix = (hamrahChargeObjects[i] as ICChargeCardReport).chargeAmount
                    val suffix = if (rawSuffix == null || rawSuffix == "null") "" else rawSuffix
                    if (!addedCharges.containsKey("" + amount + suffix)) {
                        val trackingNumber = (hamrahChargeObjects[i] as TransactionReport).trackingNumber
                        trackingNumbers.add(trackingNumber)
                        chargesByTracking[trackingNumber] =
                            ChargeInfo(
                                i, getString(R.string.charge_Hamrah),
                                AppUtils.formatAmount(amount.toString()), R.drawable.circle_mci,
                                hamrahChargeObjects[i],
                                1, amount, suffix
                            )
                        addedCharges["" + amount + suffix] = trackingNumber
                    }
                }
            }
            i++
        }
    }

    /**
     * Same selection as addIrancellCharges over rightelChargeManager records, with operator code 3
     * and the circle_rightel icon.
     */
    fun addRightelCharges(
        rightelAmounts: HashMap<Int, Any?>,
        addedCharges: HashMap<String, String>,
        trackingNumbers: ArrayList<String>,
        chargesByTracking: HashMap<String, ChargeInfo>
    ) {
        var i: Int
        val reportManager = ReportManagerProvider.getInstance().rightelChargeManager
        val rightelChargeObjects =
            ArrayList(
                listOf(
                    *reportManager.findAll(RightelChargeEntity().javaClass, -1)
                )
            )
        i = 0
        // Stops at ten rightel keys or at the end of the records, whichever comes first.
        while (addedCharges.size < 10 && i < rightelChargeObjects.size) {
            if (isSuccessfulCharge(rightelChargeObjects[i] as ICChargeCardReport)) {
                val amount = (rightelChargeObjects[i] as ICChargeCardReport).chargeCode!!.toInt()
                if (rightelAmounts.containsKey(amount)) {
                    val rawSuffix = (rightelChargeObjects[i] as ICChargeCardReport).chargeAmount
                    val suffix = if (rawSuffix == null || rawSuffix == "null") "" else rawSuffix
                    if (!addedCharges.containsKey("" + amount + suffix)) {
                        val trackingNumber = (rightelChargeObjects[i] as TransactionReport).trackingNumber
                        trackingNumbers.add(trackingNumber)
                        chargesByTracking[trackingNumber] =
                            ChargeInfo(
                                i, getString(R.string.charge_Rightel),
                                AppUtils.formatAmount(amount.toString()), R.drawable.circle_rightel,
                                rightelChargeObjects[i],
                                3, amount, suffix
                            )
                        addedCharges["" + amount + suffix] = trackingNumber
                    }
                }
            }
            i++
        }
    }

    /**
     * Same selection as addIrancellCharges over taliaChargeManager records, with operator code 4
     * and the talia icon.
     */
    fun addTaliaCharges(
        taliaAmounts: HashMap<Int, Any?>,
        addedCharges: HashMap<String, String>,
        trackingNumbers: ArrayList<String>,
        chargesByTracking: HashMap<String, ChargeInfo>
    ) {

        var i: Int

        val reportManager = ReportManagerProvider.getInstance().taliaChargeManager
        val taliaChargeObject =
            ArrayList(
                listOf(
                    *reportManager.findAll(TaliaChargeEntity().javaClass, -1)
                )
            )

        i = 0
        // Stops at ten talia keys or at the end of the records, whichever comes first.
        while (addedCharges.size < 10 && i < taliaChargeObject.size) {
            if (isSuccessfulCharge(taliaChargeObject[i] as ICChargeCardReport)) {
                val amount = (taliaChargeObject[i] as ICChargeCardReport).chargeCode!!.toInt()
                if (taliaAmounts.containsKey(amount)) {
                    val rawSuffix = (taliaChargeObject[i] as ICChargeCardReport).chargeAmount
                    val suffix = if (rawSuffix == null || rawSuffix == "null") "" else rawSuffix
                    if (!addedCharges.containsKey("" + amount + suffix)) {
                        val trackingNumber = (taliaChargeObject[i] as TransactionReport).trackingNumber
                        trackingNumbers.add(trackingNumber)
                        chargesByTracking[trackingNumber] =
                            ChargeInfo(
                                i, getString(R.string.charge_Talia),
                                AppUtils.formatAmount(amount.toString()), R.drawable.talia, taliaChargeObject[i],
                                4, amount, suffix
                            )
                        addedCharges["" + amount + suffix] = trackingNumber
                    }
                }
            }
            i++
        }
    }

    companion object Charges {

        /**
         * A record counts as successful only if chargeCode, year, month, day and time are all
         * non-null and not the text "null" (chargeCode is trimmed first), time contains a colon
         * and status equals "S". Example: a time of "1230" fails on the colon check even with
         * status "S".
         */
        @JvmStatic
        fun isSuccessfulCharge(irancellChargeRecord: ICChargeCardReport): Boolean {
            if (irancellChargeRecord.chargeCode == null || irancellChargeRecord.chargeCode!!.trim { it <= ' ' } == "null"
                || irancellChargeRecord.year == null
                || irancellChargeRecord.year == "null"
                || irancellChargeRecord.month == null
                || irancellChargeRecord.month == "null"
                || irancellChargeRecord.day == null
                || irancellChargeRecord.day == "null"
                || irancellChargeRecord.time == null
                || irancellChargeRecord.time == "null"
                || !irancellChargeRecord.time!!.contains(":", false)
                || irancellChargeRecord.status != "S"
            ) {
                return false
            }
            return true
        }
    }

}
