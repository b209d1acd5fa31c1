package mobile.banking.firebase

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import mobile.banking.util.AppHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The push token: the token service the manifest declares, handed a new token as the Firebase library
 * hands it on (its NEW_TOKEN intent), stores it as the app's push id. It runs through the default Firebase app that
 * MobileApplication starts from the project settings (res/values/firebase.xml) and the manifest's component registrars.
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppHelper.prefs = null // each test's application has its own preferences
    }

    /** The manifest's MbankingFirebaseInstanceIDService, created and handed the new token. */
    private fun deliverNewToken(token: String) {
        val declared = app.packageManager.getServiceInfo(ComponentName(app, MbankingFirebaseInstanceIDService::class.java), 0)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(declared.name) as Class<out FirebaseMessagingService>
        val service = Robolectric.buildService(type).create().get()
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token))
    }

    private fun storedPushId() = app.getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE).getString("pushId", null)

    @Test
    fun newTokenIsStoredAsThePushId() {
        deliverNewToken("fcm-token-1")
        assertEquals("fcm-token-1", storedPushId())
        // A refreshed token replaces it.
        deliverNewToken("fcm-token-2")
        assertEquals("fcm-token-2", storedPushId())
    }
}
