package mobile.banking.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.bankserver.BankServer
import java.io.File

/**
 * The program's start command (README): starts the bank server stand-in, then the app as Android
 * does (the manifest's application and its launcher activity) under Robolectric, follows each
 * screen the app opens and writes a picture of it to target/start/NN-<Activity>.png.
 * Run: mvn -B test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            BankServer.start()
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // granted, as on a device where the user allowed notifications: else StartActivity waits on the permission dialog
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val out = File(System.getProperty("user.dir"), "../target/start").apply { mkdirs() }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        while (intent != null && screen < 10) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            screen++
            writePicture(activity, File(out, "%02d-%s.png".format(screen, type.simpleName)))
            intent = shadowOf(activity).nextStartedActivity
        }
        println("start: $screen screen(s) written to $out")
    }

    private fun writePicture(activity: Activity, file: File) {
        val root = activity.window.decorView
        val width = 720
        val height = 1280
        root.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
