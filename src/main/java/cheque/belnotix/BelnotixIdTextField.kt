/*
 * Renders a numeric form field for a cheque id whose leading barcode graphic can fill in the value
 * from a scan. Two activity-result launchers are chained: the graphic receives the permission
 * launcher, and that launcher's result handler is built from the scan launcher and the context.
 * The composable keeps no text state of its own. Typed edits and scanned results both go to
 * onBelnotixIdChanged, so the caller must store them and pass them back as belnotixId.
 */
package cheque.belnotix

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import app.banking.select.SelectActivityContract
import app.compose.serial.ModalSheetLambda
import app.theme.TextStyles
import app.ui.components.FormInputWithTitle
import mob.banking.android.R

@Composable
fun BelnotixIdTextField(
    modifier: Modifier = Modifier,
    title: String = stringResource(id = R.string.belnotixChequeId),
    titleStyle: TextStyle = TextStyles.defaultTitle,
    textStyle: TextStyle = titleStyle,
    belnotixId: TextFieldValue,
    imeAction: ImeAction = ImeAction.Next,
    placeholder: String = stringResource(id = R.string.belnotix_cheque_id_place_holder),
    onBelnotixIdChanged: (TextFieldValue) -> Unit,
) {
    // The context and the scan launcher are remember keys below, so a new value for either
    // rebuilds the permission result handler. A scan result is cast to String?, and a null becomes
    // an empty string. The result replaces the whole field value, so the cursor and selection are
    // reset.
    val context = LocalContext.current
    // The scanned id is delivered through the contract's callback
    val scanBelnotixLauncher = rememberLauncherForActivityResult(
        contract = SelectActivityContract(callback = { onBelnotixIdChanged(TextFieldValue((it as String?).orEmpty())) }, mode = 1),
        onResult = remember { ModalSheetLambda(17) } as (Any) -> Unit,
    )
    // Tapping the field's icon launches this permission request; its result handler receives
    // scanBelnotixLauncher and the context so it can start the scan.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = remember(scanBelnotixLauncher, context) { PermissionResultHandler(scanBelnotixLauncher, context, 0) as (Boolean) -> Unit },
    )

    // Variant 0 makes the leading slot draw the clickable barcode image. The trailing slot is left
    // empty, and the field requests a numeric keyboard.
    FormInputWithTitle(
        modifier = modifier,
        title = title,
        titleColor = titleStyle.fontSize,
        value = belnotixId,
        onValueChanged = { onBelnotixIdChanged(it) },
        keyboardType = KeyboardType.Number,
        imeAction = imeAction,
        leadingContent = { ChequeIconContent(requestPermissionLauncher, 0)() },
        trailingContent = {},
        hint = placeholder,
        inputBackgroundColor = textStyle.fontSize,
    )
}
