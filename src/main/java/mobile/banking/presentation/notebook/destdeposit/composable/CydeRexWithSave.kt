/*
 * Renders a stateless Compose form for entering a destination deposit number, with a save checkbox
 * and OK and Cancel buttons. The caller owns every value shown: the deposit number segments, the
 * checkbox flag and the loading and enabled flags come in as parameters. Each edit or click goes
 * back out through a callback, so the form changes only when the caller recomposes it with new
 * values. The deposit type picks which input widget is drawn, and a preview renders the SEPAH
 * variant with an empty list.
 */
package mobile.banking.presentation.notebook.destdeposit.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import mob.banking.android.R
import app.model.bank.BankType as DepositNumberType
import mobile.module.compose.components.JCCheckboxWithDescription
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.JCDepositNumber
import mobile.module.compose.widgets.JCResalatDepositNumber
import mobile.module.compose.widgets.JCSepahDepositNumber
import mobile.module.compose.widgets.OkButtonWithCenterLoading
import mobile.module.compose.widgets.OutlinedOkButton
import mobile.module.compose.widgets.TitleText

/**
 * Lays out, top to bottom, a title, one deposit-number input chosen by depositNumberType, the save
 * checkbox and a row with the two buttons; modifier is applied only to the outer Column.
 */
@Composable
fun CydeRexWithSave(
    modifier: Modifier = Modifier,
    depositNumberType: DepositNumberType,
    depositNumberValue: List<TextFieldValue>,
    onDepositNumberChanged: (List<TextFieldValue>) -> Unit,
    isSaveDepositChecked: Boolean,
    isLoading: Boolean,
    onSaveDepositCheckedChanged: (Boolean) -> Unit,
    onOkButtonClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    isEnabledOkButton: Boolean
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.deposit_Number),
            textColor = MobileBankColors.dimGray
        )
        Spacer(modifier = Modifier.height(MobileBankPaddings.titlePadding))
        // RESALAT and REGULAR pass the whole segment list through unchanged, while SEPAH works on
        // a single field. Any other type draws no input, leaving the title directly above the
        // checkbox.
        when (depositNumberType) {

            DepositNumberType.RESALAT ->
                JCResalatDepositNumber(
                    depositNumberValueState = depositNumberValue,
                    hasDownFocusChanger = false,
                    callbackDepositNumberChanged = { updatedDepositNumberList ->
                        onDepositNumberChanged(updatedDepositNumberList)
                    }
                )

            // Uses only the first list element, or an empty TextFieldValue when the list is empty,
            // as in the preview. Each edit is wrapped in a one-element list, so after the first
            // change the caller's list holds exactly one entry.
            DepositNumberType.SEPAH ->
                JCSepahDepositNumber(
                    depositNumberValueState = depositNumberValue.firstOrNull() ?: TextFieldValue(),
                    hasDownFocusChanger = false,
                    onDepositChanged = { updatedDepositNumber ->
                        onDepositNumberChanged(listOf(updatedDepositNumber))
                    }
                )

            DepositNumberType.REGULAR ->
                JCDepositNumber(
                    depositNumberValueState = depositNumberValue,
                    hasDownFocusChanger = false,
                    callbackDepositNumberChanged = { updatedDepositNumberList ->
                        onDepositNumberChanged(updatedDepositNumberList)
                    }
                )

            else -> {}

        }
        Spacer(modifier = Modifier.height(MobileBankPaddings.standardPadding))
        JCCheckboxWithDescription(
            modifier = Modifier.fillMaxWidth(),
            checked = isSaveDepositChecked,
            descriptionText = stringResource(R.string.destination_deposit_save),
            descriptionTextColor = if (isSaveDepositChecked)
                MobileBankColors.valueColor
            else
                MobileBankColors.dimGray,
            onCheckedChanged = {
                onSaveDepositCheckedChanged(!isSaveDepositChecked)
            }
        )
        Spacer(modifier = Modifier.height(MobileBankPaddings.standardPadding))
        // Both buttons take 48% of the width and are aligned to opposite ends, leaving about a 4%
        // gap between them. OK sits at the end side and Cancel at the start side, and both flip in
        // right-to-left layouts.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The loading indicator and the enabled state both come from the caller, so this
            // button does not block repeat clicks while loading.
            OkButtonWithCenterLoading(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxWidth(0.48f),
                buttonText = stringResource(R.string.cmd_Ok),
                backgroundColor = colorResource(R.color.OKButtonBackGroundColorNormal),
                textColor = Color.White,
                indicatorColor = Color.White,
                isLoading = isLoading,
                isEnabled = isEnabledOkButton,
                onClick = onOkButtonClicked
            )
            // Uses the same resource colour for background and border with white text, so Cancel
            // matches OK in colour and has no loading state.
            OutlinedOkButton(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth(0.48f),
                text = stringResource(R.string.cmd_Cancel),
                buttonTextColor = Color.White,
                backgroundColor = colorResource(R.color.OKButtonBackGroundColorNormal),
                border = BorderStroke(
                    MobileBankWidgetSizes.borderWidth,
                    colorResource(R.color.OKButtonBackGroundColorNormal)
                ),
                onClick = onCancelClicked
            )
        }

    }

}

/**
 * Renders the SEPAH branch with an empty list, which exercises the empty-TextFieldValue fallback.
 */
@Preview
@Composable
private fun DepositNumberWithSaveLayoutPreview(

) {
    CydeRexWithSave(
        depositNumberType = DepositNumberType.SEPAH,
        depositNumberValue = emptyList(),
        onDepositNumberChanged = {},
        isSaveDepositChecked = false,
        isLoading = false,
        onSaveDepositCheckedChanged = {},
        onOkButtonClicked = { },
        onCancelClicked = { },
        isEnabledOkButton = true
    )
}
