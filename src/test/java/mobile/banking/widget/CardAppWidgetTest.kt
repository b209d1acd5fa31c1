package mobile.banking.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import com.google.gson.Gson
import mob.banking.android.R
import mobile.banking.activity.FingerAuthenticationActivity
import mobile.banking.entity.EmptyRecord
import mobile.banking.session.SessionState
import mobile.banking.testing.picture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The home-screen card widget as the launcher runs it: the widget is placed on the home screen
 * and its update broadcast reaches `CardAppWidget` through the manifest's receiver. The card saved for the widget
 * (pref `widget_card`) is drawn and its button opens `FingerAuthenticationActivity` for that widget; a widget with
 * no card asks to be set up, and an unknown widget's login is refused.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardAppWidgetTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val manager: AppWidgetManager get() = AppWidgetManager.getInstance(app)
    private val provider get() = ComponentName(app, CardAppWidget::class.java)

    companion object {
        const val WIDGET = 7
        const val CARD = "5041721000001234"
    }

    @Before
    fun setUp() {
        SessionState.loanState = null
        SessionState.pendingRequests.clear()
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("widget_card").commit()
    }

    /** The launcher places the widget and sends its update broadcast; the widget's drawn view. */
    private fun placeWidget(): View {
        shadowOf(manager).bindAppWidgetId(WIDGET, provider)
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(WIDGET)))
        shadowOf(Looper.getMainLooper()).idle()
        val view = shadowOf(manager).getViewFor(WIDGET)
        assertNotNull("the widget was not drawn", view)
        return view
    }

    @Test
    fun theWidgetsCardIsDrawnAndItsButtonOpensTheFingerprintLogin() {
        // The card the user chose for this widget, as the app keeps it.
        val card = EmptyRecord().apply { cardNumber = CARD }
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("widget_card", Gson().toJson(hashMapOf(WIDGET to card))).commit()
        val view = placeWidget()
        picture(view, "cards", "card-widget")
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.layout_button).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.button_getOtp).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.settingMsg).visibility)
        view.findViewById<View>(R.id.layout_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(FingerAuthenticationActivity::class.java.name, next.component!!.className)
        assertEquals(WIDGET, next.getIntExtra("widget_id", -1))
        // The login takes the widget's card.
        Robolectric.buildActivity(FingerAuthenticationActivity::class.java, next).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CARD, SessionState.loanState.cardNumber)
        assertEquals(WIDGET, SessionState.settingsCache[CARD])
    }

    @Test
    fun aWidgetWithNoCardAsksToBeSetUpAndItsLoginIsRefused() {
        val view = placeWidget()
        picture(view, "cards", "card-widget-setup")
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.settingMsg).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.layout_button).visibility)
        // A login for a widget that has no card is refused with the app's message.
        val intent = Intent(app, FingerAuthenticationActivity::class.java).putExtra("widget_id", WIDGET)
        val login = Robolectric.buildActivity(FingerAuthenticationActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.widget_add_error), ShadowToast.getTextOfLatestToast())
        assertTrue(login.isFinishing)
        // It only closes: it clears no session and does not start itself again.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
