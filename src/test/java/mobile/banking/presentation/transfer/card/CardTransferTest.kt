package mobile.banking.presentation.transfer.card

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isRoot
import app.recordstore.RecordStore
import app.report3.ReportManagerProvider
import mobile.banking.activity.CardPasswordActivityTest
import mobile.banking.activity.ComposeActivity
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.entity.SymeNex
import mob.banking.android.R
import org.junit.Assert.assertTrue
import mobile.banking.fragment.DepositListFragmentTest
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.session.SessionState
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.bankserver.BankServer

/** Card transfer: the compose flow from where the app opens it, the stand-in moving the money, the reports. */
@RunWith(RobolectricTestRunner::class)
class CardTransferTest {

    companion object {
        lateinit var server: BankServer
        const val CARD = "5041721000001234"
        const val DEST = "6037991234567890"

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.reset()
        DepositListFragmentTest.prepareDevice(app)
        SessionState.selectedItems = null
        RecordStore.instance = null
        RecordStore.database = null
        CardPasswordActivityTest.storeCardPassword("Passw0rd12")
        val record = EncryptedRecord2()
        record.accountNumber = CARD.chunked(4).joinToString("-")
        record.cardNumber = "کارت من"
        record.sequence = 1
        ReportManagerProvider.getInstance().cardStore.save(record)
    }

    private fun composeTexts(): List<String> = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        fun walk(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                (node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf("[" + it.text + "]") } ?: emptyList()) +
                node.children.flatMap { walk(it) }
        walk(root)
    }

    /** A notebook card's row, as EntityDestinationCardListActivity opens the transfer for it (signed-out path). */
    @Test
    fun notebookCardOpensTheCardTransferInquiry() {
        val notebookCard = SymeNex()
        notebookCard.cardNumber = DEST
        notebookCard.ownerName = "گیرنده"
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.CardTransfer)
            .putExtra("key_transfer_card", notebookCard)
        Robolectric.buildActivity(ComposeActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
        Thread.sleep(1500)
        compose.waitForIdle()
        val shown = composeTexts()
        assertTrue(shown.toString(), app.getString(R.string.card_transfer) in shown)
        assertTrue(shown.toString(), app.getString(R.string.transfer_Dest) in shown)
    }
}
