package mobile.banking.receiver

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.Ringtone
import android.os.Looper
import app.recordstore.RecordStore
import app.report3.ReportManagerProvider
import mob.banking.android.R
import mobile.banking.entity.InstallmentReminder
import mobile.banking.entity.LoanReminder
import mobile.banking.activity.GeneralActivity
import mobile.banking.activity.PelmeLiaNotificationActivity
import mobile.banking.entity.PelmeLia
import mobile.banking.enums.ActionType
import mobile.banking.util.AppHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Reminder alarms and boot: reminders stored as the app stores them (the reminder stores of
 * ReportManagerProvider); the device's BOOT_COMPLETED broadcast reaches BootCompletedReceiver through the manifest,
 * which arms their alarms again; an alarm going off reaches AlarmReceiver, which posts the reminder's notification.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderAlarmTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        AppHelper.prefs = null // each test's application has its own preferences
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A new device: the record store opens this test's database (Robolectric closes the last test's).
        RecordStore.instance = null
        RecordStore.database = null
        GeneralActivity.lastActivity = null // no screen shown yet: the record store opens under this test's application
    }

    private fun boot() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The alarm goes off: its broadcast goes to the receiver it names. */
    private fun ring(alarm: org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm) {
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun chequeReminder(title: String, date: String, status: ActionType) = PelmeLia().also {
        it.title = title
        it.date = date
        it.time = "10:30:00"
        it.repeat = true
        it.enabled = true
        it.reminderType = 3
        it.recurring = false
        it.chequeId = 1
        it.status = status.ordinal
        it.repeatCount = 11
        it.repeatInterval = 12
    }

    @Test
    fun bootArmsTheStoredChequeReminderAndItsAlarmPostsTheNotification() {
        val store = ReportManagerProvider.getInstance().chequeReminders
        store.save(chequeReminder("اجاره", "1410/01/15", ActionType.Default))
        // Neither a past due date nor a settled cheque is armed again.
        store.save(chequeReminder("قسط قدیم", "1400/01/15", ActionType.Default))
        store.save(chequeReminder("پاس شده", "1410/02/15", ActionType.Passed))
        assertTrue(alarms.scheduledAlarms.isEmpty())

        boot()

        // The due date and the pre-reminder three days before it, at nine.
        assertEquals(2, alarms.scheduledAlarms.size)
        val due = alarms.scheduledAlarms.maxBy { it.triggerAtMs }
        ring(due)
        val notification = notifications.single()
        assertEquals("notification_push_channel", notification.channelId)
        assertEquals(app.getString(R.string.cheque_reminder_due_date) + " " + app.getString(R.string.cheque_Type_Pay),
            notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(app.getString(R.string.cheque_Type_Pay_Name) + " اجاره",
            notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun bootArmsTheLoanInstallmentStillAheadAndItsAlarmPostsTheNotification() {
        val loan = LoanReminder()
        loan.loanNumber = "1001-502-778"
        loan.setInstallments(listOf(
            InstallmentReminder().apply { rowNum = "4"; dateOfInstallment = "1400/03/01"; installmentId = 41 },
            InstallmentReminder().apply { rowNum = "5"; dateOfInstallment = "1410/04/01"; installmentId = 42 },
        ))
        ReportManagerProvider.getInstance().loanReminders.save(loan)

        boot()

        ring(alarms.scheduledAlarms.single())
        val notification = notifications.single()
        // Posted under the installment's own id.
        assertSame(notification, shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(42))
        assertEquals(app.getString(R.string.loan_reminder_notif) + " 5",
            notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(app.getString(R.string.loan_reminder_notif_of) + " 1001-502-778",
            notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun aSecondAlarmOverTheAlarmScreenIsTheOneMissedWhenAThirdComes() {
        // The alarm screen shows one reminder; two more reminders' alarms arrive while it shows.
        val intents = listOf("اجاره", "قسط", "وام").mapIndexed { i, title ->
            val reminder = chequeReminder(title, "1410/01/15", ActionType.Default).also { it.setRecId(i + 1) }
            Intent(app, PelmeLiaNotificationActivity::class.java).putExtra("cheque_reminder", reminder as java.io.Serializable)
        }
        val screen = Robolectric.buildActivity(PelmeLiaNotificationActivity::class.java, intents[0]).setup()
        // Robolectric plays no tone file: a tone of the device's stands in for the one the screen opened.
        screen.get().ringtone = ReflectionHelpers.callConstructor(Ringtone::class.java,
            ClassParameter.from(Context::class.java, app), ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        screen.newIntent(intents[1])
        screen.newIntent(intents[2])
        // Each reminder cut short by the next gets its missed-alarm notice, under its own id.
        val missed = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(2)
        assertEquals("Missed alarm: قسط", missed?.extras?.getCharSequence(Notification.EXTRA_TITLE).toString())
        screen.destroy()
    }
}
