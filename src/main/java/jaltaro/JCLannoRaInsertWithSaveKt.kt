/*
 * Renders a loan-number entry form: a title, a bank-specific input field chosen by loanNumberType,
 * an optional save-loan checkbox, and a row of Cancel and OK buttons. The composable keeps no
 * state of its own. Every value it shows comes from its parameters, and every user action goes
 * back out through a callback. The caller must therefore update loanNumberValue, saveLoanChecked
 * and okButtonLoading for the screen to change. Edits from all three field variants reach the
 * caller through the same onLoanNumberChanged callback.
 */
package jaltaro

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.components.CheckboxWithDescription
import app.theme.Colors2
import app.theme.DimenDp
import mobile.module.compose.widgets.OkButtonWithCenterLoading
import mobile.module.compose.widgets.OutlinedOkButton
import mobile.module.compose.widgets.TitleText
import widgets.jcLoanNumber
import widgets.resalatLoanNumber
import widgets.sepahLoanNumber
import bank.type.BankType
import mob.banking.android.R
import q7.s_2

@Composable
fun JCLannoRaInsertWithSave(
    modifier: Modifier,
    loanNumberType: BankType,
    loanNumberValue: SnapshotStateList<TextFieldValue>,
    onLoanNumberChanged: (TextFieldValue) -> Unit,
    showSaveLoan: Boolean,
    saveLoanChecked: Boolean,
    onSaveLoanCheckedChanged: (Boolean) -> Unit,
    onOkButtonClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    okButtonLoading: Boolean
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        TitleText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.loan_Number),
            textColor = Colors2.textColor
        )
        Spacer(modifier = Modifier.height(DimenDp.dimen10Small))
        // The RESALAT and REGULAR branches pass the whole list to their field with the error flag
        // fixed at false, while the SEPAH branch passes a single value together with a regex.
        when (loanNumberType) {
            BankType.RESALAT -> {
                resalatLoanNumber(
                    modifier = null,
                    loanNumberValue = loanNumberValue,
                    loanNumberErrorValue = false,
                    onLoanNumberValueChanged = { onLoanNumberChanged(it) },
                    othersDeposit = false
                )
            }

            BankType.SEPAH -> {
                // The SEPAH field takes one TextFieldValue rather than the list, so one is
                // obtained from loanNumberValue here.
                val sepahLoanNumberValue: TextFieldValue = s_2.V(loanNumberValue)
                // Digits with single '.' or '-' separators, up to 30 characters
                val sepahLoanNumberErrorValue: Regex =
                    Regex("^(?!.*([.-])[.-])(?!.*[^\\d.-])(?=.*\\d)(?=.*\\d)[\\d.-]{1,30}$")

                // The regex is what this field receives as its error value. For example, "12-34.5"
                // matches it. "12--3" and "1.-2" fail the adjacent-separator lookahead, "-." fails
                // for lack of a digit, and "12a" fails because of the letter.
                sepahLoanNumber(
                    modifier = null,
                    loanNumberValue = sepahLoanNumberValue,
                    loanNumberErrorValue = sepahLoanNumberErrorValue,
                    othersDeposit = false,
                    onLoanNumberValueChanged = { onLoanNumberChanged(it) }
                )
            }

            BankType.REGULAR -> {
                jcLoanNumber(
                    modifier = null,
                    loanNumberValue = loanNumberValue,
                    loanNumberErrorValue = false,
                    onLoanNumberValueChanged = { onLoanNumberChanged(it) },
                    othersDeposit = false
                )
            }
        }
        // This 16dp gap is always present, whether or not the checkbox is shown.
        Spacer(modifier = Modifier.height(DimenDp.dimen16))
        if (showSaveLoan) {
            // The callback ignores the value the checkbox reports and sends the negation of
            // saveLoanChecked, so a tap while unchecked sends true. The box only appears checked
            // once the caller passes the new value back in. While checked, the description text
            // switches to selectedTextColor.
            CheckboxWithDescription(
                modifier = Modifier.fillMaxWidth(),
                checked = saveLoanChecked,
                descriptionText = stringResource(id = R.string.notebook_save_other_loan),
                textColor = if (saveLoanChecked) Colors2.selectedTextColor
                else Colors2.textColor,
                onCheckedChanged = { onSaveLoanCheckedChanged(!saveLoanChecked) }
            )
            Spacer(modifier = Modifier.height(DimenDp.dimen16))
        }
        // Both buttons are 48% wide and aligned to opposite ends of this full-width Box. Cancel
        // sits at the start and OK at the end, leaving about 4% of the width between them.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // okButtonLoading turns on the centred white indicator, while isEnabled stays fixed at
            // true.
            OkButtonWithCenterLoading(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxWidth(0.48f),
                onClick = onOkButtonClicked,
                isEnabled = true,
                backgroundColor = colorResource(R.color.OKButtonBackGroundColorNormal),
                indicatorColor = Color.White,
                isLoading = okButtonLoading,
                buttonText = stringResource(id = R.string.cmd_Ok)
            )
            OutlinedOkButton(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth(0.48f),
                text = stringResource(id = R.string.cmd_Cancel),
                buttonTextColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
                onClick = onCancelClicked
            )
        }
    }
}
