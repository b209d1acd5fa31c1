package mobile.banking.activity

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import mobile.banking.adapter.UserInformationDetailsListAdapter
import mobile.banking.rest.entity.UserInfoModel
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.fragment.NavHostFragment
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.activity.ChequeHubTest.Companion.openHub
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.fragment.RegisterPromissoryListFragment
import mobile.banking.fragment.RegisterPromissoryAmountFragment
import mobile.banking.fragment.RegisterPromissoryDetailsInformationFragment
import mobile.banking.fragment.RegisterPromissoryDetailsFragment
import mobile.banking.fragment.RegisterPromissoryPreviewFragment
import mobile.banking.fragment.RegisterPromissoryPaymentFragment
import mobile.banking.fragment.RegisterPromissoryResultStatusFragment
import mobile.banking.activity.CardPasswordActivityTest.Companion.dialogTexts
import mobile.banking.session.SessionState
import mobile.banking.testing.TestAndroidKeyStore
import certificate.CertificateStore
import android.os.Looper
import androidx.fragment.app.Fragment
import mobile.banking.testing.picture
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
import org.robolectric.annotation.GraphicsMode
import stubs.bankserver.BankServer
import stubs.bankserver.PromissoryEndpoints
import ui.list.MenuListItem

/**
 * The electronic promissory notes: the cheque hub's handler for row 13 (the hub does not list it)
 * opens RegisterPromissoryActivity on the user's notes (RegisterPromissoryListFragment, promissory/my-promissory-inquiry).
 * Its handler for row 12 (not listed either) registers a note: the certificate the user got (DigitalCertificateTest's
 * path) is checked by the bank, then the amount, the recipient, the preview and the payment of the stamp duty.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PromissoryTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            ChequeHubTest.server = BankServer.start()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val server get() = ChequeHubTest.server

    @Before
    fun setUp() {
        server.reset()
        server.addUser("user1", "Passw0rd!").fullName("کاربر یک").englishName("Karbar", "Yek").nationalCode("0012345679")
            .addDeposit("0101.100.1", "سپرده جاری", 10_000_000)
        TestAndroidKeyStore.install()
        prepareDevice(app)
    }

    /** The hub's handler for row 13 (added to its list, as the hub lists no such row): the user's notes. */
    private fun openMyNotes(): RegisterPromissoryListFragment {
        val hub = openHub()
        @Suppress("UNCHECKED_CAST")
        (hub.adapter as android.widget.ArrayAdapter<Any>).add(MenuListItem(13, "my notes", R.drawable.cheque_inquiry, hub, R.layout.view_simple_row))
        val position = (0 until hub.adapter.count).first { (hub.adapter.getItem(it) as? RequestData)?.typeCode == 13 }
        hub.onRowClick(null, null, position)
        val next = shadowOf(hub).nextStartedActivity
        assertEquals(RegisterPromissoryActivity::class.java.name, next!!.component!!.className)
        val screen = Robolectric.buildActivity(RegisterPromissoryActivity::class.java, next).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val host = screen.supportFragmentManager.findFragmentById(R.id.navHostPromissory) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as RegisterPromissoryListFragment
    }

    @Test
    fun theUsersNotesAreListed() {
        val user = server.user("user1")
        val older = PromissoryEndpoints.addIssuedNote(user, "0084575948", "گیرنده یک", 50_000_000, "2026-06-21")
        val newer = PromissoryEndpoints.addIssuedNote(user, "1234567891", "گیرنده دو", 7_500_000, null)
        val list = openMyNotes()
        waitFor("the notes") { (list.binding.recyclerView.adapter?.itemCount ?: 0) == 2 }
        val recycler = list.binding.recyclerView
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 720, 1280)
        val rows = (0 until recycler.childCount).map { texts(recycler.getChildAt(it)) }
        assertTrue(rows.toString(), newer.id in rows[0] && "گیرنده دو" in rows[0] && "7,500,000" in rows[0])
        assertTrue(rows.toString(), older.id in rows[1] && "گیرنده یک" in rows[1] && "50,000,000" in rows[1])
        picture(list.requireActivity(), "promissory", "my-notes")
    }

    @Test
    fun aNotesSectionClosesAgainFromItsHeader() {
        PromissoryEndpoints.addIssuedNote(server.user("user1"), "0084575948", "گیرنده یک", 50_000_000, "2026-06-21")
        val list = openMyNotes()
        waitFor("the note") { (list.binding.recyclerView.adapter?.itemCount ?: 0) == 1 }
        val recycler = list.binding.recyclerView
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 720, 1280)
        recycler.getChildAt(0).findViewById<View>(R.id.parent).performClick()
        val screen = list.requireActivity() as RegisterPromissoryActivity
        waitFor("the note's details") { shown(screen) is RegisterPromissoryDetailsFragment }
        // the issuer's section: a tap on its header opens it, a second one closes it again and shows its arrow
        val issuer = (shown(screen) as RegisterPromissoryDetailsFragment).getBinding().secondPromissory
        issuer.findViewById<View>(R.id.header_layout).performClick()
        issuer.findViewById<View>(R.id.header_layout).performClick()
        assertEquals(View.GONE, issuer.findViewById<View>(R.id.place_holder).visibility)
        assertEquals(View.VISIBLE, issuer.findViewById<View>(R.id.arrow).visibility)
    }

    @Test
    fun aUserWhoseNationalCodeFailsItsCheckIsRefused() {
        server.user("user1").nationalCode("0012345678")
        val list = openMyNotes()
        waitFor("the refusal") { list.binding.loadingView.tryAgainLayout?.visibility == View.VISIBLE }
        assertEquals(0, list.binding.recyclerView.adapter?.itemCount ?: 0)
    }

    private fun shown(screen: RegisterPromissoryActivity): Fragment? =
        (screen.supportFragmentManager.findFragmentById(R.id.navHostPromissory) as NavHostFragment).childFragmentManager.let { it.primaryNavigationFragment ?: it.fragments.lastOrNull() }

    /** The hub's handler for row [typeCode] (12 register, 15 guarantee; added to its list, as the hub lists no such row) run on [hub]. */
    private fun clickRegister(hub: ChequeSettingListActivity, typeCode: Int = 12) {
        @Suppress("UNCHECKED_CAST")
        (hub.adapter as android.widget.ArrayAdapter<Any>).add(MenuListItem(typeCode, "promissory", R.drawable.cheque_inquiry, hub, R.layout.view_simple_row))
        val position = (0 until hub.adapter.count).first { (hub.adapter.getItem(it) as? RequestData)?.typeCode == typeCode }
        hub.onRowClick(null, null, position)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The deposit chooser [launch] opens answered with the user's one deposit. */
    private fun chooseDeposit(screen: RegisterPromissoryActivity, launch: () -> Unit) {
        launch()
        val chooser = shadowOf(screen).nextStartedActivityForResult
        assertEquals(EntitySourceDepositSelectActivity::class.java.name, chooser.intent.component!!.className)
        EntitySourceDepositSelectActivity.selectedDeposit = SessionState.depositsByKey.values.single()
        shadowOf(screen).receiveResult(chooser.intent, android.app.Activity.RESULT_OK, android.content.Intent())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aNoteIsRegisteredWithTheUsersCertificate() {
        val user = server.user("user1")
        val hub = openHub()
        waitFor("the deposit") { SessionState.depositsByKey.size == 1 }
        DigitalCertificateTest.issueCertificate("0101.100.1")
        clickRegister(hub)
        waitFor("the note's form") { shadowOf(hub).peekNextStartedActivity() != null }
        val next = shadowOf(hub).nextStartedActivity
        assertEquals(RegisterPromissoryActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(RegisterPromissoryActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val amount = shown(screen) as RegisterPromissoryAmountFragment
        amount.getBinding().amountLayout.amountEdit.setText("50000000")
        chooseDeposit(screen) { amount.getBinding().tertiaryEditText.performClick() }
        picture(screen, "promissory", "register-amount")
        amount.getBinding().buttonWithProgress.button.performClick()
        waitFor("the recipient's form") { shown(screen) is RegisterPromissoryDetailsInformationFragment }
        val info = shown(screen) as RegisterPromissoryDetailsInformationFragment
        info.binding.headerBinding.firstInput.setText("تهران، خیابان یکم، پلاک ۱")
        info.binding.inputEdit.setText("تهران، خیابان دوم، پلاک ۲")
        info.binding.rowBinding.thirdInput.setText("0084575948")
        info.binding.rowBinding.firstInput.setText("09121234567")
        info.binding.rowBinding.lastInput.setText("گیرنده یک")
        shadowOf(Looper.getMainLooper()).idle()
        picture(screen, "promissory", "register-recipient")
        info.binding.buttonBinding.button.performClick()
        waitFor("the preview") { shown(screen) is RegisterPromissoryPreviewFragment }
        val preview = shown(screen) as RegisterPromissoryPreviewFragment
        waitFor("the note's terms") { "0084575948" in texts(preview.requireView()).joinToString() }
        picture(screen, "promissory", "register-preview")
        preview.binding.confirmCheckBox.isChecked = true
        preview.binding.inputRow.button.performClick()
        waitFor("the payment") { shown(screen) is RegisterPromissoryPaymentFragment }
        val payment = shown(screen) as RegisterPromissoryPaymentFragment
        chooseDeposit(screen) { payment.binding.nextButton.performClick() }
        payment.binding.inputEdit.setText("ضمانت اجاره")
        val before = user.deposit("0101.100.1").balance()
        picture(screen, "promissory", "register-payment")
        payment.binding.backButton.performClick()
        waitFor("the note registered") { PromissoryEndpoints.notes(user).isNotEmpty() }
        val note = PromissoryEndpoints.notes(user).single()
        assertEquals(before - 50_000_000 / 2000 - 50_000, user.deposit("0101.100.1").balance())
        waitFor("the result") { shown(screen) is RegisterPromissoryResultStatusFragment }
        waitFor("the note's id") { note.id in texts(shown(screen)!!.requireView()).joinToString() }
        picture(screen, "promissory", "register-result")
    }

    /** A note's people (UserInformationDetailsListAdapter): a row hidden for one person shows again for the next. */
    @Test
    fun aRecycledPersonsRowShowsTheAddressItsPersonHas() {
        val adapter = UserInformationDetailsListAdapter(listOf(
            UserInfoModel("R", "0012345679", null, "09121234567", "کاربر یک", null, null, null),
            UserInfoModel("R", "0084575948", null, "09127654321", "کاربر دو", null, "تهران، خیابان یک", null)))
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.VISIBLE, holder.address!!.visibility)
    }

    @Test
    fun aNoteIsNotRegisteredWithoutACertificate() {
        val hub = openHub()
        clickRegister(hub)
        assertTrue(dialogTexts().toString(), dialogTexts().any { app.getString(R.string.digital_certificate_not_exists_message) in it })
        assertEquals(null, shadowOf(hub).nextStartedActivity)
        assertEquals(null, CertificateStore.certificate)
    }
}
