package mobile.banking.activity

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import mob.banking.android.R
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.testing.picture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.bankserver.BankServer
import stubs.bankserver.ChequeReminderEndpoints

/**
 * The times of a saved cheque reminder: the list's Edit, the form's Continue, and the times screen
 * (PelmeLiaScreens.UpsertConfirm) shows the times the bank holds (cheque-reminder/get), deletes one there
 * (cheque-reminder/time/delete) and adds one (cheque-reminder/time/add).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChequeReminderTimesTest {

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
    private val steps by lazy { ChequeReminderSteps(compose, app) }

    @Before
    fun setUp() = steps.prepare()

    // The time still to come has a delete, which removes it at the bank; a later time is added to the reminder there,
    // and the same time again is refused with its message (the bank keeps one).
    @Test
    @Config(qualifiers = "w400dp-h1000dp")
    fun aSavedRemindersTimeIsDeletedAndAnotherAdded(): Unit = with(steps) {
        val user = server.user("user1")
        val reminder = ChequeReminderEndpoints.save(user, false, 25_000_000, ChequeReminderTest.SAYAD_ID, "012", today(), "علی رضایی")
        reminder.times[9001L] = java.time.LocalDate.now().plusDays(1).toString() + "T10:30:00"
        val host = openReminders()
        waitShown("علی رضایی", host)
        click(app.getString(R.string.edit))
        settle()
        waitShown(app.getString(R.string.transfer_Amount4), host)
        click(app.getString(R.string.cmd_continue))
        settle()
        waitShown("10:30", host)
        picture(host, "cheque-reminder", "saved-times")

        deleteTime("10:30")
        waitFor("the time to be deleted at the bank") { settle(); reminder.times.isEmpty() }
        waitFor("the time to leave the card") { settle(); !shown("10:30") }

        chooseNextMonthAtMidnight(host)
        click(app.getString(R.string.confirm_date_time))
        waitFor("the time to be added at the bank") { settle(); reminder.times.size == 1 }
        assertTrue(reminder.times.values.single(), reminder.times.values.single().endsWith("T00:00:00"))
        waitShown("00:00", host)
        picture(host, "cheque-reminder", "time-added")

        chooseNextMonthAtMidnight(host)
        click(app.getString(R.string.confirm_date_time))
        waitShown("این زمان برای یادآور چک وجود دارد.", host)
        picture(host, "cheque-reminder", "time-refused")
        assertEquals(1, reminder.times.size)
    }
}
