/*
 * Shows a titled numeric input for a cheque ID that accepts at most BELNOTIX_ID_MAX_LENGTH digits,
 * either typed or read from a QR scan. The field holds no state of its own: it shows the caller's
 * belnotixId, and every accepted value goes back through onBelnotixIdChanged. Tapping the barcode
 * icon first asks for the camera permission. The scanner is launched only when that permission is
 * granted. Its string result then goes through the same digit filtering and length limit as typed
 * input.
 */
package mobile.banking.presentation.cheque.composables

import android.Manifest
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import mob.banking.android.R
import app.banking.select.SelectActivityContract
import mobile.banking.util.ToastUtil
import mobile.module.compose.components.JCMobileBankFormInputWithTitle
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankTheme
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.banking.extension.onlyDigits

/**
 * The one length limit shared by typed input, which drops longer edits, and scanned input, which
 * is truncated to this many characters.
 */
private const val BELNOTIX_ID_MAX_LENGTH = 16

/**
 * The caller must store each value passed to onBelnotixIdChanged and pass it back as belnotixId,
 * or the field never changes; a null title or placeholder is shown as an empty string.
 */
@Composable
fun JCBelnotixIdTextField(
    title: String? = stringResource(R.string.belnotixChequeId),
    titleSize: TextUnit = MobileBankTextSizes.medium,
    textFieldFontSize: TextUnit = MobileBankTextSizes.medium,
    belnotixId: TextFieldValue,
    imeAction: ImeAction = ImeAction.Next,
    placeHolder: String? = stringResource(R.string.belnotix_cheque_id_place_holder),
    onBelnotixIdChanged: (TextFieldValue) -> Unit,
) {

    // Captured during composition because the permission callback, which runs later, needs a
    // context to show its toast.
    val context = LocalContext.current

    // A scanned value is reduced to digits and cut to BELNOTIX_ID_MAX_LENGTH; a null result, or null
    // from onlyDigits, leaves the field unchanged.
    val onScanResult: (String?) -> Unit = { value ->
        value?.onlyDigits()?.let { belnotixId ->
            if (belnotixId.length > BELNOTIX_ID_MAX_LENGTH) {
                // Example: a 20-character digit result is cut by substring(0..15) to its first 16
                // characters, and the cursor goes to index 16, the end of that text.
                onBelnotixIdChanged(
                    TextFieldValue(
                        text = belnotixId.substring(IntRange(0, BELNOTIX_ID_MAX_LENGTH - 1)),
                        selection = TextRange(BELNOTIX_ID_MAX_LENGTH)
                    )
                )
            } else {
                // The selection is still set to BELNOTIX_ID_MAX_LENGTH, so for a value shorter than
                // 16 digits the cursor index lies past the end of the text.
                onBelnotixIdChanged(
                    TextFieldValue(
                        text = belnotixId,
                        selection = TextRange(BELNOTIX_ID_MAX_LENGTH)
                    )
                )
            }
        }
    }
    // This launcher's own result lambda is empty; the scan result reaches onScanResult through the
    // callback given to SelectActivityContract, cast to String?.
    val scanBelnotixIdQrCodeLauncher = rememberLauncherForActivityResult(
        contract = SelectActivityContract({ onScanResult(it as String?) }, 1)
    ) {}

    // The QR scanner is opened only after the camera permission is granted
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Runs on every grant, so each tap on the icon opens the scanner once the permission
            // is held.
            scanBelnotixIdQrCodeLauncher.launch(Unit)
        } else {
            // On denial the field stays unchanged and only a failure toast is shown.
            ToastUtil.showToastOnUiThread(context, Toast.LENGTH_SHORT, context.getString(R.string.accessCameraScanForBelnotixIDPermissionDeny), ToastUtil.ToastType.Fail)
        }
    }

    // Uses the numeric keyboard, but paste and other input can still bring in non-digits, so
    // onValueChanged still filters the text.
    JCMobileBankFormInputWithTitle(
        title = title ?: "",
        titleFontSize = titleSize,
        value = belnotixId,
        placeHolder = placeHolder ?: "",
        keyboardType = KeyboardType.Number,
        imeAction = imeAction,
        textFieldFontSize = textFieldFontSize,
        trailingIcon =
        {
            Box(
                modifier = Modifier
                    .size(MobileBankWidgetSizes.iconDefaultWidth, MobileBankWidgetSizes.iconViewHeight)
                    .padding(start = MobileBankPaddings.mediumPadding),
                contentAlignment = Alignment.TopStart
            ) {
                // The image takes the clicks rather than the Box, so taps on the Box's start
                // padding do nothing.
                Image(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickableWithoutInteraction {
                            // Starts the permission request, not the scanner, so the scanner is
                            // only ever reached through the grant branch above.
                            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                        },
                    painter = painterResource(id = R.drawable.ic_barcode),
                    contentDescription = stringResource(id = R.string.bill_Barcode)
                )
            }
        },
        leadingIcon = {},
        onValueChanged = {
            it.text
                .onlyDigits()
                ?.let { belnotixId ->
                    if (belnotixId.length <= BELNOTIX_ID_MAX_LENGTH) {
                        // Edits that would exceed BELNOTIX_ID_MAX_LENGTH digits are dropped rather
                        // than truncated, so the previous value stays; the copy keeps the typed
                        // selection and composition.
                        onBelnotixIdChanged(it.copy(text = belnotixId))
                    }
                }
        }
    )
}

/**
 * Previews the field with an empty value and a no-op callback, so typing in the preview never
 * changes the shown text.
 */
@Composable
@Preview
private fun JCBelnotixIdTextFieldPreview() {
    MobileBankTheme {
        JCBelnotixIdTextField(
            belnotixId = TextFieldValue(""),
            onBelnotixIdChanged = {}
        )
    }
}
