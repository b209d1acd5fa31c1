package mobile.banking.fragment

import android.app.ActivityManager
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.Fragment
import app.bank.model.RequestData
import app.dialog2.AppAlertDialog
import mob.banking.android.R
import mobile.banking.activity.ChangeMobileNumberActivity
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.SendFeedbackActivity
import android.widget.ListView
import stubs.bankserver.FeedbackEndpoints
import stubs.bankserver.InboxEndpoints
import mobile.banking.activity.DotinInboxListActivity
import mobile.banking.activity.ChangeLogActivity
import mobile.banking.activity.NotificationActivity
import mobile.banking.firebase.MBankingFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import android.app.NotificationManager
import mobile.banking.activity.NotificationListActivity
import mobile.banking.activity.ReportMainActivity
import mobile.banking.activity.ChargeCardReportListActivity
import mobile.banking.activity.BrokerServiceActivity
import mobile.banking.activity.EntitySourceDepositSelectActivity
import app.dialog2.BrokerSelectionSheet
import mobile.banking.dialog.SelectBrokerBottomSheetDialog
import androidx.recyclerview.widget.RecyclerView
import stubs.bankserver.BrokerEndpoints
import mobile.banking.activity.MapActivity
import mobile.banking.activity.MapSplashActivity
import mobile.banking.adapter.MobileBankingListAdapter
import mobile.banking.map.BranchEntity
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab
import mobile.banking.activity.ServerReportMainActivity
import mobile.banking.activity.PeriodicListTransferActivity
import mobile.banking.activity.PeriodicListPayaActivity
import mobile.banking.activity.PeriodicListSatnaActivity
import mobile.banking.activity.SubmittedChequeActivity
import mobile.banking.activity.PayaListActivity
import mobile.banking.activity.SatnaListActivity
import mobile.banking.activity.PolListActivity
import mobile.banking.activity.WatchActivity
import mobile.banking.activity.WebViewPrivacyRulesActivity
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.preference.PreferenceManager
import mobile.banking.activity.NotificationDetailActivity
import mobile.banking.fragment.DepositListFragmentTest.Companion.bankLogin
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.bankserver.BankServer
import ui.list.MenuListItem
import mobile.banking.testing.TestAndroidKeyStore
import android.app.Activity
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import mobile.banking.testing.picture

/**
 * The "Other" tab's settings and services after the bank login: each job from its item's handler (an id that
 * buildMenuItems does not list is put into the tab's list for the click), through the stand-in, to what the user sees.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsMenuJobsTest {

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
        server.addUser("user1", "Passw0rd!").fullName("کاربر یک").mobileNumber("09121111111")
            .address("تهران، خیابان ولیعصر، پلاک ۱۲", "1415913311")
            .addDeposit("0101.100.1", "سپرده جاری", 10_000_000)
        server.addUser("user2", "Passw0rd!").mobileNumber("09122222222")
        server.addBranch("atm", "خودپرداز میدان ونک", "9002", "تهران - میدان ونک", 35.7575, 51.4100)
        prepareDevice(app)
        ShadowDialog.reset()
        bankLogin("user1", "Passw0rd!")
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTabsScreens.Other))
            .putExtra("composeStartRoute", TopLevelTabsScreens.Other)
        menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        compose.waitForIdle()
    }

    /** Clicks the "Other" tab's item [id] (put into the list first where the menu does not list it). */
    private fun openItem(id: Int) {
        val other = menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.Other.toString()) as SettingsMenuFragment
        var position = (0 until other.adapter.count).indexOfFirst { (other.adapter.getItem(it) as? RequestData)?.typeCode == id }
        if (position < 0) {
            other.adapter.add(MenuListItem(id, "item $id", R.drawable.about_color, menu, R.layout.view_simple_row))
            position = other.adapter.count - 1
        }
        val list = other.listView
        list.performItemClick(other.adapter.getView(position, null, list), position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun composeShows(text: String) =
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AppAlertDialog? ?: error("a dialog shows")

    private fun dialogShows(text: String) =
        ShadowDialog.getShownDialogs().any { it.isShowing && texts(it.window?.decorView).any { t -> text in t } }

    /** The fragment the change-number screen's navigation host shows. */
    private fun shownFragment(activity: ChangeMobileNumberActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.navHost)?.childFragmentManager?.primaryNavigationFragment

    // Clear the cache.

    @Test
    fun clearCacheAsksThenWipesTheAppsData() {
        openItem(32)
        val dialog = latestDialog()
        assertTrue(texts(dialog.window?.decorView).contains(app.getString(R.string.clearCacheAlert)))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val home = shadowOf(menu).nextStartedActivity ?: error("the home screen opens")
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertTrue(shadowOf(app.getSystemService(ActivityManager::class.java)).isApplicationUserDataCleared)
    }

    @Test
    fun clearCacheCancelledKeepsTheData() {
        openItem(32)
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(shadowOf(app.getSystemService(ActivityManager::class.java)).isApplicationUserDataCleared)
    }

    // Change the registered mobile number.

    /** Item 52's notice, "Got it", then the change-number screen as the app starts it. */
    private fun openChangeMobileNumber(): ChangeMobileNumberActivity {
        openItem(52)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(menu).nextStartedActivity ?: error("the change-number screen opens")
        assertEquals(ChangeMobileNumberActivity::class.java.name, next.component!!.className)
        val activity = Robolectric.buildActivity(ChangeMobileNumberActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun enterNumber(activity: ChangeMobileNumberActivity, number: String) {
        val form = shownFragment(activity) as ChangeMobileNumberFragment
        form.binding.editText.setText(number)
        form.binding.includedLayout.button.performClick()
    }

    @Test
    fun aNewMobileNumberIsChangedWithItsCode() {
        val activity = openChangeMobileNumber()
        enterNumber(activity, "09123333333")
        waitFor("the verification screen") { shownFragment(activity) is VerifyChangeMobileNumberFragment }
        val verify = shownFragment(activity) as VerifyChangeMobileNumberFragment
        assertTrue(texts(verify.requireView()).any { "09123333333" in it })
        picture(activity, "settings", "change-mobile-verify")
        verify.getBinding().inputText.setText(server.lastOtp("09123333333"))
        verify.getBinding().includedBinding.button.performClick()
        waitFor("the success message") { dialogShows(app.getString(R.string.changeMobile_mobileNumberChangingIsSuccessfully)) }
        assertEquals("09123333333", server.user("user1").mobileNumber())
    }

    @Test
    fun anInvalidMobileNumberIsRefusedOnTheForm() {
        val activity = openChangeMobileNumber()
        picture(activity, "settings", "change-mobile-form")
        enterNumber(activity, "0912333")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialogShows(app.getString(R.string.changeMobile_wrongMobileNumber)))
        assertTrue(shownFragment(activity) is ChangeMobileNumberFragment)
    }

    @Test
    fun aWrongVerificationCodeChangesNothing() {
        val activity = openChangeMobileNumber()
        enterNumber(activity, "09123333333")
        waitFor("the verification screen") { shownFragment(activity) is VerifyChangeMobileNumberFragment }
        val verify = shownFragment(activity) as VerifyChangeMobileNumberFragment
        val code = server.lastOtp("09123333333")!!
        verify.getBinding().inputText.setText(if (code == "000000") "111111" else "000000")
        verify.getBinding().includedBinding.button.performClick()
        waitFor("the refusal") { dialogShows("کد تایید اشتباه است") }
        assertEquals("09121111111", server.user("user1").mobileNumber())
    }

    @Test
    fun anotherCustomersNumberIsRefusedByTheServer() {
        val activity = openChangeMobileNumber()
        enterNumber(activity, "09122222222")
        waitFor("the refusal") { dialogShows("این شماره همراه به نام شما ثبت نشده است") }
        assertTrue(shownFragment(activity) is ChangeMobileNumberFragment)
    }

    // Feedback.

    private fun openFeedback(): SendFeedbackActivity {
        openItem(28)
        val next = shadowOf(menu).nextStartedActivity ?: error("the feedback screen opens")
        assertEquals(SendFeedbackActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(SendFeedbackActivity::class.java, next).setup().get()
    }

    @Test
    fun feedbackIsSentToTheBank() {
        val feedback = openFeedback()
        feedback.topicTypeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The topics' list: the first, a suggestion.
        val topics = firstList(ShadowDialog.getLatestDialog().window!!.decorView)!!
        topics.performItemClick(topics.adapter.getView(0, null, topics), 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.topicTypeSuggestion), feedback.topicTypeButton.text.toString())
        feedback.noteEditText.setText("نمایش مانده را سریعتر کنید")
        picture(feedback, "settings", "feedback")
        feedback.findViewById<android.view.View>(R.id.okButton)!!.performClick()
        waitFor("the thanks") { ShadowToast.showedToast(app.getString(R.string.sendFeedbackAlert04)) }
        val sent = FeedbackEndpoints.received().last()
        assertEquals(1, sent["topic"])
        assertEquals("نمایش مانده را سریعتر کنید", sent["comment"])
    }

    @Test
    fun feedbackWithoutATopicIsRefusedOnTheForm() {
        val before = FeedbackEndpoints.received().size
        val feedback = openFeedback()
        feedback.noteEditText.setText("پیام")
        feedback.findViewById<android.view.View>(R.id.okButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialogShows(app.getString(R.string.sendFeedbackAlert01)))
        Thread.sleep(300)
        assertEquals(before, FeedbackEndpoints.received().size)
    }

    // The push inbox.

    @Test
    fun theInboxListsTheUsersMessagesAndOpensOne() {
        InboxEndpoints.send(server.user("user1"), "سود سپرده", "سود سپرده شما واریز شد.", "1405/09/25", "10:30")
        InboxEndpoints.send(server.user("user2"), "پیام دیگر", "برای کاربر دیگر", "1405/09/25", "10:31")
        openItem(23)
        var next: Intent? = null
        waitFor("the inbox") { next = shadowOf(menu).nextStartedActivity; next != null }
        assertEquals(DotinInboxListActivity::class.java.name, next!!.component!!.className)
        val inbox = Robolectric.buildActivity(DotinInboxListActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("سود سپرده"), inbox.privateMessages.map { it.messageTitle })
        picture(inbox, "settings", "inbox")
        inbox.listView.performItemClick(inbox.adapter.getView(0, null, inbox.listView), 0, 0)
        val detail = shadowOf(inbox).nextStartedActivity ?: error("the message opens")
        assertEquals(NotificationDetailActivity::class.java.name, detail.component!!.className)
        val shown = Robolectric.buildActivity(NotificationDetailActivity::class.java, detail).setup().get()
        assertTrue(texts(shown.window.decorView).any { "سود سپرده شما واریز شد." in it })
    }

    @Test
    fun theInboxOfAnEndedSessionIsRefused() {
        server.advanceTime(3600)
        openItem(23)
        waitFor("the refusal") { ShadowToast.showedToast("نشست شما به پایان رسیده است. لطفا دوباره وارد شوید.") }
        assertEquals(null, shadowOf(menu).nextStartedActivity)
    }

    @Test
    fun theNotificationListShowsTheBanksPublicMessages() {
        InboxEndpoints.send(null, "ساعت کار شعب", "شعب تا ساعت ۱۴ باز هستند.", "1405/09/25", "09:00")
        openItem(48)
        val next = shadowOf(menu).nextStartedActivity ?: error("the notification list opens")
        assertEquals(NotificationListActivity::class.java.name, next.component!!.className)
        val notifications = Robolectric.buildActivity(NotificationListActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // No private message came with it: the private tab says so.
        assertTrue(texts(notifications.window.decorView).contains(app.getString(R.string.noPrivateMessageExist)))
        notifications.findViewById<android.widget.RadioButton>(R.id.public_message_radio)!!.performClick()
        val list = notifications.findViewById<ListView>(R.id.mainListView)!!
        waitFor("the public messages") { list.adapter.count == 1 }
        assertTrue(texts(list.adapter.getView(0, null, list)).toString(),
            texts(list.adapter.getView(0, null, list)).any { "ساعت کار شعب" in it })
        picture(notifications, "settings", "notifications")
    }

    @Test
    fun aPushMessageIsNotifiedAndOpensItsText() {
        val service = Robolectric.setupService(MBankingFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("bank@push").addData("title", "واریز حقوق")
            .addData("body", "حقوق این ماه به سپرده شما واریز شد.").build())
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, shown.size)
        val tap = shadowOf(shown[0].contentIntent).savedIntent
        assertEquals(NotificationActivity::class.java.name, tap.component!!.className)
        val message = Robolectric.buildActivity(NotificationActivity::class.java, tap).setup().get()
        val words = texts(message.window.decorView)
        assertTrue(words.toString(), words.contains("واریز حقوق") && words.contains("حقوق این ماه به سپرده شما واریز شد."))
    }

    // The server reports hub.

    @Test
    fun serverReportsHubOpensEachReportsList() {
        openItem(2)
        val next = shadowOf(menu).nextStartedActivity ?: error("the server reports open")
        assertEquals(ServerReportMainActivity::class.java.name, next.component!!.className)
        val hub = Robolectric.buildActivity(ServerReportMainActivity::class.java, next).setup().get()
        val opens = mapOf(1 to PeriodicListTransferActivity::class.java, 2 to PeriodicListPayaActivity::class.java,
            3 to PeriodicListSatnaActivity::class.java, 4 to SubmittedChequeActivity::class.java,
            6 to PayaListActivity::class.java, 7 to SatnaListActivity::class.java, 11 to PolListActivity::class.java)
        val ids = (0 until hub.adapter.count).map { (hub.adapter.getItem(it) as RequestData).typeCode }
        assertTrue(ids.toString(), ids.containsAll(opens.keys))
        picture(hub, "settings", "server-reports")
        for ((id, screen) in opens) {
            val position = ids.indexOf(id)
            hub.listView.performItemClick(hub.adapter.getView(position, null, hub.listView), position, position.toLong())
            val opened = shadowOf(hub).nextStartedActivity ?: error("item $id opens its list")
            assertEquals(screen.name, opened.component!!.className)
        }
    }

    // The version in use and its change log, the bank's website, privacy rules, the watch setting.

    @Test
    fun theCurrentVersionOpensItsChangeLog() {
        openItem(9)
        compose.waitForIdle()
        assertTrue(menu.navHostController.currentDestination?.route.toString(),
            menu.navHostController.currentDestination?.route?.contains("CurrentFeatures") == true)
        // The version in use; its link opens the change log of that version.
        waitFor("the version") { compose.waitForIdle(); composeShows(app.getString(R.string.version_is_update)) }
        compose.onNodeWithText("12.8.1").performClick()
        compose.waitForIdle()
        val next = shadowOf(menu).nextStartedActivity ?: error("the change log opens")
        assertEquals(ChangeLogActivity::class.java.name, next.component!!.className)
        val log = Robolectric.buildActivity(ChangeLogActivity::class.java, next).setup().get()
        picture(log, "settings", "change-log")
        assertTrue(texts(log.window.decorView).any { "12.8.1" in it && app.getString(R.string.log_changeLog).trim() in it })
    }

    @Test
    fun theBanksWebsiteOpensInABrowserWhereThereIsOne() {
        // No browser on the device: nothing opens.
        openItem(27)
        assertEquals(null, shadowOf(menu).nextStartedActivity)
        val site = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://www.bank.example/"))
        shadowOf(app.packageManager).addResolveInfoForIntent(site, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" }
        })
        openItem(27)
        val opened = shadowOf(menu).nextStartedActivity ?: error("the website opens")
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.bank.example/", opened.dataString)
    }

    @Test
    fun privacyRulesOpenUnderTheirTitle() {
        openItem(46)
        val next = shadowOf(menu).nextStartedActivity ?: error("the privacy rules open")
        assertEquals(WebViewPrivacyRulesActivity::class.java.name, next.component!!.className)
        val rules = Robolectric.buildActivity(WebViewPrivacyRulesActivity::class.java, next).setup().get()
        assertTrue(texts(rules.window.decorView).contains(app.getString(R.string.settinglist_privacy_rules)))
    }

    @Test
    fun theWatchStoresItsInvoiceCountAndRefusesAnEmptyOne() {
        openItem(12)
        val next = shadowOf(menu).nextStartedActivity ?: error("the watch setting opens")
        assertEquals(WatchActivity::class.java.name, next.component!!.className)
        val watch = Robolectric.buildActivity(WatchActivity::class.java, next).setup().get()
        picture(watch, "settings", "watch")
        watch.invoiceCountInput.setText("")
        watch.findViewById<android.view.View>(R.id.okButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialogShows(app.getString(R.string.watch_alert_0)))
        watch.invoiceCountInput.setText("5")
        watch.findViewById<android.view.View>(R.id.okButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("5", PreferenceManager.getDefaultSharedPreferences(app).getString("watch", null))
        assertTrue(watch.isFinishing)
    }

    // The customer's detail, as the card delivery request fills its address from it.

    @Test
    fun cardDeliveryFillsTheCustomersAddressFromTheBank() {
        TestAndroidKeyStore.install()
        val tab = TopLevelTab.BANK_USER_SOURCE_CARD_LIST
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(tab.route))
            .putExtra("composeStartRoute", tab.route)
        val cards = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = cards.supportFragmentManager
            .findFragmentByTag(TopLevelTabsScreens.BankUserSourceCardList.toString()) as ZaltanoCardListFragment
        // The card tab's options: its third item is the card delivery request. The options image shows once the tab has
        // loaded (the user has no source card).
        waitFor("the card tab's options image") { fragment.optionsImage.isShown }
        assertTrue("the options image is enabled", fragment.optionsImage.isEnabled)
        fragment.optionsImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        fragment.optionsPopup.performItemClick(2)
        compose.waitForIdle()
        assertTrue(cards.navHostController.currentDestination?.route.toString(),
            cards.navHostController.currentDestination?.route?.contains("IssueCardDelivery") == true)
        waitFor("the address") { compose.waitForIdle(); composeShows("1415913311") }
        assertTrue(composeShows("تهران، خیابان ولیعصر، پلاک ۱۲"))
    }

    // The branches and ATMs map.

    @Test
    fun theMapListsTheAtmsTheBankHolds() {
        openItem(13)
        val splash = shadowOf(menu).nextStartedActivity ?: error("the map opens")
        assertEquals(MapSplashActivity::class.java.name, splash.component!!.className)
        val splashScreen = Robolectric.buildActivity(MapSplashActivity::class.java, splash).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splashScreen).nextStartedActivity ?: error("the splash moves on to the map")
        assertEquals(MapActivity::class.java.name, next.component!!.className)
        val map = Robolectric.buildActivity(MapActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        picture(map, "settings", "map")
        val names = (map.branchListView.adapter as MobileBankingListAdapter).items.map { (it as BranchEntity).name }
        // The map offers the ATMs (its type buttons are hidden on ATMs): those the start loaded from the stand-in.
        assertEquals(listOf("خودپرداز میدان آزادی", "خودپرداز میدان ونک"), names.sorted())
    }

    // Brokers' access to the deposits.

    private fun openBrokers(): Pair<BrokerServiceActivity, BrokerPermissionsListFragment> {
        openItem(53)
        val next = shadowOf(menu).nextStartedActivity ?: error("the brokers' access opens")
        assertEquals(BrokerServiceActivity::class.java.name, next.component!!.className)
        val brokers = Robolectric.buildActivity(BrokerServiceActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = brokers.supportFragmentManager.findFragmentById(brokers.binding.fragmentContainer.id)!!
            .childFragmentManager.primaryNavigationFragment as BrokerPermissionsListFragment
        return brokers to list
    }

    @Test
    fun aBrokersAccessIsListedAndRemoved() {
        val user = server.user("user1")
        BrokerEndpoints.grant(user, 1, "0101.100.1", 2, 0)
        val (brokers, list) = openBrokers()
        waitFor("the grants") { (list.brokerAdapter?.itemCount ?: 0) == 1 }
        val rows = list.binding.recyclerView
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 720, 1280)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(row).toString(), texts(row).any { "کارگزاری آرمان" in it })
        picture(brokers, "settings", "brokers")
        row.findViewById<android.view.View>(R.id.remove_permission_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the removal") { BrokerEndpoints.grants(user).isEmpty() }
        waitFor("the emptied list") { list.brokerAdapter?.itemCount == 0 || list.binding.recyclerView.visibility != android.view.View.VISIBLE }
    }

    /** Lays out a sheet's or list's rows and taps the row [position] (its card). */
    private fun tapRow(rows: RecyclerView, position: Int) {
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 720, 1280)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.root_layout)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The grant form from the list's add button: the first broker, the deposit picked in the picker, the statement
     * kind (or the kind of [kindRow] with [amount] typed), the terms accepted, "register".
     */
    private fun applyForAStatementGrant(kindRow: Int = 0, amount: String? = null): BrokerServiceActivity {
        val (brokers, _) = openBrokers()
        brokers.binding.loginLayout.iconImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = brokers.supportFragmentManager.findFragmentById(brokers.binding.fragmentContainer.id)!!
        val apply = host.childFragmentManager.primaryNavigationFragment as BrokerApplyPermissionFragment
        // The broker, from the bank's list of brokers.
        apply.binding.firstButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val brokerSheet = apply.childFragmentManager.fragments.filterIsInstance<SelectBrokerBottomSheetDialog>().single()
        val brokerRows = brokerSheet.requireView().findViewById<RecyclerView>(R.id.broker_list_recycler)
        waitFor("the brokers") { (brokerRows.adapter?.itemCount ?: 0) == 2 }
        tapRow(brokerRows, 0)
        assertEquals("کارگزاری آرمان", apply.binding.firstButton.text.toString())
        // The deposit, from the deposit picker.
        apply.binding.secondButton.performClick()
        val pick = shadowOf(brokers).nextStartedActivityForResult ?: error("the deposit picker opens")
        val picker = Robolectric.buildActivity(EntitySourceDepositSelectActivity::class.java, pick.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        picker.onItemClick(picker.loadItems().first() as app.banking.model.AgentBranchItem)
        shadowOf(brokers).receiveResult(pick.intent, android.app.Activity.RESULT_OK, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // The kind of access: the deposit's statement.
        apply.binding.thirdButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val kindSheet = apply.childFragmentManager.fragments.filterIsInstance<BrokerSelectionSheet>().single()
        val kindRows = kindSheet.requireView().findViewById<RecyclerView>(R.id.broker_list_recycler)
        // The kinds the post-login config allows (statement, limited and unlimited withdrawal): the first.
        tapRow(kindRows, kindRow)
        if (amount != null) apply.binding.amountLayout.amountEdit.setText(amount)
        else assertEquals(app.getString(R.string.broker_service_deposit_statement), apply.binding.thirdButton.text.toString())
        picture(brokers, "settings", "broker-apply")
        apply.binding.checkBox.isChecked = true
        apply.binding.progressSection.button.performClick()
        return brokers
    }

    @Test
    fun aBrokerIsGivenAccessToADeposit() {
        val user = server.user("user1")
        applyForAStatementGrant()
        waitFor("the grant") { BrokerEndpoints.grants(user).any { it["brokerId"] == 1 && it["permission"] == 2 && it["depositNumber"] == "0101.100.1" } }
        waitFor("the success message") { dialogShows(app.getString(R.string.broker_service_apply_permission_register_successful)) }
    }

    @Test
    fun aWithdrawalUpToTheTypedAmountIsGranted() {
        val user = server.user("user1")
        // The limited withdrawal (the kinds' second row) with its amount typed.
        applyForAStatementGrant(1, "5000000")
        waitFor("the grant") { BrokerEndpoints.grants(user).any { it["permission"] == 1 && it["maxAmount"] == 5_000_000L } }
    }

    @Test
    fun aGrantTheUserHoldsIsRefused() {
        val user = server.user("user1")
        BrokerEndpoints.grant(user, 1, "0101.100.1", 2, 0)
        applyForAStatementGrant()
        waitFor("the refusal") { dialogShows("این دسترسی پیش از این داده شده است") }
        assertEquals(1, BrokerEndpoints.grants(user).size)
    }

    private fun firstList(view: android.view.View): ListView? {
        if (view is ListView) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) firstList(view.getChildAt(i))?.let { return it }
        return null
    }
}
