package mobile.banking.activity

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ListView
import java.time.Duration
import mobile.banking.testing.picture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import mobile.banking.testing.tap

/**
 * The date picker (DatePickerActivity hosting CalendarPickerFragment) as a date field opens it: its month, day and
 * year columns on the field's date, and the chosen date answered under result code 303.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DatePickerTest {

    private fun open(date: String): DatePickerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DatePickerActivity::class.java).putExtra("date", date)
        val picker = Robolectric.buildActivity(DatePickerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return picker
    }

    /** A finger's tap on the [list]'s row [row] (counted from the top one); the scroll it starts is let settle. */
    private fun tap(list: ListView, row: Int) {
        val y = list.getChildAt(row).let { it.top + it.height / 2f }
        val now = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    /** Opened on a due date, as DueDateClickListener opens it, and confirmed: the caller gets that date back. */
    @Test
    fun choosesTheShownDate() {
        val picker = open("1405/06/31")
        picture(picker, "picker", "date")
        tap(picker.picker.okButton, "the picker's Choose")
        assertTrue(picker.isFinishing)
        assertEquals(303, shadowOf(picker).resultCode)
        assertEquals("1405/06/31", shadowOf(picker).resultIntent.getStringExtra("date"))
    }

    /** The day column tapped on the day below the chosen one (its first tap only wakes the column) and confirmed. */
    @Test
    fun answersTheTappedDay() {
        val picker = open("1405/06/30")
        tap(picker.picker.dateList, 1)
        tap(picker.picker.dateList, 1)
        picture(picker, "picker", "date-tapped")
        tap(picker.picker.okButton, "the picker's Choose")
        assertEquals("1405/06/31", shadowOf(picker).resultIntent.getStringExtra("date"))
    }
}
