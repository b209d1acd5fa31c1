package mobile.banking.fragment

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.recordstore.RecordStore
import app.report3.ReportManagerProvider
import mob.banking.android.R
import mobile.banking.adapter.CardViewHolder2
import mobile.banking.activity.CardActivity
import mobile.banking.activity.CardPasswordActivityTest
import mobile.banking.activity.ChangePinActivity
import mobile.banking.activity.ComposeActivity
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.session.SessionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.bankserver.BankServer
import mobile.banking.testing.picture
import mobile.banking.testing.tap

/**
 * The card (payment) user's card tab: the cards it lists, and the change of a card's second PIN started from a
 * card's actions (ChangePinActivity on the bank's card list and card/change-pin2).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardListFragmentTest {

    companion object {
        lateinit var server: BankServer
        const val DEVICE = "a1b2c3d4e5f60718"
        const val CARD = "5041721000001234"
        const val OTHER_CARD = "5041721000005678"

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }

        /**
         * A new run of the card app on an online device with the ANDROID_ID [DEVICE]: no card list of the bank's is
         * cached yet, and the record store opens the new run's database (Robolectric closes the last test's).
         */
        fun prepareCardDevice(app: Application) {
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, DEVICE)
            SessionState.selectedItems = null
            RecordStore.instance = null
            RecordStore.database = null
        }

        /** A card the user keeps on the device (as the card form stores it: dashed number, the holder's name). */
        fun storeCard(number: String, name: String, order: Int, expiry: String? = null): EncryptedRecord2 {
            val record = EncryptedRecord2()
            record.accountNumber = number.chunked(4).joinToString("-")
            record.cardNumber = name
            record.branch = expiry
            record.sequence = order
            ReportManagerProvider.getInstance().cardStore.save(record)
            return record
        }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var loginIntent: Intent

    @Before
    fun setUp() {
        server.reset()
        prepareCardDevice(app)
        loginIntent = CardPasswordActivityTest.storeCardPassword("Passw0rd12")!!
    }

    private lateinit var menuController: ActivityController<ComposeActivity>

    private fun openCardTab(): Pair<ComposeActivity, CardListFragment> {
        menuController = Robolectric.buildActivity(ComposeActivity::class.java, loginIntent).setup()
        val menu = menuController.get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = menu.supportFragmentManager
            .findFragmentByTag(TopLevelTabsScreens.PaymentUserSourceCardList.toString()) as CardListFragment
        // The tab's view lives in the Compose host; the list is laid out as the screen would lay it out.
        layOut(fragment.requireView())
        return menu to fragment
    }

    private fun layOut(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun textViews(view: View): List<TextView> {
        val found = ArrayList<TextView>()
        fun walk(v: View) {
            if (v is TextView) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return found
    }

    /** The view and its parents up to the tab's root are visible (the tab shows it). */
    private fun shownIn(view: View, root: View): Boolean {
        var v: View? = view
        while (v != null) {
            if (v.visibility != View.VISIBLE) return false
            if (v === root) return true
            v = v.parent as? View
        }
        return false
    }

    private fun awaitUntil(seconds: Int = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun cardTabListsTheUsersCards() {
        storeCard(CARD, "کارت حقوق", 1)
        storeCard(OTHER_CARD, "کارت خرید", 2)

        val (_, fragment) = openCardTab()
        val shown = textViews(fragment.requireView()).filter { shownIn(it, fragment.requireView()) }.map { it.text.toString() }
        // The card number is shown in its four groups, with the name the user gave it.
        assertTrue(shown.toString(), shown.contains("5041     7210     0000     1234"))
        assertTrue(shown.contains("5041     7210     0000     5678"))
        assertTrue(shown.contains("کارت حقوق"))
        assertTrue(shown.contains("کارت خرید"))
    }

    @Test
    fun aCardAddedFromTheTabJoinsTheList() {
        val (menu, fragment) = openCardTab()
        val add = fragment.requireView().findViewById<View>(R.id.imageViewAddCard)
        tap(add, "the add image")
        val next = shadowOf(menu).nextStartedActivity
        assertEquals(CardActivity::class.java.name, next!!.component!!.className)

        val form = Robolectric.buildActivity(CardActivity::class.java, next).setup().get()
        form.cardNumberLayout.cardPart1.setText("5041")
        form.cardNumberLayout.cardPart2.setText("7210")
        form.cardNumberLayout.cardPart3.setText("0000")
        form.cardNumberLayout.cardPart4.setText("9999")
        form.accountIdField.setText("کارت جدید")
        form.findViewById<android.widget.EditText>(R.id.cardExpDate1).setText("05")
        form.findViewById<android.widget.EditText>(R.id.cardExpDate2).setText("12")
        form.findViewById<View>(R.id.saveCard).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the form closes once the card is kept", form.isFinishing)

        // Back on the tab, the list shows the new card.
        menuController.pause().resume()
        layOut(fragment.requireView())
        val shown = textViews(fragment.requireView()).filter { shownIn(it, fragment.requireView()) }.map { it.text.toString() }
        assertTrue(shown.toString(), shown.contains("5041     7210     0000     9999"))
        assertTrue(shown.contains("کارت جدید"))
    }

    @Test
    fun onlyTheBanksOwnCardsGetTheirActions() {
        storeCard("6037991234567890", "کارت بانک دیگر", 1)
        val (menu, fragment) = openCardTab()
        val action = textViews(fragment.requireView())
            .first { shownIn(it, fragment.requireView()) && it.text.toString() == app.getString(R.string.card_changePin) }
        assertFalse("another bank's card has its actions disabled", action.isEnabled)
        action.performClick()
        assertEquals(null, shadowOf(menu).nextStartedActivity)
    }

    @Test
    fun aCardsOptionsDeleteItFromTheTabOnceConfirmed() {
        storeCard(CARD, "کارت حقوق", 1)
        storeCard(OTHER_CARD, "کارت خرید", 2)
        val (menu, fragment) = openCardTab()
        val position = fragment.displayedCards.indexOfFirst { (it as EncryptedRecord2).accountNumber == "5041-7210-0000-5678" }
        val row = fragment.cardListView.recyclerView.findViewHolderForAdapterPosition(position) as CardViewHolder2
        picture(menu, "cards", "card-tab-options-closed")
        // The row's "Options" opens its panel with the delete and edit options.
        row.option.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the options panel shows", shownIn(row.optionDelete, fragment.requireView()) && shownIn(row.optionEdit, fragment.requireView()))
        picture(menu, "cards", "card-tab-options-open")
        row.optionDelete.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        layOut(fragment.requireView())
        val shown = textViews(fragment.requireView()).filter { shownIn(it, fragment.requireView()) }.map { it.text.toString() }
        assertFalse(shown.toString(), shown.contains("5041     7210     0000     5678"))
        assertTrue(shown.contains("5041     7210     0000     1234"))
    }

    /** Opens the card's second PIN change from its action on the card tab (the one card's actions are open). */
    private fun openChangePin(): ChangePinActivity {
        storeCard(CARD, "کارت حقوق", 1)
        val (menu, fragment) = openCardTab()
        val action = textViews(fragment.requireView())
            .first { shownIn(it, fragment.requireView()) && it.text.toString() == app.getString(R.string.card_changePin) }
        action.performClick()
        val next = shadowOf(menu).nextStartedActivity
        assertNotNull("the action opens the PIN change", next)
        assertEquals(ChangePinActivity::class.java.name, next!!.component!!.className)
        val activity = Robolectric.buildActivity(ChangePinActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun pinForm(activity: ChangePinActivity): ChangeSecondPinFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostChangePin) as NavHostFragment
        return host.childFragmentManager.fragments.first { it is ChangeSecondPinFragment } as ChangeSecondPinFragment
    }

    private fun enterPins(form: ChangeSecondPinFragment, old: String, new: String, repeat: String = new) {
        val rows = form.binding.pinCard.binding
        rows.firstRow.binding.searchInput.setText(old)
        rows.secondRow.binding.searchInput.setText(new)
        rows.thirdRow.binding.searchInput.setText(repeat)
    }

    private fun dialogSays(text: String) =
        CardPasswordActivityTest.dialogTexts().any { it.contains(text) }

    @Test
    fun changeSecondPinStoresTheNewPinAtTheBank() {
        server.addCard(DEVICE, CARD, "علی رضایی", "1111", "22222")
        val activity = openChangePin()
        val form = pinForm(activity)
        assertTrue("the bank's card list lets the PIN change go ahead",
            awaitUntil { form.binding.innerBinding.button.isClickable })

        enterPins(form, "22222", "55555")
        form.binding.innerBinding.button.performClick()

        assertTrue(awaitUntil { dialogSays(app.getString(R.string.change_second_pin_success_message)) })
        assertEquals("55555", server.card(CARD).pin2())
    }

    @Test
    fun wrongCurrentPinShowsTheInvalidPinMessageAndKeepsThePin() {
        server.addCard(DEVICE, CARD, "علی رضایی", "1111", "22222")
        val form = pinForm(openChangePin())
        assertTrue(awaitUntil { form.binding.innerBinding.button.isClickable })

        enterPins(form, "99999", "55555")
        form.binding.innerBinding.button.performClick()

        assertTrue(awaitUntil { dialogSays(app.getString(R.string.pmessage_Code10)) })
        assertEquals("22222", server.card(CARD).pin2())
    }

    @Test
    fun newPinsThatDoNotMatchAreRefusedBeforeAnyRequest() {
        server.addCard(DEVICE, CARD, "علی رضایی", "1111", "22222")
        val form = pinForm(openChangePin())
        assertTrue(awaitUntil { form.binding.innerBinding.button.isClickable })

        enterPins(form, "22222", "55555", "55556")
        form.binding.innerBinding.button.performClick()

        assertTrue(awaitUntil(2) { dialogSays(app.getString(R.string.change_pin_alert2)) })
        assertEquals("22222", server.card(CARD).pin2())
    }

    @Test
    fun aBlockedCardCannotChangeItsPin() {
        server.addCard(DEVICE, CARD, "علی رضایی", "1111", "22222").state("2")
        val form = pinForm(openChangePin())

        assertTrue(awaitUntil { dialogSays(app.getString(R.string.change_pin_card_disable_message)) })
        assertFalse(form.binding.innerBinding.button.isClickable)
    }

    @Test
    fun aCardTheBankDoesNotHoldForTheUserCannotChangeItsPin() {
        server.addCard("another-device", CARD, "علی رضایی", "1111", "22222")
        val form = pinForm(openChangePin())

        assertTrue(awaitUntil { dialogSays(app.getString(R.string.change_pin_card_other_card_message)) })
        assertFalse(form.binding.innerBinding.button.isClickable)
        ShadowDialog.reset()
    }
}
