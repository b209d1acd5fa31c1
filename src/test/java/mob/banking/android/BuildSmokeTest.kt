package mob.banking.android

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.color.MaterialColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

// The build's smoke test: proves the pipeline (Robolectric SDK 35, the aapt-built resource APK with the libraries'
// resources and R classes, Compose). It uses framework and library classes only (a plain Application, whatever the
// manifest names); the start's tests replace it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildSmokeTest {

    @Test
    fun composeContentAndLibraryResourcesWork() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Text("build smoke") }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(activity.window.decorView).contains("build smoke"))

        val themed = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_Material3_Light)
        val primary = MaterialColors.getColor(themed, androidx.appcompat.R.attr.colorPrimary, 0)
        assertTrue(primary != 0)
        assertEquals(
            com.google.android.material.R.style.Theme_Material3_Light,
            mob.banking.android.R.style.Theme_Material3_Light,
        )
    }

    private fun texts(view: View): List<String> = when {
        view is ViewRootForTest -> collect(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun collect(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { collect(it) }
}
