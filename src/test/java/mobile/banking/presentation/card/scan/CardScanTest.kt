package mobile.banking.presentation.card.scan

import mobile.banking.testing.openOtherItem
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsDisplayed
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import android.widget.ListView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.bank.model.RequestData
import app.cardscan.state.ScanCardIdle
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.fragment.DepositListFragmentTest.Companion.bankLogin
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.testing.composeTexts
import mobile.banking.testing.picture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.bankserver.BankServer
import stubs.bankserver.NotebookEndpoints
import wallet.state.WalletState
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * The card scan screen (MobileScreens.ScanCardScreen), where the program opens it: the notebook's IBAN form
 * (Other tab, item 3, saved IBANs, "add") asks for the permission its header button needs and opens the scanner;
 * a picture of a card chosen from the gallery is read on the device (datasource.CardPictureScanDataSource) and the
 * card's IBAN goes back into the form. (The source-card add form opens no scanner: its permission launcher's handle
 * is dropped.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardScanTest {

    companion object {
        lateinit var server: BankServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.reset()
        server.addUser("user1", "Passw0rd!").fullName("کاربر یک").addDeposit("0101.100.1", "سپرده جاری", 10_000_000)
        WalletState.reset()
        prepareDevice(app)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA)
    }

    private fun click(text: String) {
        compose.onAllNodesWithText(text, substring = true)[0].performClick()
        compose.waitForIdle()
    }

    private fun waitShown(text: String) = waitFor(text) { compose.waitForIdle(); compose.composeTexts().any { text in it } }

    /** The notebook's IBAN form from the Other tab, an IBAN and its name typed, and its header button pressed. */
    private fun openScanner(): ComposeActivity {
        NotebookEndpoints.save(server.user("user1"), "sheba", "820540102680020817909002", "شبای مینا")
        bankLogin("user1", "Passw0rd!")
        val menu = compose.openOtherItem(app, 3)
        waitShown(app.getString(R.string.notebook_dest_iban_title))
        click(app.getString(R.string.notebook_dest_iban_title))
        waitShown("شبای مینا")
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("")) and hasClickAction())[0]
            .performClick()
        compose.waitForIdle()
        click(app.getString(R.string.notebook_add_new_iban))
        waitShown(app.getString(R.string.destSheba3))
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("910170000000110510555006")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("شبای رضا")
        compose.waitForIdle()
        // The header's button shows once the form may be saved.
        compose.onAllNodes(
            SemanticsMatcher.expectValue(SemanticsProperties.Role, androidx.compose.ui.semantics.Role.Button) and
                SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
        ).onFirst().performClick()
        compose.waitForIdle()
        waitShown(app.getString(R.string.gallery))
        return menu
    }

    /** A card's picture, its number and IBAN printed in [lines], chosen from the gallery on the scanner. */
    private fun pickPicture(menu: ComposeActivity, vararg lines: String) {
        val card = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(card)
        canvas.drawColor(Color.rgb(200, 225, 245))
        val paint = Paint().apply { color = Color.rgb(20, 30, 60); isAntiAlias = true; typeface = Typeface.DEFAULT_BOLD }
        lines.forEachIndexed { i, line ->
            paint.textSize = if (i == 0) 52f else 34f
            canvas.drawText(line, 60f, 280f + i * 90f, paint)
        }
        val png = ByteArrayOutputStream().also { card.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val uri = Uri.parse("content://media/external/images/media/7")
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(png))
        compose.onNode(hasContentDescription(app.getString(R.string.select_from_gallery))).assertIsDisplayed().assertIsEnabled().performClick()
        compose.waitForIdle()
        val started = shadowOf(menu).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        shadowOf(menu).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun route(menu: ComposeActivity) = menu.navHostController.currentDestination?.route.toString()

    @Test
    fun aCardsPictureFromTheGalleryFillsTheIbanForm() {
        val menu = openScanner()
        picture(menu, "cards", "card-scan")
        pickPicture(menu, "6037 9912 3456 7893", "IR620560080180000001234567")
        waitFor("the IBAN form again") { compose.waitForIdle(); route(menu).contains("UpsertDestIbanScreen") }
        waitShown("620560080180000001234567")
    }

    @Test
    fun aPictureWithNoCardNumberIsRefused() {
        val menu = openScanner()
        val scanner = androidx.lifecycle.ViewModelProvider(menu.navHostController.currentBackStackEntry!!)
            .get(mobile.banking.presentation.card.scan.ui.ScanCardViewModel::class.java)
        pickPicture(menu, "Have a nice day")
        // The scan is refused: the scanner goes back to waiting for a picture, and nothing goes back to the form.
        waitFor("the refusal") { compose.waitForIdle(); scanner.queueFlow.value?.response?.message == "شماره کارت در تصویر خوانده نشد." }
        assertEquals(ScanCardIdle, scanner.viewStateOrDefault)
        assertTrue(route(menu), route(menu).contains("ScanCardScreen"))
    }
}
