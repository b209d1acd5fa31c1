package mobile.banking.data.prelogin.worker

import android.Manifest
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.recordstore.RecordStore
import mobile.banking.activity.CardPasswordActivityTest.Companion.dialogTexts
import mobile.banking.activity.CardPasswordActivityTest.Companion.storeCardPassword
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.StartActivity
import mobile.banking.session.SessionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.bankserver.BankServer
import mobile.banking.testing.awaitUntil

/**
 * The screen-alert worker: the start's PreLoginViewModel enqueues FetchScreenAlertsWorker, which
 * WorkManager builds through the app's Hilt worker factory and runs; it fetches the per-screen alerts from the
 * stand-in (pre-login/page-message) into the alert cache, and the screen of an alert's key shows it when it opens.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenAlertWorkerTest {

    companion object {
        lateinit var server: BankServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.reset()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        SessionState.selectedItems = null
        RecordStore.instance = null
        RecordStore.database = null
        // Android names the app's main process after its package; Robolectric leaves the name empty, and WorkManager
        // runs work in the process only when it is the app's main one.
        app.applicationInfo.processName = app.packageName
    }

    @Test
    fun startFetchesTheAlertsAndTheCardTabShowsItsAlert() {
        server.addScreenAlert("PAYMENT_USER_CARD_LIST", "اطلاعیه", "خدمات کارت امشب از ساعت ۲ تا ۴ در دسترس نیست.", "SHOW_ONLY_ONCE")
        server.addScreenAlert("DEPOSIT_LIST_ACTIVITY", "سپرده", "پیام صفحه سپرده‌ها", "SHOW_ONLY_ONCE")

        Robolectric.buildActivity(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val work = WorkManager.getInstance(app)
        assertTrue(awaitUntil { work.getWorkInfosForUniqueWork("screenAlertWorkRequest").get().singleOrNull()?.state?.isFinished == true })
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfosForUniqueWork("screenAlertWorkRequest").get().single().state)

        // The card user's main menu opens on the card tab, which shows its own alert and not the deposits'.
        val loginIntent = storeCardPassword("Passw0rd12")!!
        Robolectric.buildActivity(ComposeActivity::class.java, loginIntent).setup()
        assertTrue(dialogTexts().toString(), awaitUntil { dialogTexts().contains("خدمات کارت امشب از ساعت ۲ تا ۴ در دسترس نیست.") })
        assertTrue(dialogTexts().contains("اطلاعیه"))
        assertTrue(dialogTexts().none { it.contains("پیام صفحه سپرده‌ها") })

        // A "show only once" alert is not shown again to the viewer who has seen it.
        val shown = ShadowDialog.getLatestDialog()
        shown.dismiss()
        awaitUntil(1) { false }
        Robolectric.buildActivity(ComposeActivity::class.java, loginIntent).setup()
        awaitUntil(2) { false }
        assertSame(shown, ShadowDialog.getLatestDialog())
    }
}
