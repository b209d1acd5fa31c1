package mobile.banking.start

import android.Manifest
import android.app.KeyguardManager
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import app.banking.model.LifecycleListener
import app.di2.ForegroundTracker
import app.di3.UpdateDownloader
import glide.config.BinRegistry
import mob.banking.android.R
import mobile.banking.activity.AlertUsbDebuggerAndPinActivity
import mobile.banking.activity.ForceUpdateActivity
import mobile.banking.activity.StartActivity
import mobile.banking.application.MobileApplication
import mobile.banking.util.AppHelper
import mobile.banking.util.Resource
import mobile.banking.util.ResultState
import mobile.banking.util.StringUtils
import mobile.core.model.update.CheckForUpdateResponseEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowToast
import stubs.bankserver.BankServer
import java.net.ServerSocket

/**
 * The program's start: MobileBankApplication and StartActivity reached from the launcher
 * intent, the pre-login config and update check fetched from the bank server stand-in, and the
 * device-safety gate. The routing on current_service stands behind KeyValueParser.verifySignature,
 * which refuses here, so no test reaches the login screens from StartActivity.
 */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    companion object {
        lateinit var server: BankServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as MobileApplication

    @Before
    fun setUp() {
        server.reset()
        AppHelper.prefs = null // each test's application has its own preferences
        connectivity().let { shadowOf(it).setNetworkCapabilities(it.activeNetwork, internet(true)) }
        StringUtils.preLoginConfig = null
        UpdateDownloader.progressState.value = null
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A device has an ANDROID_ID (the requests' DeviceId header); Robolectric's has none.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c0d2e7b4a61")
        // A device with a screen lock and USB debugging off passes the safety gate.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
    }

    private fun connectivity() = app.getSystemService(ConnectivityManager::class.java)

    private fun internet(on: Boolean) = ShadowNetworkCapabilities.newInstance().also {
        if (on) shadowOf(it).run {
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }
    }

    private fun launch(): StartActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper until [value] gives non-null (the stand-in answers on its own threads). */
    private fun <T> await(value: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    @Test
    fun appStartsAndStartActivityLoadsPreLoginConfigFromServer() {
        server.config().contactPhone = "021-12345678"
        val notifications = app.getSystemService(NotificationManager::class.java)
        assertNotNull(notifications.getNotificationChannel("notification_push_channel"))
        assertEquals(
            NotificationManager.IMPORTANCE_LOW,
            notifications.getNotificationChannel("notification_push_download").importance
        )
        assertSame(app.credentialProvider, MobileApplication.AppViewModel.screenAlertByTagUseCase)
        assertNotSame(BinRegistry.unknownBank, BinRegistry.findBinModel("603799"))

        val activity = launch()
        val version = activity.findViewById<android.widget.TextView>(R.id.version_number)
        assertEquals(activity.getString(R.string.version_number, BankServer.APP_VERSION), version.text.toString())

        val config = await { StringUtils.preLoginConfig }
        assertEquals("config: " + (activity.preLoginViewModel.dialogState.value as Resource<*>?)?.let { it.status.toString() + " " + it.message + " " + it.data },
            "021-12345678", config?.contactPhone)
        val update = await { UpdateDownloader.progressState.value }
        assertFalse(update!!.updateInfo.hasUpdate)
    }

    @Test
    fun firstResumeTellsForegroundListeners() {
        val tracker = ForegroundTracker.instance
        app.unregisterActivityLifecycleCallbacks(tracker) // registered once a process, by the first test's app
        app.registerActivityLifecycleCallbacks(tracker)
        tracker.resumed = false
        var told = 0
        val listener = object : LifecycleListener {
            override fun onStart() { told++ }
            override fun onStop() {}
        }
        tracker.listeners.add(listener)
        try {
            launch()
            assertEquals(1, told)
        } finally {
            tracker.listeners.remove(listener)
        }
    }

    @Test
    fun requiredUpdateOpensForceUpdateActivity() {
        server.setMinimumVersion("13.0.0")
        val activity = launch()
        val next = await { shadowOf(activity).peekNextStartedActivity() }
        assertEquals(ForceUpdateActivity::class.java.name, next?.component?.className)
        val answer = next!!.getParcelableExtra<CheckForUpdateResponseEntity>("ANDROID_UPDATE")!!
        assertTrue(answer.updateInfo.forceUpdate)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun serverNotAnsweringLetsStartGoOnToSafetyGate() {
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty(BankServer.URL_PROPERTY, "http://127.0.0.1:$closedPort")
        try {
            Settings.Global.putInt(app.contentResolver, Settings.Global.ADB_ENABLED, 1)
            val activity = launch()
            val next = await { shadowOf(activity).peekNextStartedActivity() }
            assertNull(ShadowToast.getTextOfLatestToast())
            assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
            assertEquals(AlertUsbDebuggerAndPinActivity::class.java.name, next?.component?.className)
        } finally {
            System.setProperty(BankServer.URL_PROPERTY, server.url())
        }
    }

    @Test
    fun noNetworkShowsToastAndGoesOnToSafetyGate() {
        connectivity().let { shadowOf(it).setNetworkCapabilities(it.activeNetwork, internet(false)) }
        Settings.Global.putInt(app.contentResolver, Settings.Global.ADB_ENABLED, 1)
        val activity = launch()
        val next = await { shadowOf(activity).peekNextStartedActivity() }
        assertEquals(activity.getString(R.string.alert_Internet1), ShadowToast.getTextOfLatestToast())
        assertEquals(AlertUsbDebuggerAndPinActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun usbDebuggingOpensWarningUntilAccepted() {
        Settings.Global.putInt(app.contentResolver, Settings.Global.ADB_ENABLED, 1)
        val start = launch()
        val next = await { shadowOf(start).nextStartedActivity }
        assertEquals(AlertUsbDebuggerAndPinActivity::class.java.name, next?.component?.className)

        val warning = Robolectric.buildActivity(AlertUsbDebuggerAndPinActivity::class.java, next).setup().get()
        val text = warning.alertTextView.text.toString()
        assertTrue(text.contains(warning.getString(R.string.secure_environment_usb_debugging_alert)))
        assertFalse(text.contains(warning.getString(R.string.secure_environment_pin_alert)))
        warning.okCommand.performClick()
        assertEquals(StartActivity::class.java.name, shadowOf(warning).nextStartedActivity?.component?.className)

        UpdateDownloader.progressState.value = null
        val again = launch()
        await { UpdateDownloader.progressState.value }
        assertNull(shadowOf(again).nextStartedActivity)
    }

    @Test
    fun deviceWithoutScreenLockGetsPinWarning() {
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(false)
        val start = launch()
        val next = await { shadowOf(start).nextStartedActivity }
        assertEquals(AlertUsbDebuggerAndPinActivity::class.java.name, next?.component?.className)
        val warning = Robolectric.buildActivity(AlertUsbDebuggerAndPinActivity::class.java, next).setup().get()
        assertTrue(warning.alertTextView.text.contains(warning.getString(R.string.secure_environment_pin_alert)))
    }
}
