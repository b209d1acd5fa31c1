/*
 * Shows a select field for the source deposit. When choosing is allowed, a tap starts an activity
 * through DepositPeriodicSelectContract. The chosen deposit and any detail intent come back only
 * through lambdas given to that contract, not through the launcher's own result. Both caller
 * callbacks default to no-ops, so the field works even when the caller ignores the outcome.
 */
package mobile.banking.compose.widgets.selectcomponent

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import app.banking.select.DepositPeriodicSelectContract
import kotlin.Unit
import mob.banking.android.R
import mobile.banking.entity.Deposit
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.widgets.JCSelectField

@Composable
fun JCSourceDepositSelect(
    modifier: Modifier = Modifier,
    background: Color = MobileBankColors.backgroundSelectColor,
    title: String,
    titleColor: Color = MobileBankColors.dimGray,
    titleSize: TextUnit = MobileBankTextSizes.large,
    selectedSourceDepositText: String,
    textColor: Color = MobileBankColors.valueColor,
    textSize: TextUnit = MobileBankTextSizes.large,
    rightImage: Painter? = null,
    isAllowedToChooseDeposit: Boolean = true,
    detailIntentResultCallback: (Intent) -> Unit = {},
    callbackSourceDeposit: (Deposit) -> Unit = {},
) {
    // Keying remember on the callback keeps one wrapper lambda across recompositions. A new
    // wrapper is made only when the caller passes a different callback.
    val onSourceDeposit = remember(callbackSourceDeposit) {
        { deposit: Deposit -> callbackSourceDeposit(deposit) }
    }
    val onDetailIntentResult = remember(detailIntentResultCallback) {
        { intent: Intent -> detailIntentResultCallback(intent) }
    }
    // The contract is built again on every recomposition. The selected value arrives untyped and
    // is cast to Deposit, so any other type would throw ClassCastException here.
    val contract = DepositPeriodicSelectContract(0, { onSourceDeposit(it as Deposit) }, onDetailIntentResult)

    // The launcher's input and output are both Unit, so this onResult has nothing to deliver.
    // Results travel only through the lambdas held by the contract.
    val launcher: ManagedActivityResultLauncher<Unit, Unit> = rememberLauncherForActivityResult(
        contract = contract,
        onResult = {
        }
    )

    Row {
        // When isAllowedToChooseDeposit is false, the field still shows the title and text, but a
        // tap does nothing.
        JCSelectField(
            modifier = modifier,
            background = background,
            title = title,
            titleColor = titleColor,
            titleSize = titleSize,
            selectedText = selectedSourceDepositText,
            selectedTextColor = textColor,
            textSize = textSize,
            rightImage = rightImage,
            onClick = {
                if (isAllowedToChooseDeposit) launcher.launch(Unit)
            }
        )
    }
}

//region[Preview Section]
@Preview
@Composable
private fun JCSourceDepositSelectPreview(
) {
    // Choosing is turned off so that tapping the preview never tries to launch an activity.
    JCSourceDepositSelect(
        title = stringResource(R.string.deposit_Select),
        selectedSourceDepositText = "128.411.83",
        isAllowedToChooseDeposit = false,
    )
}
//endregion[/Preview Section]
