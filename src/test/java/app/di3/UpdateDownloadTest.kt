package app.di3

import android.Manifest
import android.app.Application
import android.app.DownloadManager
import android.app.KeyguardManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import mobile.banking.activity.ForceUpdateActivity
import mobile.banking.activity.StartActivity
import mobile.banking.util.AppHelper
import mobile.banking.util.StringUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.bankserver.BankServer
import java.time.Duration
import mobile.banking.testing.tap

/**
 * The in-app update download: a required update at the start opens ForceUpdateActivity, whose
 * download link has the device's DownloadManager fetch the stand-in's update link (UpdateDownloader); once the
 * download manager reports it done, the app asks to install the file it names; a failed download is dropped.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateDownloadTest {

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
        AppHelper.prefs = null
        StringUtils.preLoginConfig = null
        UpdateDownloader.progressState.value = null
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0d2e7b4a61")
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun awaitStarted(activity: android.app.Activity): Intent? {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    /** Runs the app's once-a-second poll of the download until it starts an activity, or gives up. */
    private fun pollUntilStarted(): Intent? {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            shadowOf(app).nextStartedActivity?.let { return it }
        }
        return null
    }

    /** The download the force-update screen's link, shown as the user sees it, asked the device's download manager for. */
    private fun download(screen: ForceUpdateActivity): ShadowDownloadManager.ShadowRequest {
        tap(screen.binding.subtitleText, "the download link")
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        return shadowOf(downloads.getRequest(UpdateDownloader.activeDownloads.values.single()))
    }

    @Test
    fun forcedUpdateDownloadsTheStandInsUpdateAndAsksToInstallIt() {
        server.setMinimumVersion("13.0.0")
        val start = Robolectric.buildActivity(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val next = awaitStarted(start)!!
        assertEquals(ForceUpdateActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(ForceUpdateActivity::class.java, next).setup().get()

        // A download the device's download manager fails is dropped, and nothing is installed.
        val failed = download(screen)
        failed.setStatus(DownloadManager.STATUS_FAILED)
        assertNull(pollUntilStarted())
        assertTrue(UpdateDownloader.activeDownloads.isEmpty())

        // Asked again (the link hides itself once tapped, so from the screen opened anew), the download manager
        // finishes the file: the app asks to install it.
        val request = download(Robolectric.buildActivity(ForceUpdateActivity::class.java, next).setup().get())
        assertEquals(server.url() + "/download/mobilebank.apk?version=13.0.0", request.uri.toString())
        assertEquals("Sample Wallet(13.0.0).apk", request.title.toString())
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL)
        val install = pollUntilStarted()
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install?.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertNotNull(install.data)
    }
}
