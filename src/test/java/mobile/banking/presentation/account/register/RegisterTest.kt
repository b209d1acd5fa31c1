package mobile.banking.presentation.account.register

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.fragment.DepositListFragmentTest
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens
import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment
import mobile.banking.presentation.common.navigation.MobileScreens
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.bankserver.BankServer
import mobile.banking.testing.composeTexts
import mobile.banking.testing.tap
import mobile.banking.testing.textsOf

/** Online registration (its steps up to the result and the new user's login), from the bank login's "neo bank" button. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
// The phone's screen is the one the pictures draw (720 by 1280), so a control the pictures show is on the screen.
@org.robolectric.annotation.Config(qualifiers = "w720dp-h1280dp")
class RegisterTest {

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

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server.reset()
        DepositListFragmentTest.prepareDevice(app)
        shadowOf(app).grantPermissions(android.Manifest.permission.RECEIVE_SMS)
        // The device's cameras (the recording screen opens the second, the front one).
        val cameras = shadowOf(app.getSystemService(android.content.Context.CAMERA_SERVICE) as android.hardware.camera2.CameraManager)
        val characteristics = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics()
        val shadowCharacteristics = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowCameraCharacteristics>(characteristics)
        shadowCharacteristics.set(android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            org.robolectric.shadows.StreamConfigurationMapBuilder.newBuilder().addOutputSize(android.util.Size(1080, 1080)).build())
        shadowCharacteristics.set(android.hardware.camera2.CameraCharacteristics.SENSOR_ORIENTATION, 270)
        cameras.addCamera("0", characteristics)
        cameras.addCamera("1", characteristics)
        server.addPerson("0499370899", "علی", "رضایی", "حسن", "1371/05/16", "1A23456789", "1", "7134567897")
    }

    /** Taps the last control showing [text] as a user does: it must be on screen and enabled. */
    private fun click(text: String) {
        val matcher = SemanticsMatcher("shows $text") { node ->
            node.config.contains(SemanticsActions.OnClick) && textsOf(node).any { text in it }
        }
        tap(compose.onAllNodes(matcher).onLast())
        compose.waitForIdle()
    }

    /** Fires [node]'s click once a user could: the node is displayed and enabled, else the test fails. */
    private fun tap(node: androidx.compose.ui.test.SemanticsNodeInteraction) =
        node.assertIsDisplayed().assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)

    private fun dump(activity: ComposeActivity) = "screen " + activity.navHostController.currentDestination?.route + ": " +
        compose.composeTexts() + "; toast: " + ShadowToast.getTextOfLatestToast() +
        "; dialogs: " + ShadowDialog.getShownDialogs().map { DepositListFragmentTest.texts(it.window?.decorView) }

    private fun waitUntil(what: String, activity: ComposeActivity, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            compose.waitForIdle()
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; " + dump(activity) }
            Thread.sleep(50)
        }
    }

    private fun dismissDialogs() {
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** What a phone's encoder writes for a few seconds of face video: an MP4's "ftyp" box, then its media data. */
    private fun recordedMp4(): ByteArray {
        val ftyp = byteArrayOf(0, 0, 0, 24) + "ftypisom".toByteArray() + byteArrayOf(0, 0, 2, 0) + "isomiso2".toByteArray()
        val media = ByteArray(64 * 1024) { (it * 31).toByte() }
        val size = media.size + 8
        return ftyp + byteArrayOf((size shr 24).toByte(), (size shr 16).toByte(), (size shr 8).toByte(), size.toByte()) +
            "mdat".toByteArray() + media
    }

    /** Opens the list of the field labelled [label] by its icon and chooses the row [item] on screen; the field then shows [shown]. */
    private fun pick(activity: ComposeActivity, label: Int, item: String, shown: String = item) =
        pick(activity, app.getString(label), item, shown)

    /** Opens the list by the control described as [opener], chooses the row [item] on screen; the list closes, [shown] stays. */
    private fun pick(activity: ComposeActivity, opener: String, item: String, shown: String) {
        tap(compose.onAllNodes(androidx.compose.ui.test.hasContentDescription(opener)).onFirst())
        // The lists of the closed sheets stand below the window; the form's own fields are described or editable.
        val height = activity.window.decorView.height
        fun onScreen(node: androidx.compose.ui.semantics.SemanticsNode) = node.boundsInWindow.top < height && node.boundsInWindow.bottom > 0
        val row = SemanticsMatcher("row $item on screen") { node ->
            node.config.contains(SemanticsActions.OnClick) && !node.config.contains(SemanticsActions.SetText) &&
                !node.config.contains(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription) &&
                !node.config.contains(androidx.compose.ui.semantics.SemanticsProperties.EditableText) &&
                textsOf(node).contains(item) && onScreen(node)
        }
        waitUntil("the list of $opener", activity) { compose.onAllNodes(row).fetchSemanticsNodes().isNotEmpty() }
        tap(compose.onAllNodes(row).onLast())
        val field = SemanticsMatcher("the field showing $shown") { node ->
            textsOf(node).contains(shown) && (node.config.contains(androidx.compose.ui.semantics.SemanticsProperties.EditableText) ||
                node.config.contains(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription))
        }
        waitUntil("$shown in $opener (rows " + compose.onAllNodes(row).fetchSemanticsNodes().map { it.boundsInWindow } + " of " + height + ")", activity) {
            compose.onAllNodes(row).fetchSemanticsNodes().isEmpty() && compose.onAllNodes(field).fetchSemanticsNodes().isNotEmpty()
        }
    }

    /** Types [text] into the field whose placeholder is [placeholder]. */
    private fun type(placeholder: Int, text: String) {
        val hint = androidx.compose.ui.test.hasText(app.getString(placeholder))
        compose.onAllNodes(hasSetTextAction() and (hint or androidx.compose.ui.test.hasAnyDescendant(hint))).onFirst().performTextInput(text)
    }

    private fun route(activity: ComposeActivity) = activity.navHostController.currentDestination?.route ?: ""

    /**
     * The login's "neo bank" button opens the registration's terms; "OK" the Shahkar step, where a national code whose
     * check digit is wrong is refused by the stand-in (the dialog shows why) and nothing is texted; the right one texts
     * a code to the mobile number and opens the code step. A code that does not match leaves the code step (the screen
     * shows no text for it); the texted one opens the birth date step, where a date the civil registry does not hold is
     * refused and the right one opens the national card's serial step; a wrong serial is refused, the right one opens
     * the video step with its hint, and closing the hint shows the recording screen, which asks for the camera and
     * shows no send button before a take. Granted, it records through the code's own Camera2 and MediaRecorder path (the
     * test stands for the device: the preview's surface and the encoder's MP4); the take is sent to the stand-in,
     * which checks it is an MP4 of a recording's size, and the waiting screen's "inquire and continue" asks the
     * comparison's end and opens the identity step. There "continue" with nothing chosen is refused by the step's own
     * checks; each list (provinces, their cities, marital status, education, job, religion, branches) comes from the
     * stand-in, and the filled form opens the address step, where a nine-digit postal code is refused and the checked
     * address opens the signature step; OK there with nothing signed is refused by the stand-in, a signature drawn on the
     * pad is uploaded and opens the preview, whose rows carry the choices (and the registry's job and postal code, which
     * the signature's answer hands on); its OK makes the customer and its user, and the result screen shows the username.
     * Its "log in" starts the app again; at the login the username and the first password (texted to the mobile number)
     * open the forced password change, where a short new password is refused by its rules and a good one opens the
     * new user's home.
     */
    @Test
    fun theRegistrationRunsFromTheTermsToTheResultRefusingWhatTheRegistryDoesNotHold() {
        val intent = Intent(app, ComposeActivity::class.java).putExtra("composeStartDestination", MobileScreens.DepositLogin)
        var restart: Intent? = null
        ActivityScenario.launch<ComposeActivity>(intent).use { scenario ->
            compose.waitForIdle()
            var opened: ComposeActivity? = null
            scenario.onActivity { opened = it }
            val activity = opened!!
            try {
                waitUntil("the login", activity) { "Neo bank" in compose.composeTexts() }
                click("Neo bank")
                waitUntil("the terms", activity) { "LevelsAndConditions" in route(activity) && compose.composeTexts().isNotEmpty() }
                click(app.getString(R.string.cmd_Ok))
                waitUntil("the Shahkar step", activity) { "ShahkarAuthentication" in route(activity) && compose.composeTexts().isNotEmpty() }
                val fields = compose.onAllNodes(hasSetTextAction())
                fields[0].performTextInput("0499370898")
                fields[1].performTextInput("09121234567")
                click(app.getString(R.string.cmd_continue))
                waitUntil("the refusal of the national code", activity) { "کد ملی وارد شده معتبر نیست." in dump(activity) }
                org.junit.Assert.assertEquals(null, server.lastOtp("09121234567"))
                fields[0].performTextClearance()
                fields[0].performTextInput("0499370899")
                click(app.getString(R.string.cmd_continue))
                waitUntil("the code step", activity) { "ShahkarOTP" in route(activity) && server.lastOtp("09121234567") != null }
                // The code step names the number the code was texted to.
                waitUntil("the code step's text", activity) { compose.composeTexts().any { "09121234567" in it } }
                // A code that does not match is refused; the texted one opens the next step.
                val code = server.lastOtp("09121234567")!!
                val otpField = compose.onAllNodes(hasSetTextAction()).onFirst()
                otpField.performTextInput(if (code == "111111") "222222" else "111111")
                click(app.getString(R.string.register_customer_verify))
                Thread.sleep(2000)
                waitUntil("the refusal of the code", activity) { "ShahkarOTP" in route(activity) }
                otpField.performTextClearance()
                otpField.performTextInput(code)
                click(app.getString(R.string.register_customer_verify))
                waitUntil("the birth date step", activity) { "Birthday" in route(activity) && compose.composeTexts().isNotEmpty() }
                mobile.banking.testing.picture(activity, "register", "birthday")
                // The registry holds 1371/5/16: the date the picker starts from (1370/5/16) is refused; the year picked
                // in the sheet passes and opens the national card's serial step.
                click(app.getString(R.string.cmd_continue))
                waitUntil("the refusal of the birth date", activity) { "تاریخ تولد با اطلاعات ثبت احوال مطابقت ندارد." in dump(activity) }
                dismissDialogs()
                click("1370/5/16")
                mobile.banking.testing.picture(activity, "register", "birthday-sheet")
                click("1371")
                click(app.getString(R.string.cmd_Ok))
                waitUntil("the picked date", activity) { "1371/5/16" in compose.composeTexts() }
                click(app.getString(R.string.cmd_continue))
                waitUntil("the card serial step", activity) { "CalnoVexSerial" in route(activity) && compose.composeTexts().isNotEmpty() }
                mobile.banking.testing.picture(activity, "register", "card-serial")
                // A serial that is not the registry's is refused; the right one opens the video step.
                val serialField = compose.onAllNodes(hasSetTextAction()).onLast()
                serialField.performTextInput("1A23456780")
                click(app.getString(R.string.cmd_continue))
                waitUntil("the refusal of the serial", activity) { "سریال کارت ملی با اطلاعات ثبت احوال مطابقت ندارد." in dump(activity) }
                dismissDialogs()
                serialField.performTextClearance()
                serialField.performTextInput("1A23456789")
                click(app.getString(R.string.cmd_continue))
                // The video step opens with its hint over it; closing the hint shows the recording screen.
                waitUntil("the video step's hint", activity) { "GalnoNix" in route(activity) }
                mobile.banking.testing.picture(activity, "register", "video-hint")
                // Back on the hint closes it.
                ShadowDialog.getLatestDialog().onBackPressed()
                waitUntil("the video step", activity) { route(activity).startsWith(EvraBexRegisterScreens.VideoAuthentication::class.qualifiedName!!) }
                waitUntil("the recording screen", activity) {
                    activity.supportFragmentManager.fragments.any { it is EvraBexVideoAuthenticationFragment && it.isResumed }
                }
                // Without the camera permission the recording screen asks for it beside its record button.
                waitUntil("the recording screen's texts", activity) {
                    DepositListFragmentTest.texts(activity.window.decorView).containsAll(
                        listOf(app.getString(R.string.accessToCamera), app.getString(R.string.videoRecordStart)))
                }
                mobile.banking.testing.picture(activity, "register", "video")
                // The record button asks for the camera; granted, the recording screen waits for its preview surface.
                val fragment = activity.supportFragmentManager.fragments.first { it is EvraBexVideoAuthenticationFragment } as EvraBexVideoAuthenticationFragment
                tap(fragment.binding.firstImage, "the record button")
                val request = shadowOf(activity).lastRequestedPermission
                shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
                shadowOf(Looper.getMainLooper()).idle()
                // The device: the display hands the preview its surface (Robolectric makes none for a TextureView).
                val preview = fragment.binding.secondTextureView
                val texture = android.graphics.SurfaceTexture(0)
                preview.setSurfaceTexture(texture)
                preview.surfaceTextureListener!!.onSurfaceTextureAvailable(texture, 1080, 1080)
                waitUntil("the camera's preview", activity) { fragment.captureSession != null }
                // The send button is hidden until there is a take (the layout's header is gone; a take shows it).
                org.junit.Assert.assertFalse(fragment.binding.headerBinding.button.isShown)
                // Recording: the code's own MediaRecorder records the camera's surface; the device's encoder (the
                // stand-in here) writes the take into the recorder's output file, an MP4 of a few seconds' size.
                tap(fragment.binding.firstImage, "the record button")
                waitUntil("the recording", activity) { fragment.isRecording }
                val output = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowMediaRecorder>(fragment.mediaRecorder).outputPath
                java.io.File(output).writeBytes(recordedMp4())
                // A take of a few seconds: the record button, off for a second after each tap, stops it.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
                tap(fragment.binding.firstImage, "the stop button")
                waitUntil("the take", activity) { !fragment.isRecording }
                // Sending uploads the take (evrabex/video-upload) and opens the waiting screen.
                tap(fragment.binding.headerBinding.button, "the send button")
                waitUntil("the waiting screen", activity) { "AuthenticationState" in route(activity) }
                mobile.banking.testing.picture(activity, "register", "waiting")
                // The face comparison started (evrabex/video-compare); "inquire and continue" asks its end
                // (evrabex/state-inquiry) and, authenticated, opens the identity step.
                waitUntil("the inquiry button", activity) {
                    app.getString(R.string.register_customer_waiting_button_title_inquiry_and_continue) in compose.composeTexts()
                }
                click(app.getString(R.string.register_customer_waiting_button_title_inquiry_and_continue))
                waitUntil("the identity step", activity) { "IdentifyInformation" in route(activity) && compose.composeTexts().isNotEmpty() }
                mobile.banking.testing.picture(activity, "register", "identity")
                // The identity form: "continue" with nothing chosen is refused by its own checks (the province of birth first).
                click(app.getString(R.string.cmd_continue))
                waitUntil("the refusal of an empty form", activity) { "استان محل تولد" in dump(activity) }
                dismissDialogs()
                // Each list comes from the stand-in (general/*-category, branch/with-detail); the cities follow the province.
                pick(activity, R.string.choose_birth_state_hint, "تهران")
                pick(activity, R.string.choose_birth_city_hint, "شهریار")
                pick(activity, R.string.choose_issue_state_hint, "اصفهان")
                pick(activity, R.string.choose_issue_city_hint, "کاشان")
                pick(activity, R.string.choose_marriage_status_hint, "متاهل")
                pick(activity, R.string.choose_education_status_hint, "کارشناسی ارشد")
                pick(activity, R.string.choose_job_status_hint, "کارمند")
                pick(activity, R.string.choose_religion_status_hint, "اسلام")
                pick(activity, R.string.choose_branch_hint, "101-شعبه مرکزی", "شعبه مرکزی")
                mobile.banking.testing.picture(activity, "register", "identity-filled")
                click(app.getString(R.string.cmd_continue))
                waitUntil("the address step", activity) { "ClientAddress" in route(activity) && compose.composeTexts().isNotEmpty() }
                mobile.banking.testing.picture(activity, "register", "address")
                // The home address: the province and its cities from the stand-in, the street, plaque and postal code typed;
                // a postal code of nine digits is refused by the step's own checks.
                val choose = app.getString(R.string.action_choose) + " "
                pick(activity, choose + app.getString(R.string.register_customer_address_state_title), "فارس", "فارس")
                pick(activity, choose + app.getString(R.string.register_customer_address_city_title), "شیراز", "شیراز")
                type(R.string.register_customer_address_main_street_title, "خیابان زند")
                type(R.string.register_customer_address_alley_title, "کوچه ۵")
                type(R.string.register_customer_address_unit_title, "2")
                type(R.string.register_customer_address_plaque_title, "12")
                type(R.string.register_customer_address_postal_code_title, "713456789")
                mobile.banking.testing.picture(activity, "register", "address-filled")
                click(app.getString(R.string.cmd_continue))
                waitUntil("the refusal of the postal code", activity) { "طول کدپستی نادرست است." in dump(activity) }
                dismissDialogs()
                compose.onAllNodes(hasSetTextAction() and androidx.compose.ui.test.hasText("713456789")).onFirst().performTextInput("7")
                click(app.getString(R.string.cmd_continue))
                // The checked address opens the signature step.
                waitUntil("the signature step", activity) { "ClientSign" in route(activity) && compose.composeTexts().isNotEmpty() }
                mobile.banking.testing.picture(activity, "register", "signature")
                // The step opens on its signature pad: OK with nothing signed sends no picture, which the stand-in
                // refuses (evrabex/sign-upload) and the step shows why.
                click(app.getString(R.string.cmd_Ok))
                waitUntil("the refusal of an unsigned pad", activity) { "تصویر امضا دریافت نشد. لطفا امضا کنید." in dump(activity) }
                org.junit.Assert.assertTrue("ClientSign" in route(activity))
                dismissDialogs()
                // A stroke drawn across the pad, between the tabs and OK (the picture draws the pad, as the display would
                // between the moves), and OK upload the signature (evrabex/sign-upload), whose answer opens the preview.
                val tabs = compose.onAllNodes(androidx.compose.ui.test.hasText(app.getString(R.string.signature_title))).onFirst().fetchSemanticsNode().boundsInRoot
                val ok = compose.onAllNodes(androidx.compose.ui.test.hasText(app.getString(R.string.cmd_Ok)) and androidx.compose.ui.test.hasClickAction())
                    .onLast().fetchSemanticsNode().boundsInRoot
                val middle = (tabs.bottom + ok.top) / 2
                val screen = compose.onAllNodes(androidx.compose.ui.test.isRoot()).onFirst()
                screen.performTouchInput { down(androidx.compose.ui.geometry.Offset(ok.left + ok.width / 4, middle - 20f)) }
                screen.performTouchInput { moveTo(androidx.compose.ui.geometry.Offset(ok.left + ok.width / 2, middle + 20f)) }
                compose.waitForIdle()
                mobile.banking.testing.picture(activity, "register", "signature-drawn")
                screen.performTouchInput { moveTo(androidx.compose.ui.geometry.Offset(ok.left + ok.width * 3 / 4, middle - 10f)) }
                compose.waitForIdle()
                mobile.banking.testing.picture(activity, "register", "signature-drawn")
                screen.performTouchInput { up() }
                compose.waitForIdle()
                click(app.getString(R.string.cmd_Ok))
                waitUntil("the preview", activity) { "ConfirmInformation" in route(activity) && compose.composeTexts().isNotEmpty() }
                mobile.banking.testing.picture(activity, "register", "preview")
                // Each row of the preview (its value, then its label) is labelled by what it shows; the job is the registry's.
                val shown = compose.composeTexts()
                fun row(label: Int, value: String) = shown.indexOf(app.getString(label)).let { it > 0 && shown[it - 1] == value }
                org.junit.Assert.assertTrue(dump(activity), row(R.string.register_customer_identify_religion_title, "اسلام") &&
                    row(R.string.register_customer_identify_birth_state_title, "تهران") && row(R.string.register_customer_identify_birth_city_title, "شهریار") &&
                    row(R.string.register_customer_identify_job_title, "کارمند"))
                // OK makes the applicant a customer with a mobile-bank user (evrabex/create-user-with-customer); the
                // result screen shows its username.
                click(app.getString(R.string.cmd_Ok))
                waitUntil("the result", activity) { "Result" in route(activity) && "0499370899" in compose.composeTexts() }
                mobile.banking.testing.picture(activity, "register", "result")
                // "Log in" starts the app again (its launcher, StartActivity) for the new user's login.
                while (shadowOf(app).nextStartedActivity != null) continue
                click(app.getString(R.string.register_customer_login_trigger))
                waitUntil("the app's start", activity) {
                    restart = restart ?: shadowOf(app).nextStartedActivity
                    restart != null
                }
                org.junit.Assert.assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, restart!!.component)
            } catch (e: Throwable) {
                throw AssertionError(e.message + "; " + dump(activity), e)
            }
        }
        // The start loads the pre-login config and opens the login (its signing check stops it first under the test,
        // which opens the login as the start would). The created username and the first password, texted to the
        // mobile number, ask for a new password (the login's forced change), which the rules refuse when too short.
        val user = server.user("0499370899")!!
        val firstPassword = server.lastOtp("09121234567")!!
        org.robolectric.Robolectric.buildActivity(mobile.banking.activity.StartActivity::class.java, restart).setup()
        val intent2 = Intent(app, ComposeActivity::class.java).putExtra("composeStartDestination", MobileScreens.DepositLogin)
        ActivityScenario.launch<ComposeActivity>(intent2).use { scenario ->
            var opened: ComposeActivity? = null
            scenario.onActivity { opened = it }
            val activity = opened!!
            try {
                val loginButton = androidx.compose.ui.test.hasTestTag("login_button")
                waitUntil("the login", activity) { compose.onAllNodes(loginButton).fetchSemanticsNodes().isNotEmpty() }
                while (shadowOf(app).nextStartedActivity != null) continue
                val login = compose.onAllNodes(hasSetTextAction())
                login[0].performTextClearance()
                login[0].performTextInput("0499370899")
                login[1].performTextInput(firstPassword)
                tap(compose.onAllNodes(loginButton).onFirst())
                val change = androidx.compose.ui.test.hasTestTag("force_change_password_button")
                waitUntil("the password change", activity) { compose.onAllNodes(change).fetchSemanticsNodes().isNotEmpty() }
                mobile.banking.testing.picture(activity, "register", "first-login")
                val passwords = compose.onAllNodes(hasSetTextAction())
                passwords[0].performTextInput(firstPassword)
                passwords[1].performTextInput("N3w!p")
                passwords[2].performTextInput("N3w!p")
                tap(compose.onAllNodes(change).onFirst())
                waitUntil("the refusal of a short password", activity) { "رمز عبور جدید نمی‌تواند کمتر از 8 کاراکتر باشد." in dump(activity) }
                // The refusal is a dialog over the form (its own window): the picture draws the dialog.
                mobile.banking.testing.picture(ShadowDialog.getLatestDialog().window!!.decorView, "register", "short-password")
                org.junit.Assert.assertEquals(dump(activity), firstPassword, user.password())
                dismissDialogs()
                passwords[1].performTextClearance()
                passwords[2].performTextClearance()
                passwords[1].performTextInput("N3w!pass2")
                passwords[2].performTextInput("N3w!pass2")
                tap(compose.onAllNodes(change).onFirst())
                var next: Intent? = null
                waitUntil("the new user's home", activity) { next = shadowOf(app).nextStartedActivity; next != null }
                org.junit.Assert.assertEquals(mobile.banking.activity.ServicesActivity::class.java.name, next!!.component!!.className)
                org.junit.Assert.assertEquals("N3w!pass2", user.password())
            } catch (e: Throwable) {
                throw AssertionError(e.message + "; " + dump(activity), e)
            }
        }
    }
}
