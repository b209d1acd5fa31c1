package mobile.banking.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import app.prefs.keys.PreferenceKeys
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import certificate.CertificateStore
import mob.banking.android.R
import mobile.banking.fragment.AddDigitalCertificateFragment
import mobile.banking.fragment.DepositListFragmentTest.Companion.bankLogin
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.fragment.MyDigitalCertificateFragment
import mobile.banking.session.SessionState
import mobile.banking.testing.TestAndroidKeyStore
import mobile.banking.util.AppHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.bankserver.BankServer
import stubs.bankserver.DigitalCertificateEndpoints
import wallet.state.WalletState

/**
 * The digital signature certificate: DigitalCertificateActivity, opened as the "Other" list's item 49
 * handler opens it, shows the user's certificate; "make a new certificate" asks the bank whether one is in force and
 * for the customer's details (digital-certificate-existence-inquiry), the request screen takes the price from a deposit
 * picked in EntitySourceDepositSelectActivity, and its confirm makes a key pair in the keystore, sends the PKCS#10
 * request signed with it (digital-certificate-request), stores the certificate the stand-in's CA issues and shows its
 * dates. The stand-in refuses a deposit that lacks the price.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DigitalCertificateTest {

    companion object {
        lateinit var server: BankServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }

        /** The fragment the certificate screen's nav host shows. */
        fun shown(screen: DigitalCertificateActivity): Fragment? =
            screen.supportFragmentManager.findFragmentById(R.id.navHostDigitalCertificate)?.childFragmentManager?.primaryNavigationFragment

        private fun button(view: View, text: String): View? {
            if (view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) button(view.getChildAt(i), text)?.let { return it }
            return null
        }

        private fun pick(screen: Activity, from: View, number: String) {
            from.performClick()
            val intent = shadowOf(screen).nextStartedActivity
            assertEquals(EntitySourceDepositSelectActivity::class.java.name, intent!!.component!!.className)
            val picker = Robolectric.buildActivity(EntitySourceDepositSelectActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val list = picker.dragListView.recyclerView
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            val rows = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            rows.first { number in texts(it).joinToString() }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(screen).receiveResult(intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            shadowOf(Looper.getMainLooper()).idle()
        }

        /**
         * Asks for a certificate as the logged-in user does (TestAndroidKeyStore installed): the screen as item 49's
         * handler opens it, "make a new certificate", the deposit [depositNumber] pays, continue, confirm. Returns the
         * screen once the request has been sent; the answer comes back on it.
         */
        fun requestCertificate(depositNumber: String): DigitalCertificateActivity {
            val app = RuntimeEnvironment.getApplication()
            val screen = Robolectric.buildActivity(DigitalCertificateActivity::class.java,
                Intent(app, DigitalCertificateActivity::class.java)).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // The first time, a note tells what the certificate is; "got it" closes it.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
                button(dialog.window!!.decorView, app.getString(R.string.understood))?.performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
            (shown(screen) as MyDigitalCertificateFragment).binding.headerBinding.button.performClick()
            waitFor("the request screen") { shown(screen) is AddDigitalCertificateFragment }
            val add = shown(screen) as AddDigitalCertificateFragment
            pick(screen, add.binding.bottomButton, depositNumber)
            add.binding.secondButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            add.binding.buttonWithProgress.button.performClick()
            return screen
        }

        /** Gets the logged-in user a certificate paid from [depositNumber]; it is stored in the keystore when this returns. */
        fun issueCertificate(depositNumber: String): DigitalCertificateActivity {
            val screen = requestCertificate(depositNumber)
            waitFor("the stored certificate") { CertificateStore.certificate != null && shown(screen) is MyDigitalCertificateFragment }
            return screen
        }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.reset()
        val user = server.addUser("user1", "Passw0rd!").fullName("کاربر یک").englishName("Karbar", "Yek")
        user.addDeposit("0101-100-1", "سپرده جاری", 12_500_000)
        user.addDeposit("0101-300-3", "سپرده کم", 1_500_000)
        TestAndroidKeyStore.install()
        prepareDevice(app)
        bankLogin("user1", "Passw0rd!")
        waitFor("the deposits") { SessionState.depositsByKey.size == 2 }
    }

    @Test
    fun aCertificateIsIssuedForTheKeystoreKeyStoredAndShown() {
        val screen = issueCertificate("0101-100-1")
        val user = server.user("user1")
        val issued = DigitalCertificateEndpoints.certificateOf(user, System.currentTimeMillis())!!
        // The keystore holds the certificate the stand-in's CA issued, for the key the request was made with.
        assertEquals(issued, CertificateStore.certificate)
        assertEquals(CertificateStore.keyStore.getCertificate("pr_key").publicKey, issued.publicKey)
        assertTrue(issued.subjectX500Principal.name, "Karbar Yek" in issued.subjectX500Principal.name)
        assertEquals(12_500_000L - DigitalCertificateEndpoints.PRICE, user.deposit("0101-100-1").balance())
        // "My certificate" shows its dates in place of the button that asks for one.
        val mine = shown(screen) as MyDigitalCertificateFragment
        assertEquals(View.VISIBLE, mine.binding.secondContainer.visibility)
        assertEquals(View.GONE, mine.binding.headerBinding.root.visibility)
        assertEquals(app.getString(R.string.digital_certificate_issue_date), mine.binding.secondRow.binding.dateText.text.toString())
        assertTrue(mine.binding.secondRow.binding.amountText.text.matches(Regex("14\\d\\d/\\d\\d/\\d\\d")))
    }

    @Test
    fun aDeletedCertificateIsRevokedAndLeavesTheKeystore() {
        val screen = issueCertificate("0101-100-1")
        val mine = shown(screen) as MyDigitalCertificateFragment
        mine.binding.actionView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // "Delete your digital certificate?": OK revokes it at the bank (revoke-certificate-by-national-code).
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(texts(ask.window!!.decorView).contains(app.getString(R.string.digital_certificate_delete_message)))
        button(ask.window!!.decorView, app.getString(R.string.cmd_Ok))!!.performClick()
        waitFor("the deleted note") { ShadowDialog.getShownDialogs().any { d -> d.isShowing &&
            texts(d.window?.decorView).contains(app.getString(R.string.digital_certificate_delete_success_alert)) } }
        assertNull(DigitalCertificateEndpoints.certificateOf(server.user("user1"), System.currentTimeMillis()))
        assertNull(CertificateStore.certificate)
        assertTrue(!CertificateStore.keyStore.containsAlias("pr_key"))
        // The screen asks for a new one again.
        assertEquals(View.VISIBLE, mine.binding.headerBinding.root.visibility)
        assertEquals(View.GONE, mine.binding.secondContainer.visibility)
    }

    @Test
    fun aCertificateInForceElsewhereIsDeletedAndTheRequestScreenOpens() {
        issueCertificate("0101-100-1")
        // The bank holds a certificate the device does not: "make a new certificate" asks to delete it first.
        AppHelper.saveCertificateModel(PreferenceKeys.certificateData(WalletState.currentToken), null)
        val screen = Robolectric.buildActivity(DigitalCertificateActivity::class.java,
            Intent(app, DigitalCertificateActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (shown(screen) as MyDigitalCertificateFragment).binding.headerBinding.button.performClick()
        waitFor("the delete question") { ShadowDialog.getShownDialogs().any { d -> d.isShowing &&
            texts(d.window?.decorView).contains(app.getString(R.string.digital_certificate_exist_message)) } }
        val ask = ShadowDialog.getShownDialogs().last { it.isShowing }
        button(ask.window!!.decorView, app.getString(R.string.digital_certificate_delete))!!.performClick()
        waitFor("the request screen") { shown(screen) is AddDigitalCertificateFragment }
        assertNull(DigitalCertificateEndpoints.certificateOf(server.user("user1"), System.currentTimeMillis()))
    }

    @Test
    fun aDepositThatLacksThePriceIsRefused() {
        val screen = requestCertificate("0101-300-3")
        waitFor("the refusal") { ShadowDialog.getShownDialogs().any { d -> d.isShowing && texts(d.window?.decorView).any { "0101-300-3" in it } } }
        assertNull(DigitalCertificateEndpoints.certificateOf(server.user("user1"), System.currentTimeMillis()))
        assertNull(CertificateStore.certificate)
        assertEquals(1_500_000L, server.user("user1").deposit("0101-300-3").balance())
        assertTrue(shown(screen) is AddDigitalCertificateFragment)
    }
}
