package mobile.banking.firebase

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.widget.TextView
import com.google.firebase.messaging.FirebaseMessagingService
import mob.banking.android.R
import mobile.banking.activity.NotificationActivity
import mobile.banking.util.AppHelper
import mobile.banking.util.DialogUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Push messages: the service the manifest declares for Firebase's messaging event gets a data
 * message as the Firebase library hands it on (the c2dm intent with the message's data as extras) and posts a
 * notification on notification_push_channel that opens NotificationActivity with the message.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        AppHelper.prefs = null // each test's application has its own preferences
        DialogUtil.sharedKey = null
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** The manifest's service for com.google.firebase.MESSAGING_EVENT, created and handed the message. */
    private fun deliver(vararg data: Pair<String, String>) {
        val found = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0
        )
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(found.single().serviceInfo.name) as Class<out FirebaseMessagingService>
        val service = Robolectric.buildService(type).create().get()
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", "0:" + System.nanoTime())
            .putExtra("from", "/topics/resalatMBank")
        data.forEach { message.putExtra(it.first, it.second) }
        service.handleIntent(message)
    }

    private fun encrypt(key: String, text: String): String {
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"))
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.toByteArray()))
    }

    private fun openedScreen(notification: Notification): NotificationActivity {
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(NotificationActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()
    }

    @Test
    fun dataMessageBecomesANotificationThatOpensTheMessage() {
        deliver("title" to "اطلاعیه", "body" to "سامانه امشب از ساعت ۲ تا ۴ در دسترس نیست.")

        val notification = notifications.single()
        assertEquals("notification_push_channel", notification.channelId)
        assertEquals("اطلاعیه", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("سامانه امشب از ساعت ۲ تا ۴ در دسترس نیست.",
            notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val screen = openedScreen(notification)
        assertEquals("اطلاعیه", screen.findViewById<TextView>(R.id.notificationHeaderTextView).text.toString())
        assertEquals("سامانه امشب از ساعت ۲ تا ۴ در دسترس نیست.",
            screen.findViewById<TextView>(R.id.notificationBodyTextView).text.toString())
        // The next message gets its own notification id.
        deliver("title" to "دوم", "body" to "پیام دوم")
        assertEquals(2, notifications.size)
    }

    @Test
    fun encryptedMessageIsDecryptedWithTheSharedKey() {
        DialogUtil.sharedKey = "0123456789abcdefTAIL"
        deliver(
            "title" to encrypt("0123456789abcdef", "واریز"),
            "body" to encrypt("0123456789abcdef", "مبلغ ۱۰۰۰ ریال واریز شد."),
            "encryption" to "true"
        )
        val screen = openedScreen(notifications.single())
        assertEquals("واریز", screen.findViewById<TextView>(R.id.notificationHeaderTextView).text.toString())
        assertEquals("مبلغ ۱۰۰۰ ریال واریز شد.", screen.findViewById<TextView>(R.id.notificationBodyTextView).text.toString())
    }

    @Test
    fun messageThatDoesNotDecryptShowsNothing() {
        DialogUtil.sharedKey = "0123456789abcdef"
        deliver(
            "title" to encrypt("fedcba9876543210", "واریز"),
            "body" to encrypt("fedcba9876543210", "مبلغ ۱۰۰۰ ریال واریز شد."),
            "encryption" to "true"
        )
        assertTrue(notifications.isEmpty())
    }
}
