/*
 * Form for entering a destination deposit number, made of a bank-specific number field, a "save
 * deposit" checkbox and side-by-side OK and Cancel buttons. It holds no state: every value comes
 * from the caller and every change is reported through a callback. The caller must therefore
 * recompose with the updated values for the fields, checkbox and buttons to change.
 */
package app.deposit.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.widgets.ActionCallback
import app.ui.widgets.ValueCallback
import app.model.bank.BankType
import app.theme.Colors2
import app.theme.DimenDp
import app.ui.components.CheckboxWithDescription
import app.ui.widgets.OkButtonWithCenterLoading
import app.ui.widgets.OutlinedOkButton
import mobile.module.compose.widgets.TitleText
import app.ui.widgets.JCDepositNumber as depositNumber
import app.ui.widgets.JCResalatDepositNumber as resalatDepositNumber
import app.ui.widgets.JCSepahDepositNumber as sepahDepositNumber
import mob.banking.android.R

/**
 * depositNumberValue must hold TextFieldValue elements. The list casts below are unchecked because
 * of generic erasure, so wrong element types only fail when the field reads them. For SEPAH the
 * list must also be non-empty, or the cast of the null first element fails.
 */
@Composable
fun CydeRexWithSave(
    modifier: Modifier,
    depositNumberType: BankType,
    depositNumberValue: SnapshotStateList<Any>,
    onDepositNumberChanged: ValueCallback<Any?>,
    isSaveDepositChecked: Boolean,
    isOkEnabled: Boolean,
    onSaveDepositCheckedChanged: ValueCallback<Any?>,
    onOkButtonClicked: ActionCallback,
    onCancelClicked: ActionCallback,
    isOkLoading: Boolean
) {
    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.deposit_Number),
            textColor = Colors2.textPrimary,
        )

        Spacer(modifier = Modifier.height(DimenDp.dimen10Small))

        // RESALAT and REGULAR pass the same arguments in the same order to their fields.
        when (depositNumberType) {
            BankType.RESALAT -> resalatDepositNumber(
                Modifier,
                depositNumberValue as SnapshotStateList<TextFieldValue>,
                false,
                onDepositNumberChanged,
                false
            )

            // The Sepah field takes a single TextFieldValue, so the shared state list is converted
            // to one (its first field) and cast.
            BankType.SEPAH -> sepahDepositNumber(
                Modifier,
                depositNumberValue.firstOrNull() as TextFieldValue,
                false,
                onDepositNumberChanged
            )

            BankType.REGULAR -> depositNumber(
                Modifier,
                depositNumberValue as SnapshotStateList<TextFieldValue>,
                false,
                onDepositNumberChanged,
                false
            )
        }

        // The same spacing is used above and below the checkbox, so it sits evenly between the
        // number field and the buttons.
        val spacing = DimenDp.dimen16
        Spacer(modifier = Modifier.height(spacing))

        // The new value is computed from isSaveDepositChecked rather than taken from the widget.
        // If the caller does not feed the new state back, repeated taps report the same value. For
        // example, starting unchecked, every tap sends true.
        CheckboxWithDescription(
            modifier = Modifier.fillMaxWidth(),
            descriptionText = stringResource(R.string.destination_deposit_save),
            textColor = when (isSaveDepositChecked) {
                true -> Colors2.textSelected
                else -> Colors2.textPrimary
            },
            checked = isSaveDepositChecked,
            // toggles based on the current checked state
            onCheckedChanged = { onSaveDepositCheckedChanged(!isSaveDepositChecked) }
        )

        Spacer(modifier = Modifier.height(spacing))

        // Each button takes 48% of the width and is anchored to the opposite edge, which leaves a
        // 4% gap between them. Start and End follow layout direction, so OK sits on the right in
        // left-to-right layouts and on the left in right-to-left ones.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            OkButtonWithCenterLoading(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxWidth(0.48f),
                buttonText = stringResource(R.string.cmd_Ok),
                enabled = isOkEnabled,
                loading = isOkLoading,
                onClick = onOkButtonClicked
            )

            // The Cancel outline text uses the OK button's normal background colour.
            OutlinedOkButton(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth(0.48f),
                text = stringResource(R.string.cmd_Cancel),
                contentColor = colorResource(R.color.OKButtonBackGroundColorNormal),
                onClick = onCancelClicked
            )
        }
    }
}
