package mobile.banking.fragment

import android.Manifest
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.widget.ListView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.bank.model.RequestData
import app.bill.mapper.BillEntityEncryptor
import app.core.network.MultiRoleAdapter
import app.di2.ServiceComponent
import app.simcard.charge.TorviToResponseDomainEntity
import app.simchargecache.TorviToEntityMapper
import app.report3.ReportManagerProvider
import bill.payment.BillPaymentReportDomainEntity
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import mob.banking.android.R
import mobile.banking.activity.BalanceReportListActivity
import mobile.banking.activity.CardPasswordActivityTest
import mobile.banking.activity.CardTransferReportListActivity
import mobile.banking.activity.ComposeActivity
import mobile.banking.database.AppDatabase
import mobile.banking.entity.CardTransferRecord
import mobile.banking.entity.ShortNameRecord
import mobile.banking.entity.TransactionRecord
import mobile.banking.util.AppUtils
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.core.model.common.SimCardOperator
import mobile.core.model.torvito.ChargeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import security.AesCipher
import stubs.bankserver.BankServer
import upsert.UpsertHolder

/**
 * The reports tab of the card user's menu (ActionOwnerFragment): each report kind it lists opens its list, which shows
 * the empty state with no stored record and the records the app has stored.
 */
@RunWith(RobolectricTestRunner::class)
class ActionOwnerFragmentTest {

    companion object {
        lateinit var server: BankServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    private lateinit var menu: ComposeActivity

    @Before
    fun setUp() {
        server.reset()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The requests' DeviceId header (the report lists' repositories are built with it).
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val intent = CardPasswordActivityTest.storeCardPassword("Passw0rd12")!!
        menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        compose.waitForIdle()
        compose.onNodeWithContentDescription(app.getString(R.string.main_tab_item_transaction)).performClick()
        compose.waitForIdle()
    }

    private val reports: ListView
        get() = (menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.ReportList.toString())
            as ActionOwnerFragment).reportList

    private val component: ServiceComponent
        get() = (app as GeneratedComponentManager<*>).generatedComponent() as ServiceComponent

    private fun tapReport(id: Int) {
        val adapter = reports.adapter
        val position = (0 until adapter.count).indexOfFirst { (adapter.getItem(it) as? RequestData)?.typeCode == id }
        reports.performItemClick(reports, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }

    private fun back() {
        compose.runOnUiThread { menu.navHostController.popBackStack() }
        compose.waitForIdle()
    }

    /** A record dated now, as CardTransactionActivity.setReport dates it before it saves it. */
    private fun <T : TransactionRecord> dated(record: T): T {
        AppUtils.initDateTimeFields()
        record.year = AppUtils.year
        record.month = AppUtils.month
        record.day = AppUtils.day
        record.setTime(AppUtils.hour + ":" + AppUtils.minute + ":" + AppUtils.second)
        return record
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** The lists load off the main thread: waits until the text shows (fails after five seconds). */
    private fun awaitText(text: String) = compose.waitUntil(5_000) { shows(text) }

    @Test
    fun billReportsListTheStoredCardPayments() {
        tapReport(4)
        awaitText(app.getString(R.string.empty_list))
        back()

        // A card bill payment as the payment stores it (billPaymentSubmit): its report row, encrypted, in Room.
        val aes = component.symmetricCryptography.get() as AesCipher
        val row = BillPaymentReportDomainEntity(
            id = 0L, sourceDepositNumber = null, sourceCardNumber = "6037991234567890", transactionId = "T1",
            billId = "1234567890113", paymentId = "98765", seqNumber = "11", referenceNumber = "R22",
            transactionDate = "1405/09/24 12:30", transactionState = "S", transactionNote = null, podBillType = null,
            insuredName = null, mobileNumber = null, amount = 125000L, currency = null, alsaVioNumber = null,
            alsaVioOwner = null, alsaVioName = null, destComment = null, srcComment = null,
            centralBankTransferDetailType = null, extraData = null, paymentType = 1, isSelected = false
        )
        runBlocking {
            MultiRoleAdapter(component.provider116.get() as UpsertHolder).findFiltered(BillEntityEncryptor(aes).encryptEntity(row))
        }
        tapReport(4)
        awaitText("1405/09/24 12:30")
        assertTrue(!shows(app.getString(R.string.empty_list)))
    }

    @Test
    fun chargeReportsListTheStoredTopUpsOfTheChosenOperator() {
        tapReport(5)
        awaitText(app.getString(R.string.empty_list))
        back()

        // Two top-ups as their cache rows (TorviToEntityMapper, the charge DAO): one Irancell, one MCI.
        val aes = component.symmetricCryptography.get() as AesCipher
        runBlocking {
            for ((date, operator) in listOf("1405/09/24 12:40" to SimCardOperator.IRANCELL, "1405/09/24 12:50" to SimCardOperator.MCI)) {
                val charge = TorviToResponseDomainEntity(
                    transactionDate = date, transactionState = "S", chargeAmount = "50000",
                    chargeCompany = operator, chargeType = ChargeType.TopUp, mobileNumber = "09351234567"
                )
                (component.database.get() as AppDatabase).chargeDao.save(TorviToEntityMapper(aes).map(charge))
            }
        }
        // The default operator's tab (Irancell) lists its own top-up only.
        tapReport(5)
        awaitText("1405/09/24 12:40")
        assertTrue(!shows("1405/09/24 12:50"))
        // Choosing the MCI tab saves it as the default and lists its top-up.
        compose.onNodeWithText(SimCardOperator.MCI.title.trim(), substring = true).performClick()
        compose.waitForIdle()
        awaitText("1405/09/24 12:50")
        assertTrue(!shows("1405/09/24 12:40"))
    }

    @Test
    fun balanceReportsListTheStoredInquiries() {
        tapReport(3)
        assertTrue(CardPasswordActivityTest.dialogTexts().contains(app.getString(R.string.report_Alert3)))

        // A card balance inquiry's record as CardTransactionActivity.setReport saves it.
        val record = ShortNameRecord()
        record.cardNumber = "6037991234567890"
        record.status = "S"
        record.primaryName = "2500000"
        ReportManagerProvider.getInstance().balanceRecord.save(dated(record))
        tapReport(3)
        val next = shadowOf(menu).nextStartedActivity ?: error("the balance report list opens")
        assertEquals(BalanceReportListActivity::class.java.name, next.component!!.className)
        val list = Robolectric.buildActivity(BalanceReportListActivity::class.java, next).setup().get()
        assertTrue(CardPasswordActivityTest.texts(list.window.decorView).any { it.endsWith("****-7890") })
    }

    @Test
    fun cardTransferReportsListTheStoredTransfers() {
        // A card-to-card transfer's record in the transfer store, as the transfer's form saves it
        // (CardTransferActivity.setReport): the destination card under sourceCard, the amount under destinationCard.
        val record = CardTransferRecord()
        record.sourceCard = "6037-9912-3456-7890"
        record.destinationCard = "2500000"
        record.status = "S"
        ReportManagerProvider.getInstance().transferRecord.save(dated(record))
        tapReport(1)
        val next = shadowOf(menu).nextStartedActivity ?: error("the card transfer report list opens")
        assertEquals(CardTransferReportListActivity::class.java.name, next.component!!.className)
        val list = Robolectric.buildActivity(CardTransferReportListActivity::class.java, next).setup().get()
        assertTrue(CardPasswordActivityTest.texts(list.window.decorView).any { it.endsWith("6037991234567890") })
    }
}
