package mobile.banking.activity

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.fragment.NavHostFragment
import app.bank.model.RequestData
import app.dialog2.AddAgentSheet
import app.dialog2.AppAlertDialog
import app.dialog2.InfoDialog
import mob.banking.android.R
import mobile.banking.activity.CardPasswordActivityTest.Companion.dialogTexts
import mobile.banking.activity.ChequeHubTest.Companion.openHub
import mobile.banking.fragment.ChequeAgentListFragment
import mobile.banking.fragment.DepositListFragmentTest.Companion.bankLogin
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.fragment.DetailBouncedChequesFragment
import mobile.banking.fragment.InquiryBailFragment
import mobile.banking.fragment.ListBouncedChequeFragment
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.bankserver.BailEndpoints
import stubs.bankserver.BankServer
import stubs.bankserver.ChequeAgentEndpoints
import stubs.bankserver.SamaChequeEndpoints
import ui.list.MenuListItem
import mobile.banking.testing.picture
import mobile.banking.testing.tap

/**
 * The cheque services the cheque hub (ChequeSettingListActivity) opens on the REST stack: the
 * bounced-cheque inquiry and the cheque agents; and the bail (guarantee) inquiry, which the
 * "Other" tab's handler for item 47 opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChequeServicesTest {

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
        server.addUser("user1", "Passw0rd!").fullName("کاربر یک").nationalCode("0012345679")
            .addDeposit("0101.100.1", "سپرده جاری", 10_000_000)
        prepareDevice(app)
        // the agents' names are a process-wide list; each test starts as a fresh process does
        ChequeAgentListFragment.agentNames.clear()
    }

    /** The hub's row [typeCode] clicked: the screen it starts, built as Android builds it. */
    private fun <T : android.app.Activity> openFromHub(typeCode: Int, screen: Class<T>): T {
        val hub = openHub()
        val position = (0 until hub.adapter.count).first { (hub.adapter.getItem(it) as? RequestData)?.typeCode == typeCode }
        hub.onRowClick(null, null, position)
        val next = shadowOf(hub).nextStartedActivity
        assertEquals(screen.name, next!!.component!!.className)
        return Robolectric.buildActivity(screen, next).setup().get()
    }

    private fun currentFragment(activity: androidx.fragment.app.FragmentActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    @Test
    fun theBouncedChequesOfTheUserAreListedAndOneOpens() {
        SamaChequeEndpoints.addBouncedCheque(server.user("user1"), "123456", 50_000_000, 20_000_000, 55,
            "شعبه مرکزی", "1403/02/15", "کسری موجودی")
        val screen = openFromHub(14, InquiryBouncedChequesActivity::class.java)
        val list = currentFragment(screen) as ListBouncedChequeFragment
        waitFor("the bounced cheques") { (list.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        val recycler = list.binding.recyclerView
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 720, 1280)
        val row = texts(recycler.getChildAt(0))
        assertTrue(row.toString(), row.any { "50,000,000" in it } && row.any { "20,000,000" in it })
        picture(screen, "cheque-services", "bounced-list")
        recycler.getChildAt(0).findViewById<View>(R.id.parent).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = currentFragment(screen)
        assertTrue("the cheque's detail", detail is DetailBouncedChequesFragment)
        picture(screen, "cheque-services", "bounced-detail")
        assertTrue(texts(detail!!.requireView()).toString(), texts(detail.requireView()).any { "کسری موجودی" in it })
    }

    @Test
    fun aNationalCodeThatFailsItsCheckIsRefused() {
        server.user("user1").nationalCode("0012345678")
        val screen = openFromHub(14, InquiryBouncedChequesActivity::class.java)
        val list = currentFragment(screen) as ListBouncedChequeFragment
        val loading = list.binding.loadingView
        waitFor("the refusal") { loading.loadingLayout?.visibility == View.GONE && loading.tryAgainLayout?.visibility == View.VISIBLE }
        assertEquals(View.GONE, list.binding.recyclerView.visibility)
        assertEquals(null, list.binding.recyclerView.adapter)
    }

    /** The cheque agents screen from the hub's row 19, its list loaded. */
    private fun openAgents(): ChequeAgentListFragment {
        val screen = openFromHub(19, ChequeAgentActivity::class.java)
        val list = currentFragment(screen) as ChequeAgentListFragment
        waitFor("the agents") { !list.viewModel.canSubmit }
        return list
    }

    /** The add-agent sheet that [add] opens, tapped as a user does, the national code typed and its button pressed. */
    private fun addAgent(list: ChequeAgentListFragment, nationalCode: String, add: View = list.binding.submitButton) {
        tap(add, "the add control")
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = list.parentFragmentManager.fragments.filterIsInstance<AddAgentSheet>().single()
        sheet.binding.identifyCodeEditText.setText(nationalCode)
        tap(sheet.binding.holder.button, "the sheet's button")
    }

    private fun toasted(text: String) = ShadowToast.shownToastCount() > 0 &&
        (shadowOf(app).shownToasts.flatMap { texts(it.view) } + listOfNotNull(ShadowToast.getTextOfLatestToast())).any { text in it }

    @Test
    fun theAgentsAreListedAndOneIsAdded() {
        val user = server.user("user1")
        ChequeAgentEndpoints.addAgent(user, "1234567891")
        val list = openAgents()
        val recycler = list.binding.recyclerView
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 720, 1280)
        assertEquals(listOf(app.getString(R.string.cheque_agent_identify_code), "1234567891"),
            (0 until recycler.childCount).flatMap { texts(recycler.getChildAt(it)) }.filter { it.isNotBlank() })
        picture(list.requireActivity(), "cheque-services", "agents")
        // with a list, the way to add is the header's add icon
        addAgent(list, "0084575948", (list.requireActivity() as ChequeAgentActivity).binding.header.closeImage)
        waitFor("the agent added") { ChequeAgentEndpoints.agents(user).size == 2 }
        waitFor("the success message") { toasted(app.getString(R.string.cheque_agent_add_agent_successfully)) }
        assertEquals(listOf("1234567891", "0084575948"), ChequeAgentEndpoints.agents(user))
    }

    @Test
    fun theUserCannotBeTheirOwnAgent() {
        val list = openAgents()
        addAgent(list, "0012345679")
        waitFor("the refusal") { toasted("نمی توانید خودتان را نماینده خود کنید.") }
        assertTrue(ChequeAgentEndpoints.agents(server.user("user1")).isEmpty())
    }

    @Test
    fun anAgentIsDeletedFromTheList() {
        val user = server.user("user1")
        ChequeAgentEndpoints.addAgent(user, "1234567891")
        ChequeAgentEndpoints.addAgent(user, "0084575948")
        val list = openAgents()
        val recycler = list.binding.recyclerView
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 720, 1280)
        recycler.getChildAt(0).findViewById<View>(R.id.menu_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialogTexts().toString(), dialogTexts().any { "1234567891" in it })
        (ShadowDialog.getLatestDialog() as AppAlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the agent deleted") { ChequeAgentEndpoints.agents(user) == listOf("0084575948") }
        waitFor("the success message") { toasted(app.getString(R.string.cheque_agent_delete_agent_successfully)) }
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 720, 1280)
        picture(list.requireActivity(), "cheque-services", "agent-deleted")
        assertEquals(listOf(app.getString(R.string.cheque_agent_identify_code), "0084575948"),
            (0 until recycler.childCount).flatMap { texts(recycler.getChildAt(it)) }.filter { it.isNotBlank() })
    }

    /** The "Other" tab's handler for item 47 (the menu does not list it): its sheet's rial row opens the rial inquiry. */
    private fun openRialBailInquiry(): InquiryBailFragment {
        bankLogin("user1", "Passw0rd!")
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTabsScreens.Other))
            .putExtra("composeStartRoute", TopLevelTabsScreens.Other)
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val other = menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.Other.toString()) as SettingsMenuFragment
        val list = other.requireView().findViewById<ListView>(R.id.mainListView)
        other.adapter.add(MenuListItem(47, "bail", R.drawable.satchel_color, menu, R.layout.view_simple_row))
        val position = (0 until other.adapter.count).first { (other.adapter.getItem(it) as? RequestData)?.typeCode == 47 }
        list.performItemClick(other.adapter.getView(position, null, list), position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog() as InfoDialog
        sheet.findViewById<View>(R.id.parentView1)!!.performClick()
        val next = shadowOf(menu).nextStartedActivity
        assertEquals(BailInquiryActivity::class.java.name, next!!.component!!.className)
        assertEquals("rialType", next.getStringExtra("bailType"))
        val screen = Robolectric.buildActivity(BailInquiryActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen.supportFragmentManager.findFragmentById(R.id.container_fragment) as InquiryBailFragment
    }

    /** The inquiry by guarantee number, as the user types and sends it. */
    private fun inquireByNumber(form: InquiryBailFragment, number: String) {
        form.bailNumberRadioButton.performClick()
        form.editTextbailNumber.setText(number)
        form.btnInquiryBail.performClick()
    }

    @Test
    fun aGuaranteeFoundByItsNumberIsShown() {
        server.user("user1").address("تهران، خیابان آزادی، پلاک ۱۰", "1234567890")
        BailEndpoints.addGuarantee(server.user("user1"), "1402001", "7701234", "ضمانت نامه حسن انجام کار", 300_000_000,
            "ریال", "شهرداری تهران", "1402/05/01", "1403/05/01")
        val form = openRialBailInquiry()
        picture(form.requireActivity(), "cheque-services", "bail-form")
        inquireByNumber(form, "1402001")
        var next: Intent? = null
        waitFor("the guarantee's preview") { next = shadowOf(form.requireActivity()).nextStartedActivity; next != null }
        assertEquals(BailInquiryPreviewActivity::class.java.name, next!!.component!!.className)
        val preview = Robolectric.buildActivity(BailInquiryPreviewActivity::class.java, next).setup().get()
        val shown = texts(preview.window.decorView)
        picture(preview, "cheque-services", "bail-preview")
        assertTrue(shown.toString(), shown.any { "1402001" in it } && shown.any { "شهرداری تهران" in it } &&
            shown.any { "خیابان آزادی" in it })
    }

    @Test
    fun aGuaranteeNumberThatIsNotFoundIsRefused() {
        val form = openRialBailInquiry()
        inquireByNumber(form, "999")
        waitFor("the refusal") { dialogTexts().any { "ضمانت نامه ای با این مشخصات یافت نشد." in it } }
        assertEquals(null, shadowOf(form.requireActivity()).nextStartedActivity)
    }
}
