package mobile.banking.testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.ListView
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import org.robolectric.Robolectric
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import org.robolectric.Shadows.shadowOf
import java.io.File

/** What the screen tests read from a Compose screen and draw of it. */

/** The texts a node shows and the value of its text field (in brackets when [markEditable]). */
fun textsOf(node: SemanticsNode, markEditable: Boolean = false): List<String> =
    (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
        (node.config.getOrNull(SemanticsProperties.EditableText)
            ?.let { listOf(if (markEditable) "[" + it.text + "]" else it.text) } ?: emptyList())

/** Every text of the screens' Compose trees, in drawing order. */
fun SemanticsNodeInteractionsProvider.composeTexts(markEditable: Boolean = false): List<String> =
    onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        fun walk(node: SemanticsNode): List<String> = textsOf(node, markEditable) + node.children.flatMap { walk(it) }
        walk(root)
    }

/** Runs the main looper until the screen's texts meet [condition], at most [seconds]. */
fun ComposeTestRule.waitForText(what: String, seconds: Int = 20, condition: (List<String>) -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = composeTexts()
        if (condition(shown)) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what; shown: $shown" }
        Thread.sleep(50)
    }
}

/** Taps [control] as a user does: the test fails while [name] is hidden or disabled. */
fun tap(control: View, name: String = "the control") {
    org.junit.Assert.assertTrue("$name is shown", control.isShown)
    org.junit.Assert.assertTrue("$name is enabled", control.isEnabled)
    control.performClick()
}

/** The first row [list] shows, laid out as a phone's window (320 wide, up to 470 high) lays it out. */
fun firstShownRow(list: ListView): View = list.run {
    measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.AT_MOST))
    layout(0, 0, 320, measuredHeight)
    getChildAt(0) ?: error("the list shows no row")
}

/** Draws the activity's window (720 x 1280) to target/[folder]/[name].png. */
fun picture(activity: Activity, folder: String, name: String) {
    val root = activity.window.decorView
    root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 720, 1280)
    // As a frame does before it draws: a one-line text (a status) scrolls its right-to-left words into view here.
    root.viewTreeObserver.dispatchOnPreDraw()
    val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    File("target/$folder").mkdirs()
    File("target/$folder/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    // The window laid out again at its own size, so that the test's next clicks and display checks see the screen as
    // the window shows it (not the picture's 720 x 1280, which no frame would restore until something asks a layout).
    val window = activity.windowManager.currentWindowMetrics.bounds
    root.measure(View.MeasureSpec.makeMeasureSpec(window.width(), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(window.height(), View.MeasureSpec.EXACTLY))
    root.layout(0, 0, window.width(), window.height())
}

/** Runs the main looper until [done] holds; false when [seconds] pass first (the legacy transport answers off it). */
fun awaitUntil(seconds: Int = 40, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        if (System.currentTimeMillis() >= end) return false
        Thread.sleep(20)
    }
}

/** Draws [root] (720 wide, as tall as it lays out, up to 1280) to target/[folder]/[name].png. */
fun picture(root: View, folder: String, name: String) {
    root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST))
    root.layout(0, 0, 720, root.measuredHeight)
    root.viewTreeObserver.dispatchOnPreDraw()
    val bitmap = Bitmap.createBitmap(720, maxOf(root.measuredHeight, 1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    File("target/$folder").mkdirs()
    File("target/$folder/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** The main menu opened on its "Other" tab (the user logged in) and the tab's item [typeCode] clicked in its list. */
fun ComposeTestRule.openOtherItem(app: Application, typeCode: Int): ComposeActivity {
    val intent = Intent(app, ComposeActivity::class.java)
        .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTabsScreens.Other))
        .putExtra("composeStartRoute", TopLevelTabsScreens.Other)
    val menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
    waitForIdle()
    val other = menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.Other.toString()) as SettingsMenuFragment
    val list = other.requireView().findViewById<ListView>(R.id.mainListView)
    val position = (0 until other.adapter.count).first { (other.adapter.getItem(it) as? RequestData)?.typeCode == typeCode }
    list.performItemClick(other.adapter.getView(position, null, list), position, position.toLong())
    waitForIdle()
    return menu
}
